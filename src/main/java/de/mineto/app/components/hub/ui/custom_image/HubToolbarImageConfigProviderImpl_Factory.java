/*
 * Supplies HubToolbarImageConfigProviderImpl objects through Dagger's Factory interface. create()
 * always returns the same factory object, while each get() or newInstance() call constructs a new
 * provider.
 */
package de.mineto.app.components.hub.ui.custom_image;

import dagger.internal.Factory;

public final class HubToolbarImageConfigProviderImpl_Factory implements Factory<HubToolbarImageConfigProviderImpl> {
  @Override
  public HubToolbarImageConfigProviderImpl get() {
    return newInstance();
  }

  public static HubToolbarImageConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HubToolbarImageConfigProviderImpl newInstance() {
    return new HubToolbarImageConfigProviderImpl();
  }

  /**
   * Holder class: INSTANCE is built when create() first touches this class, not when the outer
   * factory class loads.
   */
  private static final class InstanceHolder {
    private static final HubToolbarImageConfigProviderImpl_Factory INSTANCE = new HubToolbarImageConfigProviderImpl_Factory();
  }
}
