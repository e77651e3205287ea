/*
 * Exposes an InteractorImpl as the notification settings Interactor through
 * NotificationSettingsModule.provideInteractor. get() resolves the implementation from its
 * provider first, then lets the module method choose the returned object. The static
 * provideInteractor runs the same path for callers that already hold an InteractorImpl, as
 * DaggerNotificationSettingsComponent does.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.appsettings.notification.interactor.Interactor;
import de.mineto.app.components.appsettings.notification.interactor.InteractorImpl;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideInteractorFactory implements Factory<Interactor> {
  private final NotificationSettingsModule module;

  private final Provider<InteractorImpl> interactorProvider;

  public NotificationSettingsModule_ProvideInteractorFactory(NotificationSettingsModule module,
      Provider<InteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactor get() {
    // Order matters only in that the implementation must exist before the module can map it.
    return provideInteractor(module, interactorProvider.get());
  }

  public static NotificationSettingsModule_ProvideInteractorFactory create(
      NotificationSettingsModule module, Provider<InteractorImpl> interactorProvider) {
    return new NotificationSettingsModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static Interactor provideInteractor(NotificationSettingsModule instance,
      InteractorImpl interactor) {
    // checkNotNullFromProvides throws if the module returns null, so a null interactor is never
    // passed on from here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
