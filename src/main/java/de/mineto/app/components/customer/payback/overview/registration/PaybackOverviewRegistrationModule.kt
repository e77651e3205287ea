/*
 * Supplies Dagger with the screen's ModelState and View, both passed in when the module is built,
 * and binds the Model and Presenter interfaces to their implementations. ModelImpl and
 * PresenterImpl get their state and view from this module through their constructors.
 */
package de.mineto.app.components.customer.payback.overview.registration

import dagger.Module
import dagger.Provides
import de.mineto.app.components.customer.payback.overview.registration.model.Model
import de.mineto.app.components.customer.payback.overview.registration.model.ModelImpl
import de.mineto.app.components.customer.payback.overview.registration.model.ModelState
import de.mineto.app.components.customer.payback.overview.registration.presenter.Presenter
import de.mineto.app.components.customer.payback.overview.registration.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.overview.registration.view.View

@Module
class PaybackOverviewRegistrationModule(
    private val modelState: ModelState,
    private val view: View
) {

    @Provides
    fun provideModel(model: ModelImpl): Model {
        return model
    }

    @Provides
    fun provideModelState(): ModelState {
        return modelState
    }

    @Provides
    fun provideView(): View {
        return view
    }

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter {
        return presenter
    }
}
