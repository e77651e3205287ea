/*
 * Builds ScannerBannerConfigProviderImpl objects for Dagger; the class needs no dependencies, so
 * create hands out one shared factory, while get still constructs a new object on each call.
 */
package de.mineto.app.components.scannercampaign;

import dagger.internal.Factory;

public final class ScannerBannerConfigProviderImpl_Factory implements Factory<ScannerBannerConfigProviderImpl> {
  @Override
  public ScannerBannerConfigProviderImpl get() {
    return newInstance();
  }

  public static ScannerBannerConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerBannerConfigProviderImpl newInstance() {
    return new ScannerBannerConfigProviderImpl();
  }

  /**
   * Loaded only on the first create call, so the JVM builds the shared factory lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ScannerBannerConfigProviderImpl_Factory INSTANCE = new ScannerBannerConfigProviderImpl_Factory();
  }
}
