/*
 * Exposes a NotificationSettingsPresenterImpl as the NotificationSettingsPresenter interface
 * through the module's providePresenter. get() resolves the implementation from its provider,
 * which builds the whole interactor, view and scheduler chain when backed by a component. It then
 * lets the module decide the returned object. The static providePresenter serves callers that
 * build the implementation themselves, as the fragment child component does.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenter;
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenterImpl;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvidePresenterFactory implements Factory<NotificationSettingsPresenter> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsPresenterImpl> presenterProvider;

  public NotificationSettingsModule_ProvidePresenterFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // A new implementation is requested on every call unless the provider itself caches one.
    return providePresenter(module, presenterProvider.get());
  }

  public static NotificationSettingsModule_ProvidePresenterFactory create(
      NotificationSettingsModule module,
      Provider<NotificationSettingsPresenterImpl> presenterProvider) {
    return new NotificationSettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NotificationSettingsPresenter providePresenter(
      NotificationSettingsModule instance, NotificationSettingsPresenterImpl presenter) {
    // A null return from the module makes checkNotNullFromProvides throw, so injection fails here
    // rather than leaving the fragment without a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
