/*
 * Supplies a StoreRefresherApi, declared in another package, to the Dagger graph by resolving a
 * MobileApiProvider and passing it to the module's provideStoreRefresherApi method; a null result
 * is rejected.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.store.StoreRefresherApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideStoreRefresherApiFactory
    implements Factory<StoreRefresherApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideStoreRefresherApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider on every call rather than once at construction, so each get()
   * yields whatever the module builds from the current provider instance.
   */
  @Override
  public StoreRefresherApi get() {
    return provideStoreRefresherApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideStoreRefresherApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideStoreRefresherApiFactory(module, mobileApiProvider);
  }

  /**
   * Static form for callers that already hold a MobileApiProvider; a null module result raises
   * NullPointerException.
   */
  public static StoreRefresherApi provideStoreRefresherApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideStoreRefresherApi(mobileApiProvider));
  }
}
