/*
 * Fills the five injectable fields of a StationaryFragment: tab layout controller, market
 * preferences, view pager adapter factory, tracker and shopping-list item count presenter.
 * injectMembers asks each provider for a value once per call and assigns it in that fixed order.
 * The static inject methods write straight into the fragment's fields, so those fields must be
 * visible from this package, and a component can call them directly with values it already holds.
 */
package de.mineto.app.components.stationary.ui;

import dagger.MembersInjector;

import de.mineto.app.components.stationary.adapters.StationaryViewPagerAdapterFactory;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.ui.TabLayoutController;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;

import javax.inject.Provider;

public final class StationaryFragment_MembersInjector implements MembersInjector<StationaryFragment> {
  private final Provider<TabLayoutController> tabLayoutControllerProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<StationaryViewPagerAdapterFactory> adapterFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public StationaryFragment_MembersInjector(
      Provider<TabLayoutController> tabLayoutControllerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<StationaryViewPagerAdapterFactory> adapterFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider) {
    this.tabLayoutControllerProvider = tabLayoutControllerProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.shoppingListItemCountPresenterProvider = shoppingListItemCountPresenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<StationaryFragment> create(
      Provider<TabLayoutController> tabLayoutControllerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<StationaryViewPagerAdapterFactory> adapterFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider) {
    return new StationaryFragment_MembersInjector(tabLayoutControllerProvider, marketPreferencesProvider, adapterFactoryProvider, trackerProvider, shoppingListItemCountPresenterProvider);
  }

  /**
   * Each provider's get runs on every call, so injecting the same fragment twice may assign
   * different objects, depending on how each provider resolves values.
   */
  @Override
  public void injectMembers(StationaryFragment instance) {
    injectTabLayoutController(instance, tabLayoutControllerProvider.get());
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectTabLayoutController(StationaryFragment instance,
      TabLayoutController tabLayoutController) {
    instance.tabLayoutController = tabLayoutController;
  }

  public static void injectMarketPreferences(StationaryFragment instance,
      MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  /**
   * The adapter factory stored here is what the fragment later uses to build its view pager
   * adapter.
   */
  public static void injectAdapterFactory(StationaryFragment instance,
      StationaryViewPagerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTracker(StationaryFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectShoppingListItemCountPresenter(StationaryFragment instance,
      ShoppingListItemCountPresenter shoppingListItemCountPresenter) {
    instance.shoppingListItemCountPresenter = shoppingListItemCountPresenter;
  }
}
