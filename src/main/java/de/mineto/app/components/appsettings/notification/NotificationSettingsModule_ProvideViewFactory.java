/*
 * Supplies the NotificationSettingsView by calling the module's no-argument provideView, so the
 * view comes from the module instance held in the field rather than from any provider.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.appsettings.notification.view.NotificationSettingsView;

public final class NotificationSettingsModule_ProvideViewFactory implements Factory<NotificationSettingsView> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvideViewFactory(NotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public NotificationSettingsView get() {
    return provideView(module);
  }

  public static NotificationSettingsModule_ProvideViewFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvideViewFactory(module);
  }

  public static NotificationSettingsView provideView(NotificationSettingsModule instance) {
    // Throws instead of returning null when the module's provideView yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
