/*
 * Supplies the ProductsFavListsApi type, declared in another package, to the Dagger graph by
 * resolving a MobileApiProvider and handing it to the module's provideProductsFavListApi method; a
 * null result is rejected.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.productsfavlist.ProductsFavListsApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideProductsFavListApiFactory
    implements Factory<ProductsFavListsApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideProductsFavListApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider on each call and delegates to the static method, so every
   * request goes back to the module.
   */
  @Override
  public ProductsFavListsApi get() {
    return provideProductsFavListApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideProductsFavListApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideProductsFavListApiFactory(module, mobileApiProvider);
  }

  /**
   * Static form for callers that already hold a MobileApiProvider; throws NullPointerException
   * when the module yields null.
   */
  public static ProductsFavListsApi provideProductsFavListApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsFavListApi(mobileApiProvider));
  }
}
