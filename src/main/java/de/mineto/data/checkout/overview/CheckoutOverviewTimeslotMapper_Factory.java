/*
 * Supplies checkout time-slot mappers, which need no dependencies. create() hands out one shared
 * factory, yet get() builds a new mapper on each call.
 */
package de.mineto.data.checkout.overview;

import dagger.internal.Factory;

public final class CheckoutOverviewTimeslotMapper_Factory
    implements Factory<CheckoutOverviewTimeslotMapper> {
  @Override
  public CheckoutOverviewTimeslotMapper get() {
    return newInstance();
  }

  public static CheckoutOverviewTimeslotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOverviewTimeslotMapper newInstance() {
    return new CheckoutOverviewTimeslotMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CheckoutOverviewTimeslotMapper_Factory INSTANCE =
        new CheckoutOverviewTimeslotMapper_Factory();
  }
}
