/*
 * Dagger factory for the dependency-free HasChangesDelegate; each get() builds a new delegate.
 */
package de.mineto.app.utils.delegate.haschanges;

import dagger.internal.Factory;

public final class HasChangesDelegate_Factory implements Factory<HasChangesDelegate> {
  @Override
  public HasChangesDelegate get() {
    return newInstance();
  }

  public static HasChangesDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasChangesDelegate newInstance() {
    return new HasChangesDelegate();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, so the single shared
   * factory is created lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final HasChangesDelegate_Factory INSTANCE = new HasChangesDelegate_Factory();
  }
}
