/*
 * Supplies PresenterImpl objects to the dependency graph. Each get() call resolves one View and
 * then one Model from the stored providers and passes both to newInstance, which calls the
 * constructor directly; create() only wraps the two providers in a new factory.
 */
package de.mineto.app.components.products.recall.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.products.recall.model.Model;
import de.mineto.app.components.products.recall.view.View;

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
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PresenterImpl_Factory create(
      Provider<View> viewProvider, Provider<Model> modelProvider) {
    return new PresenterImpl_Factory(viewProvider, modelProvider);
  }

  /**
   * Static, so code that already holds a View and a Model can build a presenter without going
   * through providers.
   */
  public static PresenterImpl newInstance(View view, Model model) {
    return new PresenterImpl(view, model);
  }
}
