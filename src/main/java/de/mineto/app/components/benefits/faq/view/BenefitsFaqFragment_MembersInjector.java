/*
 * Fills the presenter and customTabsManager fields of an existing BenefitsFaqFragment by assigning
 * to those fields directly. injectMembers takes one value from each provider, presenter first, and
 * passes them to the static setters. A caller that already holds the values can use those setters
 * without any provider.
 */
package de.mineto.app.components.benefits.faq.view;

import dagger.MembersInjector;

import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenter;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class BenefitsFaqFragment_MembersInjector
    implements MembersInjector<BenefitsFaqFragment> {
  private final Provider<BenefitsFaqPresenter> presenterProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public BenefitsFaqFragment_MembersInjector(
      Provider<BenefitsFaqPresenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<BenefitsFaqFragment> create(
      Provider<BenefitsFaqPresenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new BenefitsFaqFragment_MembersInjector(presenterProvider, customTabsManagerProvider);
  }

  /**
   * This runs in full on every call and pulls new values, so injecting the same fragment twice
   * overwrites both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(BenefitsFaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  public static void injectPresenter(
      BenefitsFaqFragment instance, BenefitsFaqPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomTabsManager(
      BenefitsFaqFragment instance, CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
