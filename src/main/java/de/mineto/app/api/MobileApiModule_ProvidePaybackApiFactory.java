/*
 * Supplies a PaybackApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's providePaybackApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvidePaybackApiFactory
    implements Factory<PaybackApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvidePaybackApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider again on every call and asks the module for a new result; this
   * factory keeps no cached instance of its own.
   */
  @Override
  public PaybackApi get() {
    return providePaybackApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvidePaybackApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvidePaybackApiFactory(module, mobileApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null never reaches an injection
   * site.
   */
  public static PaybackApi providePaybackApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaybackApi(mobileApiProvider));
  }
}
