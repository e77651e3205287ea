/*
 * Supplies the ShoppingListTracker interface from the presentation layer. It obtains a
 * ShoppingListTrackerImpl from its provider and passes it to ShoppingListModule.provideTracker,
 * whose return value is the object consumers get.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListTracker;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideTrackerFactory implements Factory<ShoppingListTracker> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListTrackerImpl> trackerProvider;

  public ShoppingListModule_ProvideTrackerFactory(ShoppingListModule module,
      Provider<ShoppingListTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListTracker get() {
    // Every get asks the tracker provider again before calling the module.
    return provideTracker(module, trackerProvider.get());
  }

  public static ShoppingListModule_ProvideTrackerFactory create(ShoppingListModule module,
      Provider<ShoppingListTrackerImpl> trackerProvider) {
    return new ShoppingListModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static ShoppingListTracker provideTracker(ShoppingListModule instance,
      ShoppingListTrackerImpl tracker) {
    // checkNotNullFromProvides makes a null return from the module method fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
