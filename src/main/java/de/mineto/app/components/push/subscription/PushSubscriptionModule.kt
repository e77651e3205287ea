/*
 * Dagger module that binds each push subscription interface to its implementation and exposes the
 * view it was constructed with. Because the view is a constructor argument, each fragment needs
 * its own module instance, passed through PushSubscriptionComponent.fragmentComponent. Including
 * PushNotificationModule brings its bindings into the same graph.
 */
package de.mineto.app.components.push.subscription

import dagger.Module
import dagger.Provides

import de.mineto.api.push.NotificationRemoteSourceImpl
import de.mineto.app.components.push.subscription.model.PushSubscriptionModel
import de.mineto.app.components.push.subscription.model.PushSubscriptionModelImpl
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenterImpl
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTracker
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTrackerImpl
import de.mineto.app.components.push.subscription.view.PushSubscriptionView
import de.mineto.app.inject.modules.PushNotificationModule
import de.mineto.data.push.repository.NotificationRemoteSource
import de.mineto.data.push.repository.NotificationRepositoryImpl
import de.mineto.domain.push.repository.NotificationRepository

@Module(includes = [PushNotificationModule::class])
class PushSubscriptionModule(
    private val view: PushSubscriptionView
) {
    /**
     * The return type is inferred as PushSubscriptionView, so the view can be injected by that
     * interface type.
     */
    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: PushSubscriptionPresenterImpl): PushSubscriptionPresenter =
        presenter

    @Provides
    fun provideModel(model: PushSubscriptionModelImpl): PushSubscriptionModel =
        model

    /**
     * None of these providers is scoped, so each injection gets a fresh instance unless the
     * implementation class itself carries a scope.
     */
    @Provides
    fun provideRepository(repository: NotificationRepositoryImpl): NotificationRepository {
        return repository
    }

    @Provides
    fun provideRemoteSource(remoteSource: NotificationRemoteSourceImpl): NotificationRemoteSource {
        return remoteSource
    }

    @Provides
    fun provideTracker(tracker: PushSubscriptionTrackerImpl): PushSubscriptionTracker =
        tracker
}
