/*
 * Supplies PresentationOrderMapper objects through one shared factory object, since the mapper
 * takes no dependencies. create always returns INSTANCE, while get and newInstance build a new
 * mapper on each call.
 */
package de.mineto.presentation.order.history.model;

import dagger.internal.Factory;

public final class PresentationOrderMapper_Factory implements Factory<PresentationOrderMapper> {
  private static final PresentationOrderMapper_Factory INSTANCE = new PresentationOrderMapper_Factory();

  @Override
  public PresentationOrderMapper get() {
    return newInstance();
  }

  public static PresentationOrderMapper_Factory create() {
    return INSTANCE;
  }

  public static PresentationOrderMapper newInstance() {
    return new PresentationOrderMapper();
  }
}
