/*
 * Sets the presenter field on an AppSettingsFragment that already exists, for a fragment that is
 * not built through a Dagger constructor. injectMembers resolves the presenter provider once per
 * call and assigns the result to the field directly.
 */
package de.mineto.app.components.appsettings.view;

import dagger.MembersInjector;

import de.mineto.app.components.appsettings.presenter.AppSettingsPresenter;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<AppSettingsPresenter> presenterProvider;

  public AppSettingsFragment_MembersInjector(Provider<AppSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<AppSettingsPresenter> presenterProvider) {
    return new AppSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppSettingsFragment instance,
      AppSettingsPresenter presenter) {
    // A plain field write, so the fragment's presenter field has to be visible to this package.
    instance.presenter = presenter;
  }
}
