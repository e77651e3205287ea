/*
 * Dagger module for the FAQ screen. It provides the view instance given at construction, and it
 * binds the presenter and tracker interfaces to implementations that Dagger must be able to build
 * itself.
 */
package de.mineto.app.components.benefits.faq

import dagger.Module
import dagger.Provides

import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenter
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenterImpl
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTracker
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTrackerImpl
import de.mineto.app.components.benefits.faq.view.BenefitsFaqView

@Module
class BenefitsFaqModule(private val view: BenefitsFaqView) {

    @Provides
    fun provideView(): BenefitsFaqView = view

    @Provides
    fun providePresenter(presenter: BenefitsFaqPresenterImpl): BenefitsFaqPresenter = presenter

    @Provides
    fun provideTracker(tracker: BenefitsFaqTrackerImpl): BenefitsFaqTracker = tracker

}
