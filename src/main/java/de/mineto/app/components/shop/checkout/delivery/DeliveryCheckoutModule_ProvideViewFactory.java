package de.mineto.app.components.shop.checkout.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutView;

public final class DeliveryCheckoutModule_ProvideViewFactory implements Factory<DeliveryCheckoutView> {
  private final DeliveryCheckoutModule module;

  public DeliveryCheckoutModule_ProvideViewFactory(DeliveryCheckoutModule module) {
    this.module = module;
  }

  @Override
  public DeliveryCheckoutView get() {
    return provideView(module);
  }

  public static DeliveryCheckoutModule_ProvideViewFactory create(DeliveryCheckoutModule module) {
    return new DeliveryCheckoutModule_ProvideViewFactory(module);
  }

  public static DeliveryCheckoutView provideView(DeliveryCheckoutModule module) {
    // A null view from the module fails here with an exception when the binding is requested.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
