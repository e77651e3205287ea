/*
 * Provides the CategoryApi binding declared by MobileApiModule, with the MobileApiProvider
 * dependency fetched at each get() rather than at construction.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.category.CategoryApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideCategoryApiFactory implements Factory<CategoryApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  /**
   * Stores references only; neither the module nor the provider is called here.
   */
  public MobileApiModule_ProvideCategoryApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public CategoryApi get() {
    return provideCategoryApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideCategoryApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideCategoryApiFactory(module, mobileApiProvider);
  }

  public static CategoryApi provideCategoryApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // The module's provideCategoryApi receives the resolved MobileApiProvider; if it returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryApi(mobileApiProvider));
  }
}
