/*
 * Creates a registration PresenterImpl from a Model and a View, each taken from its own Provider
 * when get is called. create builds the factory, and newInstance makes the plain constructor call
 * with values already in hand.
 */
package de.mineto.app.components.customer.payback.overview.registration.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.overview.registration.model.Model;
import de.mineto.app.components.customer.payback.overview.registration.view.View;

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
    // The model is resolved before the view, so if the model provider throws, the view is never
    // requested.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
