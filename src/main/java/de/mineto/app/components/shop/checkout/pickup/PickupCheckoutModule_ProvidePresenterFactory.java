/*
 * Turns a PickupCheckoutPresenterImpl into the PickupCheckoutPresenter binding through
 * PickupCheckoutModule; get() pulls the implementation from a Provider, while the static
 * providePresenter takes it ready-made, as the fragment subcomponent does.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenter;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenterImpl;

import javax.inject.Provider;

public final class PickupCheckoutModule_ProvidePresenterFactory implements Factory<PickupCheckoutPresenter> {
  private final PickupCheckoutModule module;

  private final Provider<PickupCheckoutPresenterImpl> presenterProvider;

  /**
   * References are kept as given; no validation happens until get() is called.
   */
  public PickupCheckoutModule_ProvidePresenterFactory(PickupCheckoutModule module,
      Provider<PickupCheckoutPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PickupCheckoutPresenter get() {
    // Each call obtains a new value from presenterProvider before handing it to the module.
    return providePresenter(module, presenterProvider.get());
  }

  public static PickupCheckoutModule_ProvidePresenterFactory create(PickupCheckoutModule module,
      Provider<PickupCheckoutPresenterImpl> presenterProvider) {
    return new PickupCheckoutModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PickupCheckoutPresenter providePresenter(PickupCheckoutModule instance,
      PickupCheckoutPresenterImpl presenter) {
    // Guarantees a non-null presenter by throwing NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
