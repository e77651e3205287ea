/*
 * Stateless factory for BasketIdBus; each get() call builds a new bus through newInstance.
 */
package de.mineto.app.api;

import dagger.internal.Factory;

public final class BasketIdBus_Factory implements Factory<BasketIdBus> {
  @Override
  public BasketIdBus get() {
    return newInstance();
  }

  public static BasketIdBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketIdBus newInstance() {
    return new BasketIdBus();
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, so one factory object is shared by
   * all callers.
   */
  private static final class InstanceHolder {
    private static final BasketIdBus_Factory INSTANCE = new BasketIdBus_Factory();
  }
}
