/*
 * Builds the eBon PresenterImpl from a Model and a View, either on demand through Provider lookups
 * or directly through the static newInstance when the caller already holds both objects.
 */
package de.mineto.app.components.customer.payback.ebon.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.ebon.model.Model;
import de.mineto.app.components.customer.payback.ebon.view.View;

import javax.inject.Provider;

public final class PresenterImpl_Factory implements Factory<PresenterImpl> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  public PresenterImpl_Factory(Provider<Model> modelProvider, Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterImpl get() {
    // Fetches a model and then a view on every call, since Java evaluates arguments left to right,
    // so each call yields a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<Model> modelProvider, Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
