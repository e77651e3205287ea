/*
 * Supplies a RecipesApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's provideRecipesApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.RecipesApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideRecipesApiFactory implements Factory<RecipesApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideRecipesApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Each call resolves the MobileApiProvider and asks the module again, so whether instances are
   * shared depends on the module and any scoping applied around this factory.
   */
  @Override
  public RecipesApi get() {
    return provideRecipesApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideRecipesApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideRecipesApiFactory(module, mobileApiProvider);
  }

  /**
   * A null from the module raises NullPointerException here instead of being returned.
   */
  public static RecipesApi provideRecipesApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecipesApi(mobileApiProvider));
  }
}
