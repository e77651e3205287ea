/*
 * Supplies PresentationGeoLocationMapper objects, which need no dependencies, through one shared
 * factory whose get builds a new mapper on each call.
 */
package de.mineto.presentation.stationary.market.mapper;

import dagger.internal.Factory;

public final class PresentationGeoLocationMapper_Factory implements Factory<PresentationGeoLocationMapper> {
  @Override
  public PresentationGeoLocationMapper get() {
    return newInstance();
  }

  public static PresentationGeoLocationMapper_Factory create() {
    // The factory holds no state, so create hands out the same instance every time; InstanceHolder
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static PresentationGeoLocationMapper newInstance() {
    return new PresentationGeoLocationMapper();
  }

  private static final class InstanceHolder {
    private static final PresentationGeoLocationMapper_Factory INSTANCE = new PresentationGeoLocationMapper_Factory();
  }
}
