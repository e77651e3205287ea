/*
 * Adapts PartnerDeliveryInfoModule.provideView to Dagger's Factory interface. The module alone
 * supplies the view, with no other dependency, and DaggerPartnerDeliveryInfoComponent calls the
 * static provideView to pass it into the presenter impl.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.partner.deliveryinfo.view.PartnerDeliveryInfoView;

public final class PartnerDeliveryInfoModule_ProvideViewFactory implements Factory<PartnerDeliveryInfoView> {
  private final PartnerDeliveryInfoModule module;

  public PartnerDeliveryInfoModule_ProvideViewFactory(PartnerDeliveryInfoModule module) {
    this.module = module;
  }

  @Override
  public PartnerDeliveryInfoView get() {
    return provideView(module);
  }

  public static PartnerDeliveryInfoModule_ProvideViewFactory create(
      PartnerDeliveryInfoModule module) {
    return new PartnerDeliveryInfoModule_ProvideViewFactory(module);
  }

  public static PartnerDeliveryInfoView provideView(PartnerDeliveryInfoModule instance) {
    // A null view from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
