/*
 * Supplies a PushApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's providePushApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.push.PushApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvidePushApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * The MobileApiProvider is fetched on every call; this factory stores only the module and the
   * Provider, not a built PushApi.
   */
  @Override
  public PushApi get() {
    return providePushApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvidePushApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvidePushApiFactory(module, mobileApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of get() never see null.
   */
  public static PushApi providePushApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePushApi(mobileApiProvider));
  }
}
