/*
 * Puts the screen's view and benefit id into the Dagger graph and binds the presenter and tracker
 * interfaces to implementations that Dagger builds through their @Inject constructors.
 */
package de.mineto.app.components.benefits.detail

import dagger.Module
import dagger.Provides
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenter
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenterImpl
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTracker
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTrackerImpl
import de.mineto.app.components.benefits.detail.view.BenefitsDetailView

@BenefitsDetailScope
@Module
class BenefitsDetailModule(private val view: BenefitsDetailView,
                           private val benefitId : String) {

    @Provides
    fun provideView(): BenefitsDetailView = view

    @Provides
    fun providePresenter(presenter: BenefitsDetailPresenterImpl): BenefitsDetailPresenter = presenter

    @Provides
    fun provideTracker(tracker: BenefitsDetailTrackerImpl): BenefitsDetailTracker = tracker

    /**
     * An unqualified String binding, so within this component an injected String resolves to the
     * benefit id passed into the module.
     */
    @Provides
    fun provideBenefitId(): String = benefitId
}
