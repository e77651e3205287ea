/*
 * Supplies a ShoppingListApi, declared in another package, to the Dagger graph by resolving a
 * MobileApiProvider and passing it to the module's provideShoppingListApi method; a null result is
 * rejected.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideShoppingListApiFactory
    implements Factory<ShoppingListApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideShoppingListApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * The MobileApiProvider is resolved per call, so each get() goes back to the module for its
   * result.
   */
  @Override
  public ShoppingListApi get() {
    return provideShoppingListApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideShoppingListApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideShoppingListApiFactory(module, mobileApiProvider);
  }

  /**
   * Usable without a Provider when a MobileApiProvider is already resolved; throws
   * NullPointerException if the module returns null.
   */
  public static ShoppingListApi provideShoppingListApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListApi(mobileApiProvider));
  }
}
