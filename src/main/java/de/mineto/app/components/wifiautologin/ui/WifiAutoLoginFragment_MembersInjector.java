/*
 * Fills two fields of an existing WifiAutoLoginFragment, the presenter and the tabs manager, from
 * their own providers. injectMembers fetches each value and passes it to a static setter, which a
 * caller can also use alone with a ready instance.
 */
package de.mineto.app.components.wifiautologin.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenter;

import javax.inject.Provider;

public final class WifiAutoLoginFragment_MembersInjector implements MembersInjector<WifiAutoLoginFragment> {
  private final Provider<WifiAutoLoginPresenter> presenterProvider;

  private final Provider<CustomTabsManager> tabsManagerProvider;

  public WifiAutoLoginFragment_MembersInjector(Provider<WifiAutoLoginPresenter> presenterProvider, Provider<CustomTabsManager> tabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.tabsManagerProvider = tabsManagerProvider;
  }

  public static MembersInjector<WifiAutoLoginFragment> create(Provider<WifiAutoLoginPresenter> presenterProvider, Provider<CustomTabsManager> tabsManagerProvider) {
    return new WifiAutoLoginFragment_MembersInjector(presenterProvider, tabsManagerProvider);
  }

  @Override
  public void injectMembers(WifiAutoLoginFragment instance) {
    // The presenter is set before the tabs manager, and each provider is asked once per call;
    // injecting again may bring new objects unless the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectTabsManager(instance, tabsManagerProvider.get());
  }

  public static void injectPresenter(WifiAutoLoginFragment instance, WifiAutoLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTabsManager(WifiAutoLoginFragment instance, CustomTabsManager tabsManager) {
    // Overwrites any tabs manager already on the fragment.
    instance.tabsManager = tabsManager;
  }
}
