/*
 * Fills the presenter and customTabsManager fields of a PaybackEbonFragment, which the fragment
 * does not build itself. injectMembers pulls one object from each Provider and hands it to the
 * static inject methods, which a component can also call directly with objects it built itself.
 */
package de.mineto.app.components.customer.payback.ebon.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.ebon.presenter.Presenter;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class PaybackEbonFragment_MembersInjector implements MembersInjector<PaybackEbonFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public PaybackEbonFragment_MembersInjector(Provider<Presenter> presenterProvider, Provider<CustomTabsManager> customTabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<PaybackEbonFragment> create(Provider<Presenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new PaybackEbonFragment_MembersInjector(presenterProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(PaybackEbonFragment instance) {
    // The presenter is set before the tabs manager; each call takes fresh values from the
    // providers and overwrites whatever the fields held before.
    injectPresenter(instance, presenterProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  public static void injectPresenter(PaybackEbonFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomTabsManager(PaybackEbonFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
