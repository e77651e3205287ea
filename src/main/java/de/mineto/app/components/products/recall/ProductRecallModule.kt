package de.mineto.app.components.products.recall

import dagger.Module
import dagger.Provides
import de.mineto.app.components.products.recall.model.Model
import de.mineto.app.components.products.recall.model.ModelImpl
import de.mineto.app.components.products.recall.model.ModelState
import de.mineto.app.components.products.recall.presenter.Presenter
import de.mineto.app.components.products.recall.presenter.PresenterImpl
import de.mineto.app.components.products.recall.view.View

/**
 * This submodule module is used by dagger to inject the given interface
 * implementations of [View], [Presenter] and [Model] as well as the [ModelState].
 */

@Module
class ProductRecallModule(private val view: View,
                          private val modelState: ModelState) {

    /**
     * View and ModelState come from the constructor, so whoever creates the subcomponent supplies
     * their own instances.
     */
    @Provides
    fun provideView(): View = view

    /**
     * Binds the interface to an implementation that Dagger constructs itself.
     */
    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideModelState(): ModelState = modelState
}
