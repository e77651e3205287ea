/*
 * Builds FavListsNavigatorImpl objects from an Android Activity drawn from a Provider. get() asks
 * the provider for an activity on each call and hands it to newInstance, which calls the
 * constructor directly.
 */
package de.mineto.app.components.shop.favorites;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavListsNavigatorImpl_Factory implements Factory<FavListsNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public FavListsNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavListsNavigatorImpl get() {
    // A new navigator is built on every call; nothing is cached.
    return newInstance(activityProvider.get());
  }

  public static FavListsNavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new FavListsNavigatorImpl_Factory(activityProvider);
  }

  public static FavListsNavigatorImpl newInstance(Activity activity) {
    return new FavListsNavigatorImpl(activity);
  }
}
