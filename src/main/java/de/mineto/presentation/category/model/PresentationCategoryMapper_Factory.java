/*
 * Hands out PresentationCategoryMapper instances that need no dependencies. One lazily created
 * factory is shared by all create() callers, while get() and newInstance() each construct a new
 * mapper.
 */
package de.mineto.presentation.category.model;

import dagger.internal.Factory;

public final class PresentationCategoryMapper_Factory implements Factory<PresentationCategoryMapper> {
  @Override
  public PresentationCategoryMapper get() {
    return newInstance();
  }

  public static PresentationCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationCategoryMapper newInstance() {
    return new PresentationCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final PresentationCategoryMapper_Factory INSTANCE = new PresentationCategoryMapper_Factory();
  }
}
