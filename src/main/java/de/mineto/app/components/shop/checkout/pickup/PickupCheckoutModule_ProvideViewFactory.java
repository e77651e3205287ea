/*
 * Exposes the view supplied by PickupCheckoutModule as a PickupCheckoutView, needing no other
 * dependency since the module alone holds the view.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutView;

public final class PickupCheckoutModule_ProvideViewFactory implements Factory<PickupCheckoutView> {
  private final PickupCheckoutModule module;

  public PickupCheckoutModule_ProvideViewFactory(PickupCheckoutModule module) {
    this.module = module;
  }

  @Override
  public PickupCheckoutView get() {
    // Returns whatever the module currently supplies, checked for null.
    return provideView(module);
  }

  public static PickupCheckoutModule_ProvideViewFactory create(PickupCheckoutModule module) {
    return new PickupCheckoutModule_ProvideViewFactory(module);
  }

  public static PickupCheckoutView provideView(PickupCheckoutModule instance) {
    // Throws NullPointerException if the module's provideView returns null, so the presenter is
    // never built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
