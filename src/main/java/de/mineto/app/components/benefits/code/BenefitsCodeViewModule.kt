/*
 * Supplies the view passed in at construction, and binds the presenter and tracker interfaces to
 * their injected implementations.
 */
package de.mineto.app.components.benefits.code

import dagger.Module
import dagger.Provides

import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenter
import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenterImpl
import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTracker
import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTrackerImpl
import de.mineto.app.components.benefits.code.view.BenefitsCodeView

@Module
class BenefitsCodeViewModule(private val view: BenefitsCodeView) {

    /**
     * This binding is unscoped, yet every request returns the one view that this module holds.
     */
    @Provides fun provideView(): BenefitsCodeView = view

    /**
     * Because it is scoped, everything injected by one component shares a single presenter
     * instance.
     */
    @BenefitsCodeScope
    @Provides fun providePresenter(presenter: BenefitsCodePresenterImpl): BenefitsCodePresenter {
        return presenter }

    @BenefitsCodeScope
    @Provides fun provideTracker(tracker: BenefitsCodeTrackerImpl): BenefitsCodeTracker = tracker
}
