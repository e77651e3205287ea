/*
 * Builds a profile PresenterImpl from a profile Model and View, each taken from its provider on
 * every get, so each call creates a new presenter.
 */
package de.mineto.app.components.customer.payback.profile.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.profile.model.Model;
import de.mineto.app.components.customer.payback.profile.view.View;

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
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PresenterImpl_Factory create(Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new PresenterImpl_Factory(modelProvider, viewProvider);
  }

  /**
   * Creates the presenter directly from given instances; Model and View here are the profile
   * package types, not the points types with the same simple names.
   */
  public static PresenterImpl newInstance(Model model, View view) {
    return new PresenterImpl(model, view);
  }
}
