/*
 * Creates PresenterImpl instances by taking a View and a Model from their providers on each get
 * call and passing them, in that order, to the constructor through newInstance. create and the
 * public constructor only store the two providers and do not call them.
 */
package de.mineto.app.components.shop.payback.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.payback.model.Model;
import de.mineto.app.components.shop.payback.view.View;

import javax.inject.Provider;

public final class PresenterImpl_Factory implements Factory<PresenterImpl> {
  private final Provider<View> viewProvider;

  private final Provider<Model> modelProvider;

  public PresenterImpl_Factory(Provider<View> viewProvider, Provider<Model> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresenterImpl get() {
    // No instance is retained between calls.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<View> viewProvider,
      Provider<Model> modelProvider) {
    return new PresenterImpl_Factory(viewProvider, modelProvider);
  }

  public static PresenterImpl newInstance(View view, Model model) {
    return new PresenterImpl(view, model);
  }
}
