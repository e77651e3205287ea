/*
 * Adapts the module's provideView method to the Factory interface, so a graph can ask for the
 * delivery address chooser view through a Provider, or call the static provideView directly.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserView;

public final class DeliveryAddressChooserModule_ProvideViewFactory implements Factory<DeliveryAddressChooserView> {
  private final DeliveryAddressChooserModule module;

  public DeliveryAddressChooserModule_ProvideViewFactory(DeliveryAddressChooserModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressChooserView get() {
    return provideView(module);
  }

  public static DeliveryAddressChooserModule_ProvideViewFactory create(
      DeliveryAddressChooserModule module) {
    return new DeliveryAddressChooserModule_ProvideViewFactory(module);
  }

  public static DeliveryAddressChooserView provideView(DeliveryAddressChooserModule module) {
    // Calls the module on every request and caches nothing. A null return from provideView throws
    // a NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
