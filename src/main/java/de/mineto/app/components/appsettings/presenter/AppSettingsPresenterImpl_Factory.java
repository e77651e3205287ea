/*
 * Creates AppSettingsPresenterImpl objects for Dagger. get() resolves the View provider and passes
 * the result to newInstance, the single call site of the presenter constructor.
 */
package de.mineto.app.components.appsettings.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.appsettings.view.View;

import javax.inject.Provider;

public final class AppSettingsPresenterImpl_Factory implements Factory<AppSettingsPresenterImpl> {
  private final Provider<View> viewProvider;

  public AppSettingsPresenterImpl_Factory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AppSettingsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static AppSettingsPresenterImpl_Factory create(Provider<View> viewProvider) {
    return new AppSettingsPresenterImpl_Factory(viewProvider);
  }

  /**
   * Usable directly when a View is already at hand, bypassing the provider.
   */
  public static AppSettingsPresenterImpl newInstance(View view) {
    return new AppSettingsPresenterImpl(view);
  }
}
