/*
 * Adapts MobileApiModule.provideDeeplinkApi to the Factory interface, resolving the
 * MobileApiProvider argument on each get() call and null-checking what the module returns.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.DeeplinkApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideDeeplinkApiFactory implements Factory<DeeplinkApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideDeeplinkApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public DeeplinkApi get() {
    return provideDeeplinkApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideDeeplinkApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    // Equivalent to the constructor; no provider is called, so creating the factory has no side
    // effects.
    return new MobileApiModule_ProvideDeeplinkApiFactory(module, mobileApiProvider);
  }

  public static DeeplinkApi provideDeeplinkApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // The static form lets the module method be called with an already-resolved MobileApiProvider;
    // the null check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeeplinkApi(mobileApiProvider));
  }
}
