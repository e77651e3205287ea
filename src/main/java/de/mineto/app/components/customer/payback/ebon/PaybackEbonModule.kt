/*
 * Dagger module that supplies the eBon screen's view and model state as the instances given to its
 * constructor. It binds the Presenter and Model interfaces to PresenterImpl and ModelImpl, which
 * Dagger obtains itself.
 */
package de.mineto.app.components.customer.payback.ebon

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.ebon.model.Model
import de.mineto.app.components.customer.payback.ebon.model.ModelImpl
import de.mineto.app.components.customer.payback.ebon.model.ModelState
import de.mineto.app.components.customer.payback.ebon.presenter.Presenter
import de.mineto.app.components.customer.payback.ebon.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.ebon.view.View

@Module
internal class PaybackEbonModule(
    private val view: View,
    private val modelState: ModelState
) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideModelState() = modelState
}
