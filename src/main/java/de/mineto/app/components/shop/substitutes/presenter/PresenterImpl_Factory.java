/*
 * Supplies PresenterImpl instances by resolving a Model and a View from their providers and
 * passing both to the PresenterImpl constructor. create builds the factory, and newInstance
 * accepts ready-made values.
 */
package de.mineto.app.components.shop.substitutes.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.substitutes.model.Model;
import de.mineto.app.components.shop.substitutes.view.View;

import javax.inject.Provider;

public final class PresenterImpl_Factory implements Factory<PresenterImpl> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  public PresenterImpl_Factory(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterImpl get() {
    // The model is resolved before the view, and every get call builds a new PresenterImpl.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
