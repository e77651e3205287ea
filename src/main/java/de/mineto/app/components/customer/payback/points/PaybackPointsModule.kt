/*
 * Dagger module for the points screen. It holds the state and view supplied by the activity and
 * binds the Model and Presenter interfaces to their injected implementations, so PresenterImpl
 * receives a ModelImpl built from that state.
 */
package de.mineto.app.components.customer.payback.points

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.points.model.Model
import de.mineto.app.components.customer.payback.points.model.ModelImpl
import de.mineto.app.components.customer.payback.points.model.ModelState
import de.mineto.app.components.customer.payback.points.presenter.Presenter
import de.mineto.app.components.customer.payback.points.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.points.view.View

@Module
class PaybackPointsModule(
    private val modelState: ModelState,
    private val view: View
) {

    /**
     * Dagger constructs ModelImpl from the ModelState provided below.
     */
    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideModelState(): ModelState = modelState

    @Provides
    fun provideView(): View = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter
}
