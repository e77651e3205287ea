/*
 * Builds a points ModelImpl from a ModelState obtained through an injected provider.
 */
package de.mineto.app.components.customer.payback.points.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<ModelState> modelStateProvider;

  public ModelImpl_Factory(Provider<ModelState> modelStateProvider) {
    this.modelStateProvider = modelStateProvider;
  }

  @Override
  public ModelImpl get() {
    // Asks the provider for a state on every call, so each get returns a new ModelImpl built by
    // newInstance.
    return newInstance(modelStateProvider.get());
  }

  public static ModelImpl_Factory create(Provider<ModelState> modelStateProvider) {
    return new ModelImpl_Factory(modelStateProvider);
  }

  public static ModelImpl newInstance(ModelState modelState) {
    return new ModelImpl(modelState);
  }
}
