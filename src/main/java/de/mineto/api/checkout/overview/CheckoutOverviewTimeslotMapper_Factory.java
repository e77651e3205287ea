/*
 * Supplies CheckoutOverviewTimeslotMapper objects to Dagger; with no constructor arguments the
 * factory is a single shared object, while each get() still builds a new mapper.
 */
package de.mineto.api.checkout.overview;

import dagger.internal.Factory;

public final class CheckoutOverviewTimeslotMapper_Factory implements Factory<CheckoutOverviewTimeslotMapper> {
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

  private static final class InstanceHolder {
    /**
     * Created when create() first reads InstanceHolder, and only then.
     */
    private static final CheckoutOverviewTimeslotMapper_Factory INSTANCE = new CheckoutOverviewTimeslotMapper_Factory();
  }
}
