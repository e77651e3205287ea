/*
 * Supplies the notification settings graph: the view handed in when the module is created, plus
 * bindings from each interface to its Impl for the interactor, the presenter, the push repository
 * and the push remote source. Dagger supplies each Impl, and the cast means consumers see only the
 * interface type.
 */
package de.mineto.app.components.appsettings.notification

import dagger.Module
import dagger.Provides
import de.mineto.api.push.NotificationRemoteSourceImpl
import de.mineto.app.components.appsettings.notification.interactor.Interactor
import de.mineto.app.components.appsettings.notification.interactor.InteractorImpl
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenter
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenterImpl
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsView
import de.mineto.app.inject.modules.PushNotificationModule
import de.mineto.data.push.repository.NotificationRemoteSource
import de.mineto.data.push.repository.NotificationRepositoryImpl
import de.mineto.domain.push.repository.NotificationRepository

/**
 * PushNotificationModule's bindings are merged in, so anything it provides can be used by the
 * Impls bound here.
 */
@Module(includes = [PushNotificationModule::class])
class NotificationSettingsModule(
    private val view: NotificationSettingsView
) {

    @Provides
    fun provideInteractor(interactor: InteractorImpl) = interactor as Interactor

    /**
     * Returns the instance given at construction, so anything that injects the view receives that
     * exact object.
     */
    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: NotificationSettingsPresenterImpl) = presenter as NotificationSettingsPresenter

    @Provides
    fun provideRepository(repository: NotificationRepositoryImpl) = repository as NotificationRepository

    @Provides
    fun provideRemoteSource(remoteSource: NotificationRemoteSourceImpl) = remoteSource as NotificationRemoteSource
}
