/*
 * Supplies a RecommendationsApi to the Dagger graph by resolving a MobileApiProvider and passing
 * it to the module's provideRecommendationsApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideRecommendationsApiFactory
    implements Factory<RecommendationsApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideRecommendationsApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider on every call and delegates to the static method; no result is
   * cached in this factory.
   */
  @Override
  public RecommendationsApi get() {
    return provideRecommendationsApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideRecommendationsApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideRecommendationsApiFactory(module, mobileApiProvider);
  }

  /**
   * Usable without a Provider when a MobileApiProvider is already at hand; throws
   * NullPointerException if the module returns null.
   */
  public static RecommendationsApi provideRecommendationsApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsApi(mobileApiProvider));
  }
}
