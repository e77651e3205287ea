/*
 * Fills the presenter field of an existing BenefitsDetailFragment: injectMembers takes one
 * presenter from the provider and hands it to injectPresenter, which assigns it.
 */
package de.mineto.app.components.benefits.detail.view;

import dagger.MembersInjector;

import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenter;

import javax.inject.Provider;

public final class BenefitsDetailFragment_MembersInjector implements MembersInjector<BenefitsDetailFragment> {
  private final Provider<BenefitsDetailPresenter> presenterProvider;

  public BenefitsDetailFragment_MembersInjector(
      Provider<BenefitsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitsDetailFragment> create(
      Provider<BenefitsDetailPresenter> presenterProvider) {
    return new BenefitsDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitsDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay visible to this
   * package; any earlier value is overwritten.
   */
  public static void injectPresenter(BenefitsDetailFragment instance,
      BenefitsDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
