/*
 * Adapts PartnerDeliveryInfoModule.providePresenter to Dagger's Factory interface, turning a
 * PartnerDeliveryInfoPresenterImpl into the PartnerDeliveryInfoPresenter the dialog fragment
 * receives. get() takes the impl from presenterProvider. The static providePresenter does the same
 * step for callers that have already built the impl, as DaggerPartnerDeliveryInfoComponent does.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenter;
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenterImpl;

import javax.inject.Provider;

public final class PartnerDeliveryInfoModule_ProvidePresenterFactory implements Factory<PartnerDeliveryInfoPresenter> {
  private final PartnerDeliveryInfoModule module;

  private final Provider<PartnerDeliveryInfoPresenterImpl> presenterProvider;

  public PartnerDeliveryInfoModule_ProvidePresenterFactory(PartnerDeliveryInfoModule module,
      Provider<PartnerDeliveryInfoPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PartnerDeliveryInfoPresenter get() {
    // presenterProvider is queried on every get(), so each call may yield a new impl.
    return providePresenter(module, presenterProvider.get());
  }

  public static PartnerDeliveryInfoModule_ProvidePresenterFactory create(
      PartnerDeliveryInfoModule module,
      Provider<PartnerDeliveryInfoPresenterImpl> presenterProvider) {
    return new PartnerDeliveryInfoModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PartnerDeliveryInfoPresenter providePresenter(
      PartnerDeliveryInfoModule instance, PartnerDeliveryInfoPresenterImpl presenter) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
