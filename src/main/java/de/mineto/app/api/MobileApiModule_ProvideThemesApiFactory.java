/*
 * Supplies a ThemesApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's provideThemesApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.ThemesApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideThemesApiFactory implements Factory<ThemesApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideThemesApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * The MobileApiProvider is looked up on each call, so this factory asks the module for a result
   * every time get() runs.
   */
  @Override
  public ThemesApi get() {
    return provideThemesApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideThemesApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideThemesApiFactory(module, mobileApiProvider);
  }

  /**
   * Static entry for callers holding a MobileApiProvider; throws NullPointerException when the
   * module returns null.
   */
  public static ThemesApi provideThemesApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideThemesApi(mobileApiProvider));
  }
}
