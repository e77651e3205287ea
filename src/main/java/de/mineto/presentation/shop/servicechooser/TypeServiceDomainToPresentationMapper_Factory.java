/*
 * Hands out one lazily created, shared factory for TypeServiceDomainToPresentationMapper, a type
 * constructed without arguments. Its get() still builds a new mapper on each call.
 */
package de.mineto.presentation.shop.servicechooser;

import dagger.internal.Factory;

public final class TypeServiceDomainToPresentationMapper_Factory implements Factory<TypeServiceDomainToPresentationMapper> {
  @Override
  public TypeServiceDomainToPresentationMapper get() {
    return newInstance();
  }

  public static TypeServiceDomainToPresentationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeServiceDomainToPresentationMapper newInstance() {
    return new TypeServiceDomainToPresentationMapper();
  }

  /**
   * Loaded only when create() reads INSTANCE, so the single factory object exists from first use
   * onward, and JVM class initialization guards that one-time creation.
   */
  private static final class InstanceHolder {
    private static final TypeServiceDomainToPresentationMapper_Factory INSTANCE = new TypeServiceDomainToPresentationMapper_Factory();
  }
}
