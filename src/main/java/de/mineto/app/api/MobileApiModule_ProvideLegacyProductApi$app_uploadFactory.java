/*
 * Supplies the endpoint LegacyProductApi by fetching a MobileApiProvider and passing it to the
 * module method of the same name, which carries the same $app_upload suffix as this class. Each
 * get repeats both steps, so nothing is cached here. The static provide method turns a null result
 * into a NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.LegacyProductApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideLegacyProductApi$app_uploadFactory implements Factory<LegacyProductApi> {
  private final MobileApiModule module;

  /**
   * Resolved on every get, not once at construction.
   */
  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideLegacyProductApi$app_uploadFactory(MobileApiModule module,
                                                                   Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public LegacyProductApi get() {
    return provideLegacyProductApi$app_upload(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideLegacyProductApi$app_uploadFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    // This matches calling the constructor directly; create only offers a static entry point.
    return new MobileApiModule_ProvideLegacyProductApi$app_uploadFactory(module, mobileApiProvider);
  }

  /**
   * Returns the endpoint LegacyProductApi, a different type from the
   * de.mineto.api.product.ProductApi supplied by the new product factory.
   */
  public static LegacyProductApi provideLegacyProductApi$app_upload(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyProductApi$app_upload(mobileApiProvider));
  }
}
