/*
 * Fills the presenter and snackUtils fields of a NotificationSettingsFragment that Dagger did not
 * construct itself. injectMembers asks each provider once and writes the results straight into the
 * fragment's fields. Those fields therefore must not be private, and they are not set by this
 * class until injectMembers has run.
 */
package de.mineto.app.components.appsettings.notification.view;

import dagger.MembersInjector;

import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenter;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<NotificationSettingsPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<NotificationSettingsPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new NotificationSettingsFragment_MembersInjector(presenterProvider, snackUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The presenter is injected before snackUtils, so if the presenter provider throws, snackUtils
    // is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static void injectPresenter(NotificationSettingsFragment instance,
      NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(NotificationSettingsFragment instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
