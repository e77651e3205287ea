/*
 * Creates RecipeDetailsTransportImpl through its no-argument constructor. Because the factory has
 * no state, create hands out one shared factory.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;

public final class RecipeDetailsTransportImpl_Factory implements Factory<RecipeDetailsTransportImpl> {
  @Override
  public RecipeDetailsTransportImpl get() {
    return newInstance();
  }

  public static RecipeDetailsTransportImpl_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the single factory is created once,
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static RecipeDetailsTransportImpl newInstance() {
    return new RecipeDetailsTransportImpl();
  }

  private static final class InstanceHolder {
    private static final RecipeDetailsTransportImpl_Factory INSTANCE = new RecipeDetailsTransportImpl_Factory();
  }
}
