/*
 * Produces ReferrerManager objects, which need no dependencies, so one shared factory serves every
 * caller.
 */
package de.mineto.app.components.appindexing;

import dagger.internal.Factory;

public final class ReferrerManager_Factory implements Factory<ReferrerManager> {
  @Override
  public ReferrerManager get() {
    return newInstance();
  }

  public static ReferrerManager_Factory create() {
    // Holder idiom: INSTANCE is built when InstanceHolder first loads, and every call returns that
    // factory, while get() still creates a new ReferrerManager.
    return InstanceHolder.INSTANCE;
  }

  public static ReferrerManager newInstance() {
    return new ReferrerManager();
  }

  private static final class InstanceHolder {
    private static final ReferrerManager_Factory INSTANCE = new ReferrerManager_Factory();
  }
}
