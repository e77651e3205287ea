/*
 * Adapts ProductRecallModule.provideView as a Factory; get asks the module each time and does not
 * cache the result.
 */
package de.mineto.app.components.products.recall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.products.recall.view.View;

public final class ProductRecallModule_ProvideViewFactory implements Factory<View> {
  private final ProductRecallModule module;

  public ProductRecallModule_ProvideViewFactory(ProductRecallModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static ProductRecallModule_ProvideViewFactory create(ProductRecallModule module) {
    return new ProductRecallModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module's view is null, so the presenter is never built
   * with no view.
   */
  public static View provideView(ProductRecallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
