/*
 * Fills the presenter, tracking delegate factory and snack helper fields of a
 * DeliveryAddressChooserFragment that was constructed elsewhere and so cannot receive them through
 * a constructor. injectMembers resolves the three providers in a fixed order and assigns each
 * value through its static setter. A component that has already built a value can call the static
 * setters itself without going through this injector.
 */
package de.mineto.app.components.shop.address.delivery.chooser.view;

import dagger.MembersInjector;

import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class DeliveryAddressChooserFragment_MembersInjector implements MembersInjector<DeliveryAddressChooserFragment> {
  private final Provider<DeliveryAddressChooserPresenter> presenterProvider;

  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public DeliveryAddressChooserFragment_MembersInjector(
      Provider<DeliveryAddressChooserPresenter> presenterProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<DeliveryAddressChooserFragment> create(
      Provider<DeliveryAddressChooserPresenter> presenterProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new DeliveryAddressChooserFragment_MembersInjector(presenterProvider, trackingDelegateFactoryProvider, snackUtilsProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressChooserFragment instance) {
    // Queries the providers anew on every injectMembers call. Reinjecting the same fragment can
    // therefore replace its presenter with a different instance unless the presenter provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static void injectPresenter(DeliveryAddressChooserFragment instance,
      DeliveryAddressChooserPresenter presenter) {
    // Writes the field directly, which requires a non-private field in this package. A null
    // presenter is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectTrackingDelegateFactory(DeliveryAddressChooserFragment instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }

  public static void injectSnackUtils(DeliveryAddressChooserFragment instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
