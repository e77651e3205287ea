/*
 * Supplies the overview screen's bindings. It hands out the view instance given to the constructor
 * and binds the presenter and tracker interfaces to their injectable implementations.
 */
package de.mineto.app.components.benefits.overview

import dagger.Module
import dagger.Provides

import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenter
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenterImpl
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTracker
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTrackerImpl
import de.mineto.app.components.benefits.overview.view.BenefitsOverviewView

@Module
class BenefitsOverviewModule(private val view: BenefitsOverviewView) {

    /**
     * This returns the instance given to the module, so whoever builds the module decides which
     * view the presenter drives.
     */
    @Provides fun provideView(): BenefitsOverviewView = view

    @Provides
    fun providePresenter(presenter: BenefitsOverviewPresenterImpl): BenefitsOverviewPresenter = presenter

    @Provides
    fun provideTracker(tracker: BenefitsOverviewTrackerImpl): BenefitsOverviewTracker = tracker
}
