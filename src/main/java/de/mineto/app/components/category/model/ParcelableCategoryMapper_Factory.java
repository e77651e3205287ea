/*
 * Hands out a single shared factory that makes a new ParcelableCategoryMapper each time it is
 * asked.
 */
package de.mineto.app.components.category.model;

import dagger.internal.Factory;

public final class ParcelableCategoryMapper_Factory implements Factory<ParcelableCategoryMapper> {
  @Override
  public ParcelableCategoryMapper get() {
    return newInstance();
  }

  public static ParcelableCategoryMapper_Factory create() {
    // Returns the one instance held by InstanceHolder, so every create() call yields the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableCategoryMapper newInstance() {
    return new ParcelableCategoryMapper();
  }

  /**
   * Its static field is set when the JVM first initializes this nested class, which first happens
   * on a create() call.
   */
  private static final class InstanceHolder {
    private static final ParcelableCategoryMapper_Factory INSTANCE = new ParcelableCategoryMapper_Factory();
  }
}
