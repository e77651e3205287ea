/*
 * Sets the presenter field of a PaybackDialogFragment. injectMembers fetches a Presenter from the
 * stored provider and delegates to the static injectPresenter, which can also be called with a
 * Presenter built elsewhere.
 */
package de.mineto.app.components.shop.payback.view;

import dagger.MembersInjector;

import de.mineto.app.components.shop.payback.presenter.Presenter;

import javax.inject.Provider;

public final class PaybackDialogFragment_MembersInjector implements MembersInjector<PaybackDialogFragment> {
  private final Provider<Presenter> presenterProvider;

  public PaybackDialogFragment_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaybackDialogFragment> create(Provider<Presenter> presenterProvider) {
    return new PaybackDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaybackDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaybackDialogFragment instance, Presenter presenter) {
    // This is a direct field assignment, so the field must be accessible from this package, and no
    // null check is made here.
    instance.presenter = presenter;
  }
}
