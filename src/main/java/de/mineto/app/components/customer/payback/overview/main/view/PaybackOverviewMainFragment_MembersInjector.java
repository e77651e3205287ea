/*
 * Fills the presenter and customTabsManager fields of an existing PaybackOverviewMainFragment.
 * injectMembers asks each provider once and writes the results straight into the fields, the
 * presenter first and the CustomTabsManager second. The static inject methods let a caller set one
 * field at a time.
 */
package de.mineto.app.components.customer.payback.overview.main.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.overview.main.presenter.Presenter;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class PaybackOverviewMainFragment_MembersInjector implements MembersInjector<PaybackOverviewMainFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public PaybackOverviewMainFragment_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<PaybackOverviewMainFragment> create(
      Provider<Presenter> presenterProvider, Provider<CustomTabsManager> customTabsManagerProvider) {
    return new PaybackOverviewMainFragment_MembersInjector(presenterProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(PaybackOverviewMainFragment instance) {
    // The presenter is set before the CustomTabsManager, so the presenter's provider is asked
    // first.
    injectPresenter(instance, presenterProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  public static void injectPresenter(PaybackOverviewMainFragment instance, Presenter presenter) {
    // Direct field assignment requires the field to be visible from this package. No null check is
    // made on the value.
    instance.presenter = presenter;
  }

  public static void injectCustomTabsManager(PaybackOverviewMainFragment instance,
      CustomTabsManager customTabsManager) {
    // The field is overwritten on every call, so injecting the same fragment twice replaces the
    // earlier manager.
    instance.customTabsManager = customTabsManager;
  }
}
