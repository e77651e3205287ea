/*
 * Sets the couponingController, tracker and moshi fields on a CouponingAddDialogFragment that
 * already exists. injectMembers takes one value from each stored provider and routes it through
 * the matching static inject method, which assigns the fragment field directly.
 */
package de.mineto.app.components.shop.couponing.ui;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call gets fresh objects whenever the
 * providers produce them.
 */
public final class CouponingAddDialogFragment_MembersInjector implements MembersInjector<CouponingAddDialogFragment> {
  private final Provider<CouponingController> couponingControllerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Moshi> moshiProvider;

  public CouponingAddDialogFragment_MembersInjector(
      Provider<CouponingController> couponingControllerProvider, Provider<Tracker> trackerProvider,
      Provider<Moshi> moshiProvider) {
    this.couponingControllerProvider = couponingControllerProvider;
    this.trackerProvider = trackerProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CouponingAddDialogFragment> create(
      Provider<CouponingController> couponingControllerProvider, Provider<Tracker> trackerProvider,
      Provider<Moshi> moshiProvider) {
    return new CouponingAddDialogFragment_MembersInjector(couponingControllerProvider, trackerProvider, moshiProvider);
  }

  /**
   * Runs the three assignments in the order shown. A provider that fails leaves the later fields
   * at their old values.
   */
  @Override
  public void injectMembers(CouponingAddDialogFragment instance) {
    injectCouponingController(instance, couponingControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectCouponingController(CouponingAddDialogFragment instance,
      CouponingController couponingController) {
    instance.couponingController = couponingController;
  }

  public static void injectTracker(CouponingAddDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Moshi is the JSON library. This method only stores the instance the provider hands out.
   */
  public static void injectMoshi(CouponingAddDialogFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
