/*
 * Dagger factory for CustomerFactoryImpl with no dependencies. One shared factory serves every
 * caller, while get() still builds a new CustomerFactoryImpl each time.
 */
package de.mineto.app.components.shop.models;

import dagger.internal.Factory;

public final class CustomerFactoryImpl_Factory implements Factory<CustomerFactoryImpl> {
  @Override
  public CustomerFactoryImpl get() {
    return newInstance();
  }

  public static CustomerFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link CustomerFactoryImpl#CustomerFactoryImpl()}. */
  public static CustomerFactoryImpl newInstance() {
    return new CustomerFactoryImpl();
  }

  /**
   * The JVM initialises this holder once, on the first call to create, which is when the shared
   * factory is built.
   */
  private static final class InstanceHolder {
    private static final CustomerFactoryImpl_Factory INSTANCE = new CustomerFactoryImpl_Factory();
  }
}
