/*
 * Supplies a SearchApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's provideSearchApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.SearchApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideSearchApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider on every call and asks the module anew, so this factory holds
   * no SearchApi between calls.
   */
  @Override
  public SearchApi get() {
    return provideSearchApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideSearchApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideSearchApiFactory(module, mobileApiProvider);
  }

  /**
   * Static entry for a caller with a MobileApiProvider already in hand; throws
   * NullPointerException on a null module result.
   */
  public static SearchApi provideSearchApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchApi(mobileApiProvider));
  }
}
