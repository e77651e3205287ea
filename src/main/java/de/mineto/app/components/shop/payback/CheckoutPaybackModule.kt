/*
 * Dagger module for the payback dialog. The View comes in through the constructor, and
 * PresenterImpl and ModelImpl are bound to their interfaces, so that the presenter gets both the
 * view and the model injected.
 */
package de.mineto.app.components.shop.payback

import dagger.Module
import dagger.Provides

import de.mineto.app.components.shop.payback.model.Model
import de.mineto.app.components.shop.payback.model.ModelImpl
import de.mineto.app.components.shop.payback.presenter.Presenter
import de.mineto.app.components.shop.payback.presenter.PresenterImpl
import de.mineto.app.components.shop.payback.view.View

@Module
class CheckoutPaybackModule(private val view: View) {

    /**
     * Returns the instance given to the constructor, so every injection shares that same view.
     */
    @Provides
    fun providePaybackInputView() = view

    @Provides
    fun providePaybackInputPresenter(presenter: PresenterImpl): Presenter = presenter

    @Provides
    fun provideDataSource(model: ModelImpl): Model = model
}
