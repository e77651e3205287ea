/*
 * Dagger factory that builds a new TabLayoutController with the no-argument constructor on every
 * get call, while create always returns one shared factory.
 */
package de.mineto.app.ui;

import dagger.internal.Factory;

public final class TabLayoutController_Factory implements Factory<TabLayoutController> {
  @Override
  public TabLayoutController get() {
    return newInstance();
  }

  public static TabLayoutController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabLayoutController newInstance() {
    return new TabLayoutController();
  }

  /**
   * Builds the shared factory only when create first runs.
   */
  private static final class InstanceHolder {
    private static final TabLayoutController_Factory INSTANCE = new TabLayoutController_Factory();
  }
}
