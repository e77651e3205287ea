/*
 * Binds MobileApiProvider to whatever MobileApiModule.provideMobileApiProvider returns when given
 * a MobileApiProviderImpl from the graph. The other factories in this package take a
 * Provider<MobileApiProvider>, the type this factory yields. get fetches the implementation and
 * calls the module again on each call, without caching.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideMobileApiProviderFactory implements Factory<MobileApiProvider> {
  private final MobileApiModule module;

  private final Provider<MobileApiProviderImpl> mobileApiProvider;

  public MobileApiModule_ProvideMobileApiProviderFactory(MobileApiModule module,
                                                         Provider<MobileApiProviderImpl> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public MobileApiProvider get() {
    return provideMobileApiProvider(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideMobileApiProviderFactory create(MobileApiModule module,
      Provider<MobileApiProviderImpl> mobileApiProvider) {
    return new MobileApiModule_ProvideMobileApiProviderFactory(module, mobileApiProvider);
  }

  public static MobileApiProvider provideMobileApiProvider(
      MobileApiModule instance, MobileApiProviderImpl mobileApiProvider) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileApiProvider(mobileApiProvider));
  }
}
