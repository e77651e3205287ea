/*
 * Builds the overview ModelImpl. Its only dependency is a PaybackController, taken from its
 * provider on each get() and passed to the constructor by newInstance.
 */
package de.mineto.app.components.customer.payback.overview.model;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.PaybackController;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<PaybackController> paybackControllerProvider;

  public ModelImpl_Factory(Provider<PaybackController> paybackControllerProvider) {
    this.paybackControllerProvider = paybackControllerProvider;
  }

  @Override
  public ModelImpl get() {
    // The provider is asked on every call; this factory caches nothing.
    return newInstance(paybackControllerProvider.get());
  }

  public static ModelImpl_Factory create(Provider<PaybackController> paybackControllerProvider) {
    return new ModelImpl_Factory(paybackControllerProvider);
  }

  public static ModelImpl newInstance(PaybackController paybackController) {
    // This ModelImpl takes only the controller and has no ModelState or API input, unlike the
    // main-screen ModelImpl.
    return new ModelImpl(paybackController);
  }
}
