/*
 * Supplies the screen's bindings. The view and model state given to the constructor are returned
 * unchanged, while Model and Presenter are bound to the injected ModelImpl and PresenterImpl.
 */
package de.mineto.app.components.customer.payback.marketingagreement

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.marketingagreement.model.Model
import de.mineto.app.components.customer.payback.marketingagreement.model.ModelImpl
import de.mineto.app.components.customer.payback.marketingagreement.model.ModelState
import de.mineto.app.components.customer.payback.marketingagreement.presenter.Presenter
import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.marketingagreement.view.View

@Module
class PaybackMarketingAgreementModule(
    private val view: View,
    private val modelState: ModelState
) {

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideView(): View = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter {
        return presenter
    }

    /**
     * ModelState comes from whoever builds the module, so ModelImpl reports whatever approval flag
     * that caller passed in.
     */
    @Provides
    fun provideModelState(): ModelState = modelState
}
