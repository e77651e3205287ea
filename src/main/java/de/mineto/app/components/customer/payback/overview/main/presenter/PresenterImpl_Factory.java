/*
 * Creates the main overview PresenterImpl. On each get() it fetches a Model and then a View from
 * their providers and passes both to the PresenterImpl constructor through newInstance.
 */
package de.mineto.app.components.customer.payback.overview.main.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.overview.main.model.Model;
import de.mineto.app.components.customer.payback.overview.main.view.View;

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
    // The Model provider is asked before the View provider. Both are asked again on every call,
    // because this factory keeps no PresenterImpl between calls.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  /**
   * Being static, this also serves callers that already hold a Model and a View.
   */
  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
