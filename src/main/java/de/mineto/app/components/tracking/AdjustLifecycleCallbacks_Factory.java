/*
 * Hands out AdjustLifecycleCallbacks objects, which need no dependencies: create() returns one
 * shared factory, while each get() builds a new object.
 */
package de.mineto.app.components.tracking;

import dagger.internal.Factory;

public final class AdjustLifecycleCallbacks_Factory implements Factory<AdjustLifecycleCallbacks> {
  @Override
  public AdjustLifecycleCallbacks get() {
    return newInstance();
  }

  public static AdjustLifecycleCallbacks_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustLifecycleCallbacks newInstance() {
    return new AdjustLifecycleCallbacks();
  }

  /**
   * The JVM initialises this holder class on first use, so INSTANCE is created once, when create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final AdjustLifecycleCallbacks_Factory INSTANCE = new AdjustLifecycleCallbacks_Factory();
  }
}
