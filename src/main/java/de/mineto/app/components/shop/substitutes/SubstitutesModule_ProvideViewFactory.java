/*
 * Exposes the View supplied by SubstitutesModule as an injectable dependency, asking the module on
 * every get() call.
 */
package de.mineto.app.components.shop.substitutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.substitutes.view.View;

public final class SubstitutesModule_ProvideViewFactory implements Factory<View> {
  private final SubstitutesModule module;

  public SubstitutesModule_ProvideViewFactory(SubstitutesModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static SubstitutesModule_ProvideViewFactory create(SubstitutesModule module) {
    return new SubstitutesModule_ProvideViewFactory(module);
  }

  /**
   * A null View from the module throws NullPointerException here.
   */
  public static View provideView(SubstitutesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
