/*
 * Supplies PresentationOpenInfoMapper objects, which need no dependencies, through a single
 * factory created on first use; each get builds a new mapper.
 */
package de.mineto.presentation.stationary.market.mapper;

import dagger.internal.Factory;

public final class PresentationOpenInfoMapper_Factory implements Factory<PresentationOpenInfoMapper> {
  @Override
  public PresentationOpenInfoMapper get() {
    return newInstance();
  }

  public static PresentationOpenInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationOpenInfoMapper newInstance() {
    return new PresentationOpenInfoMapper();
  }

  /**
   * The nested holder delays creating the shared factory until create first runs, and relies on
   * the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PresentationOpenInfoMapper_Factory INSTANCE = new PresentationOpenInfoMapper_Factory();
  }
}
