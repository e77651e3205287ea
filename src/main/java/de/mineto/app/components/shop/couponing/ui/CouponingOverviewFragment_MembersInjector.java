/*
 * Fills the orderHolder, couponingController, snackUtils and tracker fields of a
 * CouponingOverviewFragment. The injector stores four providers. On injectMembers it reads each
 * provider once and passes the value to a static inject method that writes the field. The static
 * methods can also be called on their own to set a single field.
 */
package de.mineto.app.components.shop.couponing.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class CouponingOverviewFragment_MembersInjector implements MembersInjector<CouponingOverviewFragment> {
  /**
   * Typed as OrderHolder, while the pickup ModelImpl factory asks for MutableOrderHolder. Java
   * generics are invariant, so a Provider of one cannot be used where the other is expected.
   */
  private final Provider<OrderHolder> orderHolderProvider;

  private final Provider<CouponingController> couponingControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  public CouponingOverviewFragment_MembersInjector(Provider<OrderHolder> orderHolderProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider) {
    this.orderHolderProvider = orderHolderProvider;
    this.couponingControllerProvider = couponingControllerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CouponingOverviewFragment> create(
      Provider<OrderHolder> orderHolderProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider) {
    return new CouponingOverviewFragment_MembersInjector(orderHolderProvider, couponingControllerProvider, snackUtilsProvider, trackerProvider);
  }

  /**
   * Sets the order holder first and the tracker last. Nothing here checks that the providers
   * return non-null values.
   */
  @Override
  public void injectMembers(CouponingOverviewFragment instance) {
    injectOrderHolder(instance, orderHolderProvider.get());
    injectCouponingController(instance, couponingControllerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Plain field assignment on the fragment, so calling it again later replaces the earlier order
   * holder.
   */
  public static void injectOrderHolder(CouponingOverviewFragment instance, OrderHolder orderHolder) {
    instance.orderHolder = orderHolder;
  }

  public static void injectCouponingController(CouponingOverviewFragment instance,
      CouponingController couponingController) {
    instance.couponingController = couponingController;
  }

  public static void injectSnackUtils(CouponingOverviewFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(CouponingOverviewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
