/*
 * Supplies the presenter's PresenterState from the module with no other dependencies; each get
 * repeats the module call, so the module decides whether presenters share a state.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter;

public final class DeliveryAddressChooserModule_ProvidePresenterStateFactory implements Factory<DeliveryAddressChooserPresenter.PresenterState> {
  private final DeliveryAddressChooserModule module;

  public DeliveryAddressChooserModule_ProvidePresenterStateFactory(
      DeliveryAddressChooserModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressChooserPresenter.PresenterState get() {
    return providePresenterState(module);
  }

  public static DeliveryAddressChooserModule_ProvidePresenterStateFactory create(
      DeliveryAddressChooserModule module) {
    return new DeliveryAddressChooserModule_ProvidePresenterStateFactory(module);
  }

  public static DeliveryAddressChooserPresenter.PresenterState providePresenterState(DeliveryAddressChooserModule instance) {
    // A null from providePresenterState is refused with NullPointerException, so the presenter
    // constructor never receives a null state.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterState());
  }
}
