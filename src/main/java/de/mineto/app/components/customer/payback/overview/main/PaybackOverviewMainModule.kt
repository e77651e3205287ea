/*
 * Dagger module for the main overview screen. It binds Model and Presenter to their
 * implementations and supplies the ModelState and View given at construction. ModelImpl and
 * PresenterImpl receive these through their injected constructors.
 */
package de.mineto.app.components.customer.payback.overview.main

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.overview.main.model.Model
import de.mineto.app.components.customer.payback.overview.main.model.ModelImpl
import de.mineto.app.components.customer.payback.overview.main.model.ModelState
import de.mineto.app.components.customer.payback.overview.main.presenter.Presenter
import de.mineto.app.components.customer.payback.overview.main.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.overview.main.view.View

@Module
internal class PaybackOverviewMainModule(
    private val modelState: ModelState,
    private val view: View
) {

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    /**
     * The state carries the overview data that ModelImpl copies its fields from.
     */
    @Provides
    fun provideModelState() = modelState

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter

}
