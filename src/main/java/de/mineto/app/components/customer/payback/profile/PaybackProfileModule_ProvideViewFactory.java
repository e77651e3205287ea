/*
 * Supplies the profile View by calling PaybackProfileModule.provideView on the stored module each
 * time get runs; the view needs no other dependency.
 */
package de.mineto.app.components.customer.payback.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.profile.view.View;

public final class PaybackProfileModule_ProvideViewFactory implements Factory<View> {
  private final PaybackProfileModule module;

  public PaybackProfileModule_ProvideViewFactory(PaybackProfileModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static PaybackProfileModule_ProvideViewFactory create(PaybackProfileModule module) {
    return new PaybackProfileModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackProfileModule instance) {
    // A null from provideView becomes a NullPointerException here instead of reaching the code
    // that receives the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
