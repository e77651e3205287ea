/*
 * Supplies NewProductDetailApi by pulling a MobileApiProvider from its provider and passing it to
 * MobileApiModule.provideNewProductDetailApi. Each get resolves the provider and calls the module
 * again without caching. The static provide method can be used without a factory instance and
 * rejects null with NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideNewProductDetailApiFactory implements Factory<NewProductDetailApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewProductDetailApiFactory(MobileApiModule module,
                                                           Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public NewProductDetailApi get() {
    return provideNewProductDetailApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewProductDetailApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewProductDetailApiFactory(module, mobileApiProvider);
  }

  public static NewProductDetailApi provideNewProductDetailApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewProductDetailApi(mobileApiProvider));
  }
}
