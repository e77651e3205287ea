/*
 * Creates MultiLayoutProductAdapterFactory objects for Dagger's object graph from two providers,
 * one for the surcharge dialog helper and one for shop preferences. The graph calls create once
 * with the providers and then calls get whenever it needs an instance. get resolves both providers
 * and passes the results to newInstance, which is the only place the constructor is called.
 */
package de.mineto.app.components.products.adapters;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.config.ShopPreferences;

import javax.inject.Provider;

public final class MultiLayoutProductAdapterFactory_Factory implements Factory<MultiLayoutProductAdapterFactory> {
  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  public MultiLayoutProductAdapterFactory_Factory(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  @Override
  public MultiLayoutProductAdapterFactory get() {
    // The providers are asked again on every call, so whether the helper and preferences are
    // shared between instances depends on how those providers are scoped.
    return newInstance(surchargeDialogHelperProvider.get(), shopPreferencesProvider.get());
  }

  public static MultiLayoutProductAdapterFactory_Factory create(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    return new MultiLayoutProductAdapterFactory_Factory(surchargeDialogHelperProvider, shopPreferencesProvider);
  }

  public static MultiLayoutProductAdapterFactory newInstance(
      SurchargeDialogHelper surchargeDialogHelper, ShopPreferences shopPreferences) {
    return new MultiLayoutProductAdapterFactory(surchargeDialogHelper, shopPreferences);
  }
}
