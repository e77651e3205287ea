/*
 * Fills the injectable fields of DeliveryAddressDetailFragment from eight providers. Seven of them
 * are set through the base address fragment's injector, and the eighth, the delete presenter, is
 * set here. The component in this package fills the base fields itself and uses only the static
 * injectPresenter, whereas injectMembers serves callers that hold a provider for every dependency.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.MembersInjector;

import de.mineto.app.api.AddressApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.address.AddressItemFactory;
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment_MembersInjector;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.validators.MandatoryValidator;
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenter;

import javax.inject.Provider;

public final class DeliveryAddressDetailFragment_MembersInjector implements MembersInjector<DeliveryAddressDetailFragment> {
  /**
   * This AddressApi is the app-layer type, which differs from the AddressApi type the component
   * uses for its remote source.
   */
  private final Provider<AddressApi> addressApiProvider;

  private final Provider<AddressItemFactory> addressItemFactoryProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<MandatoryValidator> mandatoryValidatorProvider;

  /**
   * The only provider whose value is written through this class's own setter. The other seven go
   * through the base fragment's injector.
   */
  private final Provider<DeleteDeliveryAddressPresenter> presenterProvider;

  public DeliveryAddressDetailFragment_MembersInjector(Provider<AddressApi> addressApiProvider,
      Provider<AddressItemFactory> addressItemFactoryProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<MandatoryValidator> mandatoryValidatorProvider,
      Provider<DeleteDeliveryAddressPresenter> presenterProvider) {
    this.addressApiProvider = addressApiProvider;
    this.addressItemFactoryProvider = addressItemFactoryProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.customerDataApiProvider = customerDataApiProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.mandatoryValidatorProvider = mandatoryValidatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<DeliveryAddressDetailFragment> create(
      Provider<AddressApi> addressApiProvider, Provider<AddressItemFactory> addressItemFactoryProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<MandatoryValidator> mandatoryValidatorProvider,
      Provider<DeleteDeliveryAddressPresenter> presenterProvider) {
    return new DeliveryAddressDetailFragment_MembersInjector(addressApiProvider, addressItemFactoryProvider, currentAuthProvider, logoutTransformerProvider, customerDataApiProvider, snackUtilsProvider, mandatoryValidatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressDetailFragment instance) {
    // Calls each provider's get() once per injectMembers, in this order, so the base dependencies
    // are resolved before the presenter. No null checks are applied to the provided values.
    AbstractAddressFragment_MembersInjector.injectAddressApi(instance, addressApiProvider.get());
    AbstractAddressFragment_MembersInjector.injectAddressItemFactory(instance, addressItemFactoryProvider.get());
    AbstractAddressFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractAddressFragment_MembersInjector.injectLogoutTransformer(instance, logoutTransformerProvider.get());
    AbstractAddressFragment_MembersInjector.injectCustomerDataApi(instance, customerDataApiProvider.get());
    AbstractAddressFragment_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    AbstractAddressFragment_MembersInjector.injectMandatoryValidator(instance, mandatoryValidatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryAddressDetailFragment instance,
      DeleteDeliveryAddressPresenter presenter) {
    // Writes the field directly, which requires the fragment's field to be non-private and in this
    // package. A null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
