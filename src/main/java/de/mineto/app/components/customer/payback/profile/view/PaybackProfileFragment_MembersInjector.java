/*
 * Fills the injectable fields of a PaybackProfileFragment: injectMembers resolves a Presenter and
 * a PaybackController from their providers and writes them into the fragment's presenter and
 * paybackController fields. The fragment should be injected before it relies on either field.
 */
package de.mineto.app.components.customer.payback.profile.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.PaybackController;
import de.mineto.app.components.customer.payback.profile.presenter.Presenter;

import javax.inject.Provider;

public final class PaybackProfileFragment_MembersInjector implements MembersInjector<PaybackProfileFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<PaybackController> paybackControllerProvider;

  public PaybackProfileFragment_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<PaybackController> paybackControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.paybackControllerProvider = paybackControllerProvider;
  }

  public static MembersInjector<PaybackProfileFragment> create(Provider<Presenter> presenterProvider,
      Provider<PaybackController> paybackControllerProvider) {
    return new PaybackProfileFragment_MembersInjector(presenterProvider, paybackControllerProvider);
  }

  @Override
  public void injectMembers(PaybackProfileFragment instance) {
    // The presenter is resolved and assigned before the payback controller; each call fetches
    // values from both providers again and overwrites the fields.
    injectPresenter(instance, presenterProvider.get());
    injectPaybackController(instance, paybackControllerProvider.get());
  }

  public static void injectPresenter(PaybackProfileFragment instance, Presenter presenter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }

  public static void injectPaybackController(PaybackProfileFragment instance,
      PaybackController paybackController) {
    instance.paybackController = paybackController;
  }
}
