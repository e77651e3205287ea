/*
 * Creates a new PresenterImpl on every get() by resolving the Model and View providers and passing
 * both to newInstance, which calls the constructor.
 */
package de.mineto.app.components.customer.payback.marketingagreement.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.marketingagreement.model.Model;
import de.mineto.app.components.customer.payback.marketingagreement.view.View;

import javax.inject.Provider;

@SuppressWarnings("MissingSummary")
public final class PresenterImpl_Factory implements Factory<PresenterImpl> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  public PresenterImpl_Factory(Provider<Model> modelProvider, Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterImpl get() {
    // The model is resolved before the view, matching the order of the constructor's parameters.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with no providers involved.
   */
  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
