/*
 * Supplies PaybackModelFactory objects for Dagger. The type has no dependencies, so create()
 * returns one shared factory held in a lazily initialized holder class, while each get() builds a
 * new PaybackModelFactory.
 */
package de.mineto.app.components.customer.payback;

import dagger.internal.Factory;

public final class PaybackModelFactory_Factory implements Factory<PaybackModelFactory> {
  @Override
  public PaybackModelFactory get() {
    return newInstance();
  }

  public static PaybackModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaybackModelFactory newInstance() {
    return new PaybackModelFactory();
  }

  private static final class InstanceHolder {
    private static final PaybackModelFactory_Factory INSTANCE = new PaybackModelFactory_Factory();
  }
}
