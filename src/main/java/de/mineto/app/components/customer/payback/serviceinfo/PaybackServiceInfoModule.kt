/*
 * Dagger module for the service info screen. Model and Presenter resolve to the
 * constructor-injected ModelImpl and PresenterImpl, and View resolves to the instance passed in,
 * so the presenter talks to that same view.
 */
package de.mineto.app.components.customer.payback.serviceinfo

import dagger.Module
import dagger.Provides
import de.mineto.app.components.customer.payback.serviceinfo.model.Model
import de.mineto.app.components.customer.payback.serviceinfo.model.ModelImpl
import de.mineto.app.components.customer.payback.serviceinfo.presenter.Presenter
import de.mineto.app.components.customer.payback.serviceinfo.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.serviceinfo.view.View

@Module
class PaybackServiceInfoModule(private val view: View) {

    @Provides
    fun provideModel(model: ModelImpl): Model {
        return model
    }

    /**
     * Hands back the constructor argument rather than building a view.
     */
    @Provides
    fun provideView(): View {
        return view
    }

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter {
        return presenter
    }

}
