/*
 * Adapts AppSettingsModule.providePresenter into a factory that exposes an
 * AppSettingsPresenterImpl as the AppSettingsPresenter interface. get() first resolves the
 * implementation from its provider, then hands it to the module method, which chooses what is
 * returned for the interface. The static providePresenter runs the same path for callers that
 * already hold an implementation, as DaggerAppSettingsComponent does.
 */
package de.mineto.app.components.appsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.appsettings.presenter.AppSettingsPresenter;
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenterImpl;

import javax.inject.Provider;

public final class AppSettingsModule_ProvidePresenterFactory implements Factory<AppSettingsPresenter> {
  private final AppSettingsModule module;

  private final Provider<AppSettingsPresenterImpl> presenterProvider;

  public AppSettingsModule_ProvidePresenterFactory(AppSettingsModule module,
      Provider<AppSettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppSettingsPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static AppSettingsModule_ProvidePresenterFactory create(AppSettingsModule module,
      Provider<AppSettingsPresenterImpl> presenterProvider) {
    return new AppSettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AppSettingsPresenter providePresenter(AppSettingsModule instance,
      AppSettingsPresenterImpl presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter fails
    // during injection instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
