/*
 * Dagger module for the checkout confirmation screen. It is built with the view and the presenter
 * state and hands both out unchanged. It binds each confirmation interface and the notification
 * repository and remote source interfaces to an Impl class, which Dagger creates through that
 * class's own injectable constructor. RxModule and PushNotificationModule are included, so their
 * bindings join this graph.
 */
package de.mineto.app.components.shop.checkout.confirmation

import dagger.Module
import dagger.Provides
import de.mineto.api.push.NotificationRemoteSourceImpl
import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractor
import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractorImpl
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenterImpl
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTracker
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTrackerImpl
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationView
import de.mineto.app.inject.modules.PushNotificationModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.data.push.repository.NotificationRemoteSource
import de.mineto.data.push.repository.NotificationRepositoryImpl
import de.mineto.domain.push.repository.NotificationRepository

@Module(includes = [RxModule::class, PushNotificationModule::class])
class CheckoutConfirmationModule(
    private val view: CheckoutConfirmationView,
    private val presenterState: CheckoutConfirmationPresenter.PresenterState
) {

    @Provides
    fun provideInteractor(interactor: CheckoutConfirmationInteractorImpl): CheckoutConfirmationInteractor = interactor

    /**
     * Returns the instance passed to the constructor, so every injection point in this graph
     * receives that same view.
     */
    @Provides
    fun provideView(): CheckoutConfirmationView = view

    @Provides
    fun providePresenter(presenter: CheckoutConfirmationPresenterImpl): CheckoutConfirmationPresenter = presenter

    /**
     * Same for the presenter state: the caller creating the module decides which state object the
     * presenter receives.
     */
    @Provides
    fun provideState(): CheckoutConfirmationPresenter.PresenterState = presenterState

    @Provides
    fun provideTracker(tracker: CheckoutConfirmationTrackerImpl): CheckoutConfirmationTracker = tracker

    @Provides
    fun provideRepository(repository: NotificationRepositoryImpl): NotificationRepository = repository

    @Provides
    fun provideRemoteSource(remoteSource: NotificationRemoteSourceImpl): NotificationRemoteSource = remoteSource

}
