/*
 * Supplies the selected-market graph. It binds the presenter, interactor and tracker interfaces to
 * their Impl classes and pulls in RxModule and the domain module for their dependencies. The view
 * and presenter state are runtime objects that Dagger cannot create. They are passed in when the
 * module is built and handed out unchanged.
 */
package de.mineto.app.components.stationary.ui

import dagger.Module
import dagger.Provides

import de.mineto.app.components.stationary.StationarySelectedMarketTrackerImpl
import de.mineto.app.inject.modules.RxModule
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractor
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractorImpl
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenterImpl
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketTracker
import de.mineto.presentation.stationary.market.view.StationarySelectedMarketView

@Module(includes = [RxModule::class, StationarySelectedMarketDomainModule::class])
class StationarySelectedMarketModule(private val view: StationarySelectedMarketView,
                                     private val state: StationarySelectedMarketPresenter.PresenterState) {

    @Provides
    fun provideInteractor(interactor: StationarySelectedMarketInteractorImpl): StationarySelectedMarketInteractor = interactor

    @Provides
    fun provideView(): StationarySelectedMarketView = view

    @Provides
    fun provideState(): StationarySelectedMarketPresenter.PresenterState = state

    @Provides
    fun provideTracker(tracker: StationarySelectedMarketTrackerImpl): StationarySelectedMarketTracker = tracker

    @Provides
    fun providePresenter(presenter: StationarySelectedMarketPresenterImpl): StationarySelectedMarketPresenter = presenter
}
