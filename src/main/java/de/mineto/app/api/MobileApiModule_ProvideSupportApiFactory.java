/*
 * Supplies a SupportApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's provideSupportApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideSupportApiFactory implements Factory<SupportApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideSupportApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Fetches the MobileApiProvider anew on every call; this factory stores only the module and the
   * Provider.
   */
  @Override
  public SupportApi get() {
    return provideSupportApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideSupportApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideSupportApiFactory(module, mobileApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null never reaches an injection
   * site.
   */
  public static SupportApi provideSupportApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSupportApi(mobileApiProvider));
  }
}
