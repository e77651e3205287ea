/*
 * Supplies ModelState straight from the module with no other dependencies; get and
 * provideModelState both ask the module again on each call, so only the module decides whether a
 * single state is shared.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.address.delivery.chooser.model.ModelState;

public final class DeliveryAddressChooserModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final DeliveryAddressChooserModule module;

  public DeliveryAddressChooserModule_ProvideModelStateFactory(
      DeliveryAddressChooserModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    return provideModelState(module);
  }

  public static DeliveryAddressChooserModule_ProvideModelStateFactory create(
      DeliveryAddressChooserModule module) {
    return new DeliveryAddressChooserModule_ProvideModelStateFactory(module);
  }

  public static ModelState provideModelState(DeliveryAddressChooserModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
