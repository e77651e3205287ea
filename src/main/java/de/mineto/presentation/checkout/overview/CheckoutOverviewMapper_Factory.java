/*
 * Provides CheckoutOverviewMapper objects without dependencies. create() always returns the single
 * factory kept in InstanceHolder, and every get() builds a new mapper through newInstance().
 */
package de.mineto.presentation.checkout.overview;

import dagger.internal.Factory;

public final class CheckoutOverviewMapper_Factory implements Factory<CheckoutOverviewMapper> {
  @Override
  public CheckoutOverviewMapper get() {
    return newInstance();
  }

  public static CheckoutOverviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOverviewMapper newInstance() {
    return new CheckoutOverviewMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutOverviewMapper_Factory INSTANCE = new CheckoutOverviewMapper_Factory();
  }
}
