/*
 * Exposes the presenter implementation as the DeliveryAddressChooserPresenter binding through the
 * module's providePresenter. get asks the provider for an implementation on every call, and the
 * static providePresenter is the shortcut used when the implementation has already been built.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter;
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenterImpl;

import javax.inject.Provider;

public final class DeliveryAddressChooserModule_ProvidePresenterFactory implements Factory<DeliveryAddressChooserPresenter> {
  private final DeliveryAddressChooserModule module;

  private final Provider<DeliveryAddressChooserPresenterImpl> presenterProvider;

  public DeliveryAddressChooserModule_ProvidePresenterFactory(
      DeliveryAddressChooserModule module,
      Provider<DeliveryAddressChooserPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeliveryAddressChooserPresenter get() {
    // No caching here: two get calls return two separate presenters unless the provider itself
    // caches.
    return providePresenter(module, presenterProvider.get());
  }

  public static DeliveryAddressChooserModule_ProvidePresenterFactory create(
      DeliveryAddressChooserModule module,
      Provider<DeliveryAddressChooserPresenterImpl> presenterProvider) {
    return new DeliveryAddressChooserModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DeliveryAddressChooserPresenter providePresenter(
      DeliveryAddressChooserModule instance, DeliveryAddressChooserPresenterImpl presenter) {
    // A null from the module is turned into NullPointerException, so an injected presenter is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
