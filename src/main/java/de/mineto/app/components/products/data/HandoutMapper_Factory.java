/*
 * Supplies HandoutMapper instances to Dagger; the mapper takes no dependencies, so a single
 * factory object serves every caller.
 */
package de.mineto.app.components.products.data;

import dagger.internal.Factory;

public final class HandoutMapper_Factory implements Factory<HandoutMapper> {
  @Override
  public HandoutMapper get() {
    return newInstance();
  }

  public static HandoutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandoutMapper newInstance() {
    return new HandoutMapper();
  }

  /**
   * Java creates INSTANCE only when this holder class is first used, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final HandoutMapper_Factory INSTANCE = new HandoutMapper_Factory();
  }
}
