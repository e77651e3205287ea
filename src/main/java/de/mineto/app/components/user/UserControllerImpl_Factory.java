/*
 * Dagger factory for UserControllerImpl that keeps one Provider for each of its seven
 * dependencies. Each get reads every provider and passes the values to the constructor in a fixed
 * order. create wraps a set of providers in a factory, and newInstance builds the controller from
 * values that are already resolved.
 */
package de.mineto.app.components.user;

import dagger.internal.Factory;

import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.promotion.NewCustomerManager;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.config.ShopPreferences;
import de.mineto.domain.store.refresh.RefreshStoreUseCase;

import javax.inject.Provider;

public final class UserControllerImpl_Factory implements Factory<UserControllerImpl> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  private final Provider<CustomerProvider> customerProvider;

  private final Provider<NewCustomerManager> newCustomerManagerProvider;

  private final Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get runs, so building the factory
   * has no side effects on the graph.
   */
  public UserControllerImpl_Factory(
      Provider<AuthController> authControllerProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<NewCustomerManager> newCustomerManagerProvider,
      Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    this.authControllerProvider = authControllerProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
    this.customerProvider = customerProvider;
    this.newCustomerManagerProvider = newCustomerManagerProvider;
    this.refreshStoreUseCaseProvider = refreshStoreUseCaseProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
  }

  @Override
  public UserControllerImpl get() {
    // Each call asks every provider again. Whether a given argument is a fresh or a shared object
    // depends on that provider, not on this factory. The argument order matches newInstance's
    // parameter order, and because every type is distinct, a swap would fail to compile.
    return newInstance(
        authControllerProvider.get(),
        shopEventBusProvider.get(),
        shopPreferencesProvider.get(),
        customerProvider.get(),
        newCustomerManagerProvider.get(),
        refreshStoreUseCaseProvider.get(),
        adjustTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static UserControllerImpl_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<NewCustomerManager> newCustomerManagerProvider,
      Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    return new UserControllerImpl_Factory(
        authControllerProvider,
        shopEventBusProvider,
        shopPreferencesProvider,
        customerProvider,
        newCustomerManagerProvider,
        refreshStoreUseCaseProvider,
        adjustTrackerProvider);
  }

  /**
   * Shared construction path for get, usable wherever all seven values are already at hand.
   */
  public static UserControllerImpl newInstance(
      AuthController authController,
      ShopEventBus shopEventBus,
      ShopPreferences shopPreferences,
      CustomerProvider customerProvider,
      NewCustomerManager newCustomerManager,
      RefreshStoreUseCase refreshStoreUseCase,
      AdjustTracker adjustTracker) {
    return new UserControllerImpl(
        authController,
        shopEventBus,
        shopPreferences,
        customerProvider,
        newCustomerManager,
        refreshStoreUseCase,
        adjustTracker);
  }
}
