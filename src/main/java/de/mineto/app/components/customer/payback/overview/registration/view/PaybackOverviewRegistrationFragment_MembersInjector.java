/*
 * Fills the two injectable fields of an already constructed PaybackOverviewRegistrationFragment: a
 * custom-tabs manager and a presenter. injectMembers takes one value from each provider and writes
 * it through the static helpers. Those helpers can also be called on their own to set a single
 * field. Nothing here constructs the fragment, so it must exist before injection runs.
 */
package de.mineto.app.components.customer.payback.overview.registration.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.overview.registration.presenter.Presenter;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class PaybackOverviewRegistrationFragment_MembersInjector implements MembersInjector<PaybackOverviewRegistrationFragment> {
  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<Presenter> presenterProvider;

  public PaybackOverviewRegistrationFragment_MembersInjector(
      Provider<CustomTabsManager> customTabsManagerProvider, Provider<Presenter> presenterProvider) {
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaybackOverviewRegistrationFragment> create(
      Provider<CustomTabsManager> customTabsManagerProvider, Provider<Presenter> presenterProvider) {
    return new PaybackOverviewRegistrationFragment_MembersInjector(customTabsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaybackOverviewRegistrationFragment instance) {
    // The custom-tabs manager is set before the presenter. A later injectMembers call overwrites
    // both fields with fresh provider values.
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCustomTabsManager(PaybackOverviewRegistrationFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectPresenter(PaybackOverviewRegistrationFragment instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
