/*
 * Supplies WifiAutoLoginConnectionRemoteStub objects with no dependencies; create() returns a
 * single shared factory, and each get() builds a new stub.
 */
package de.mineto.app.api.wifiautologin;

import dagger.internal.Factory;

public final class WifiAutoLoginConnectionRemoteStub_Factory implements Factory<WifiAutoLoginConnectionRemoteStub> {
  @Override
  public WifiAutoLoginConnectionRemoteStub get() {
    return newInstance();
  }

  public static WifiAutoLoginConnectionRemoteStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WifiAutoLoginConnectionRemoteStub newInstance() {
    return new WifiAutoLoginConnectionRemoteStub();
  }

  /**
   * This class is loaded only when create() first touches INSTANCE, so the shared factory is built
   * once and only when it is needed.
   */
  private static final class InstanceHolder {
    private static final WifiAutoLoginConnectionRemoteStub_Factory INSTANCE = new WifiAutoLoginConnectionRemoteStub_Factory();
  }
}
