/*
 * Supplies a SurveysApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's provideSurveysApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideSurveysApiFactory implements Factory<SurveysApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideSurveysApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Each call resolves the MobileApiProvider and delegates to the static method, so nothing is
   * cached between calls.
   */
  @Override
  public SurveysApi get() {
    return provideSurveysApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideSurveysApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideSurveysApiFactory(module, mobileApiProvider);
  }

  /**
   * Lets a caller with an already resolved MobileApiProvider skip the Provider; a null from the
   * module raises NullPointerException.
   */
  public static SurveysApi provideSurveysApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSurveysApi(mobileApiProvider));
  }
}
