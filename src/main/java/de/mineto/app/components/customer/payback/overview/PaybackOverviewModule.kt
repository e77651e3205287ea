/*
 * Dagger module that binds the overview screen's Model and Presenter interfaces to their
 * implementations and supplies the View given when the module is constructed.
 */
package de.mineto.app.components.customer.payback.overview

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.overview.model.Model
import de.mineto.app.components.customer.payback.overview.model.ModelImpl
import de.mineto.app.components.customer.payback.overview.presenter.Presenter
import de.mineto.app.components.customer.payback.overview.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.overview.view.View

@Module
class PaybackOverviewModule(private val view: View) {

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    /**
     * Returns the View passed to the constructor, so every injection gets that same instance.
     */
    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter

}
