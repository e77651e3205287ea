/*
 * Wraps ProductRecallModule.provideModelState as a Factory; each get asks the module again, with
 * no caching.
 */
package de.mineto.app.components.products.recall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.products.recall.model.ModelState;

public final class ProductRecallModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final ProductRecallModule module;

  public ProductRecallModule_ProvideModelStateFactory(ProductRecallModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    return provideModelState(module);
  }

  public static ProductRecallModule_ProvideModelStateFactory create(
      ProductRecallModule module) {
    return new ProductRecallModule_ProvideModelStateFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so ModelImpl never receives a null
   * state along this path.
   */
  public static ModelState provideModelState(ProductRecallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
