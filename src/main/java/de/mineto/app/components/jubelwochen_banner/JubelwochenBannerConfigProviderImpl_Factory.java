/*
 * Supplies JubelwochenBannerConfigProviderImpl objects through Dagger's Factory interface, and
 * because the type needs no dependencies, one shared factory serves every caller.
 */
package de.mineto.app.components.jubelwochen_banner;

import dagger.internal.Factory;

public final class JubelwochenBannerConfigProviderImpl_Factory implements Factory<JubelwochenBannerConfigProviderImpl> {
  @Override
  public JubelwochenBannerConfigProviderImpl get() {
    return newInstance();
  }

  public static JubelwochenBannerConfigProviderImpl_Factory create() {
    // The same factory comes back every time, yet each get() still builds a fresh config provider.
    return InstanceHolder.INSTANCE;
  }

  public static JubelwochenBannerConfigProviderImpl newInstance() {
    return new JubelwochenBannerConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final JubelwochenBannerConfigProviderImpl_Factory INSTANCE = new JubelwochenBannerConfigProviderImpl_Factory();
  }
}
