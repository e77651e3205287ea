/*
 * Provides ShoppingListAddTracker by taking a ShoppingListAddTrackerImpl from trackerProvider and
 * passing it to the module's provideTracker method. The implementation type lives in this package,
 * and ShoppingListAddTrackerImpl_Factory is one provider that can supply it, which in turn needs a
 * Tracker.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddTracker;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideTrackerFactory implements Factory<ShoppingListAddTracker> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListAddTrackerImpl> trackerProvider;

  public ShoppingListAddItemModule_ProvideTrackerFactory(ShoppingListAddItemModule module,
      Provider<ShoppingListAddTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListAddTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideTrackerFactory create(
      ShoppingListAddItemModule module, Provider<ShoppingListAddTrackerImpl> trackerProvider) {
    return new ShoppingListAddItemModule_ProvideTrackerFactory(module, trackerProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null
   * for the tracker.
   */
  public static ShoppingListAddTracker provideTracker(ShoppingListAddItemModule instance,
      ShoppingListAddTrackerImpl tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
