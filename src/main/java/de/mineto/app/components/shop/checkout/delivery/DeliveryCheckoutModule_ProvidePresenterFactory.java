package de.mineto.app.components.shop.checkout.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenter;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenterImpl;

import javax.inject.Provider;

public final class DeliveryCheckoutModule_ProvidePresenterFactory implements Factory<DeliveryCheckoutPresenter> {
  private final DeliveryCheckoutModule module;

  private final Provider<DeliveryCheckoutPresenterImpl> presenterProvider;

  public DeliveryCheckoutModule_ProvidePresenterFactory(DeliveryCheckoutModule module,
      Provider<DeliveryCheckoutPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryCheckoutPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static DeliveryCheckoutModule_ProvidePresenterFactory create(DeliveryCheckoutModule module,
      Provider<DeliveryCheckoutPresenterImpl> presenterProvider) {
    return new DeliveryCheckoutModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DeliveryCheckoutPresenter providePresenter(DeliveryCheckoutModule module,
      DeliveryCheckoutPresenterImpl presenter) {
    // A null result from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }
}
