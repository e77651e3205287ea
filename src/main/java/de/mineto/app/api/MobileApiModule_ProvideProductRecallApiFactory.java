/*
 * Supplies a ProductRecallApi to the Dagger graph by resolving a MobileApiProvider and passing it
 * to the module's provideProductRecallApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideProductRecallApiFactory
    implements Factory<ProductRecallApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideProductRecallApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * The MobileApiProvider is looked up on every call rather than at construction, so its own
   * binding decides whether the same instance comes back.
   */
  @Override
  public ProductRecallApi get() {
    return provideProductRecallApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideProductRecallApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideProductRecallApiFactory(module, mobileApiProvider);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException instead of returning
   * null.
   */
  public static ProductRecallApi provideProductRecallApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRecallApi(mobileApiProvider));
  }
}
