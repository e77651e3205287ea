/*
 * Adapts ProductRecallModule.provideModel to Dagger's Factory type: get resolves a ModelImpl from
 * its provider and lets the module choose which Model to return.
 */
package de.mineto.app.components.products.recall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.products.recall.model.Model;
import de.mineto.app.components.products.recall.model.ModelImpl;

import javax.inject.Provider;

public final class ProductRecallModule_ProvideModelFactory implements Factory<Model> {
  private final ProductRecallModule module;

  private final Provider<ModelImpl> modelProvider;

  public ProductRecallModule_ProvideModelFactory(ProductRecallModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static ProductRecallModule_ProvideModelFactory create(ProductRecallModule module,
      Provider<ModelImpl> modelProvider) {
    return new ProductRecallModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that the recall component calls directly; a null result from the module
   * becomes a NullPointerException here rather than reaching callers.
   */
  public static Model provideModel(ProductRecallModule instance, ModelImpl model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
