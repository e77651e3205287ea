/*
 * Supplies a StaticContentApi to the Dagger graph by resolving a MobileApiProvider and passing it
 * to the module's provideStaticContentApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideStaticContentApiFactory
    implements Factory<StaticContentApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideStaticContentApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Each call resolves the MobileApiProvider and asks the module again; instance sharing depends
   * on the module and any scoping applied around this factory.
   */
  @Override
  public StaticContentApi get() {
    return provideStaticContentApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideStaticContentApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideStaticContentApiFactory(module, mobileApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of passing null on.
   */
  public static StaticContentApi provideStaticContentApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticContentApi(mobileApiProvider));
  }
}
