/*
 * Hands out MarkerBitmapProvider objects, which need no dependencies, and create() shares one
 * factory that is held in a nested class and built on first use.
 */
package de.mineto.app.components.market.details;

import dagger.internal.Factory;

public final class MarkerBitmapProvider_Factory implements Factory<MarkerBitmapProvider> {
  @Override
  public MarkerBitmapProvider get() {
    return newInstance();
  }

  public static MarkerBitmapProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkerBitmapProvider newInstance() {
    return new MarkerBitmapProvider();
  }

  private static final class InstanceHolder {
    private static final MarkerBitmapProvider_Factory INSTANCE = new MarkerBitmapProvider_Factory();
  }
}
