/*
 * Fills the injected fields of an AbstractAddressFragment for any address type T that extends
 * ApiAddress. The constructor stores seven providers without calling them. injectMembers resolves
 * each in turn and passes the value to a matching static setter, which assigns one field on the
 * fragment. T only carries through to the fragment type, because no provider type here mentions
 * it, so one injector shape serves every address subtype. It works on an already created fragment
 * and must run before the fragment uses any of these fields.
 */
package de.mineto.app.components.shop.address.ui;

import dagger.MembersInjector;

import de.mineto.app.api.AddressApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.api.models.shop.customer.ApiAddress;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.address.AddressItemFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.validators.MandatoryValidator;

import javax.inject.Provider;

public final class AbstractAddressFragment_MembersInjector<T extends ApiAddress> implements MembersInjector<AbstractAddressFragment<T>> {
    private final Provider<AddressApi> addressApiProvider;
    private final Provider<AddressItemFactory> addressItemFactoryProvider;
    /**
     * Named like the injected type, but it is a Provider of CurrentAuthProvider. Its get() yields
     * the value stored in the fragment's currentAuthProvider field.
     */
    private final Provider<CurrentAuthProvider> currentAuthProvider;
    private final Provider<LogoutTransformer> logoutTransformerProvider;
    private final Provider<CustomerDataApi> customerDataApiProvider;
    private final Provider<SnackUtils> snackUtilsProvider;
    private final Provider<MandatoryValidator> mandatoryValidatorProvider;

    public AbstractAddressFragment_MembersInjector(Provider<AddressApi> addressApiProvider,
                                              Provider<AddressItemFactory> addressItemFactoryProvider,
                                              Provider<CurrentAuthProvider> currentAuthProvider,
                                              Provider<LogoutTransformer> logoutTransformerProvider,
                                              Provider<CustomerDataApi> customerDataApiProvider,
                                              Provider<SnackUtils> snackUtilsProvider,
                                              Provider<MandatoryValidator> mandatoryValidatorProvider) {
        this.addressApiProvider = addressApiProvider;
        this.addressItemFactoryProvider = addressItemFactoryProvider;
        this.currentAuthProvider = currentAuthProvider;
        this.logoutTransformerProvider = logoutTransformerProvider;
        this.customerDataApiProvider = customerDataApiProvider;
        this.snackUtilsProvider = snackUtilsProvider;
        this.mandatoryValidatorProvider = mandatoryValidatorProvider;
    }

    /**
     * Declares its own T because a static method cannot use the class's type parameter. The
     * diamond below infers that T from the return type.
     */
    public static <T extends ApiAddress> MembersInjector<AbstractAddressFragment<T>> create(Provider<AddressApi> addressApiProvider,
                                                                                       Provider<AddressItemFactory> addressItemFactoryProvider,
                                                                                       Provider<CurrentAuthProvider> currentAuthProvider,
                                                                                       Provider<LogoutTransformer> logoutTransformerProvider,
                                                                                       Provider<CustomerDataApi> customerDataApiProvider,
                                                                                       Provider<SnackUtils> snackUtilsProvider,
                                                                                       Provider<MandatoryValidator> mandatoryValidatorProvider) {
        return new AbstractAddressFragment_MembersInjector<>(addressApiProvider, addressItemFactoryProvider, currentAuthProvider, logoutTransformerProvider, customerDataApiProvider, snackUtilsProvider, mandatoryValidatorProvider);
    }

    @Override
    public void injectMembers(AbstractAddressFragment<T> instance) {
        // Setters run in the same order as the constructor arguments. Each get() resolves one
        // dependency, and the fragment keeps the resolved value, not the provider.
        injectAddressApi(instance, addressApiProvider.get());
        injectAddressItemFactory(instance, addressItemFactoryProvider.get());
        injectCurrentAuthProvider(instance, currentAuthProvider.get());
        injectLogoutTransformer(instance, logoutTransformerProvider.get());
        injectCustomerDataApi(instance, customerDataApiProvider.get());
        injectSnackUtils(instance, snackUtilsProvider.get());
        injectMandatoryValidator(instance, mandatoryValidatorProvider.get());
    }

    /**
     * Each static setter writes straight to a fragment field, so those fields must not be private.
     * Because the setters are static, they can also be called with a value already in hand,
     * skipping the providers.
     */
    public static <T extends ApiAddress> void injectAddressApi(AbstractAddressFragment<T> instance, AddressApi addressApi) {
        instance.addressApi = addressApi;
    }

    public static <T extends ApiAddress> void injectAddressItemFactory(AbstractAddressFragment<T> instance, AddressItemFactory addressItemFactory) {
        instance.addressItemFactory = addressItemFactory;
    }

    public static <T extends ApiAddress> void injectCurrentAuthProvider(AbstractAddressFragment<T> instance, CurrentAuthProvider currentAuthProvider) {
        instance.currentAuthProvider = currentAuthProvider;
    }

    public static <T extends ApiAddress> void injectLogoutTransformer(AbstractAddressFragment<T> instance, LogoutTransformer logoutTransformer) {
        instance.logoutTransformer = logoutTransformer;
    }

    public static <T extends ApiAddress> void injectCustomerDataApi(AbstractAddressFragment<T> instance, CustomerDataApi customerDataApi) {
        instance.customerDataApi = customerDataApi;
    }

    public static <T extends ApiAddress> void injectSnackUtils(AbstractAddressFragment<T> instance, SnackUtils snackUtils) {
        instance.snackUtils = snackUtils;
    }

    public static <T extends ApiAddress> void injectMandatoryValidator(AbstractAddressFragment<T> instance, MandatoryValidator mandatoryValidator) {
        instance.mandatoryValidator = mandatoryValidator;
    }
}
