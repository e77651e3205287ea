/*
 * Builds ModelImpl objects for the dependency graph: each get() call asks the provider for a
 * ModelState and passes it to newInstance, which calls the ModelImpl constructor directly.
 */
package de.mineto.app.components.products.recall.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<ModelState> modelStateProvider;

  public ModelImpl_Factory(Provider<ModelState> modelStateProvider) {
    this.modelStateProvider = modelStateProvider;
  }

  @Override
  public ModelImpl get() {
    return newInstance(modelStateProvider.get());
  }

  public static ModelImpl_Factory create(Provider<ModelState> modelStateProvider) {
    return new ModelImpl_Factory(modelStateProvider);
  }

  public static ModelImpl newInstance(ModelState modelState) {
    return new ModelImpl(modelState);
  }
}
