/*
 * Wires the delivery address detail screen. Its delete-address chain runs from the application
 * component's new address API and current auth provider, through a remote source and a repository,
 * to a use case, an interactor and finally a presenter injected into
 * DeliveryAddressDetailFragment. Only the repository sits behind a DoubleCheck, so one component
 * instance reuses a single repository, while the validators, snack helpers, use cases, interactors
 * and presenters are built anew by their private methods on each call. Construction goes through
 * Builder, and initialize runs inside the constructor, so every provider is set before any inject
 * call.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.address.AddressApi;
import de.mineto.api.address.AddressRemoteSourceImpl;
import de.mineto.api.address.AddressRemoteSourceImpl_Factory;
import de.mineto.api.auth.AuthProvider;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.address.AddressItemFactory;
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.validators.MandatoryValidator;
import de.mineto.data.address.repository.AddressRemoteSource;
import de.mineto.data.address.repository.AddressRepositoryImpl;
import de.mineto.data.address.repository.AddressRepositoryImpl_Factory;
import de.mineto.domain.address.repository.AddressRepository;
import de.mineto.domain.address.usecase.DeleteAddressUseCase;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl;
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenter;
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenterImpl;

import javax.inject.Provider;

public final class DaggerDeliveryAddressDetailComponent implements DeliveryAddressDetailComponent {
  /**
   * These provider fields are assigned once in initialize and form a chain in which each is built
   * from the one before it, so they must be set in that order.
   */
  private Provider<AddressApi> newAddressApiProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<AddressRemoteSourceImpl> addressRemoteSourceImplProvider;

  private Provider<AddressRemoteSource> provideRemoteSourceProvider;

  private Provider<AddressRepositoryImpl> addressRepositoryImplProvider;

  private Provider<AddressRepository> provideRepositoryProvider;

  private final DaggerDeliveryAddressDetailComponent deliveryAddressDetailComponent = this;

  /**
   * Holds the modules that the per-call factory methods below read. apiAuthModule is not kept,
   * because only initialize uses it.
   */
  private final DeliveryAddressModule deliveryAddressModule;

  private final RxModule rxModule;

  private final ApplicationComponent applicationComponent;

  private DaggerDeliveryAddressDetailComponent(DeliveryAddressModule deliveryAddressModuleParam,
      RxModule rxModuleParam, ApiAuthModule apiAuthModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.deliveryAddressModule = deliveryAddressModuleParam;
    this.rxModule = rxModuleParam;
    // The fields are assigned before initialize runs, although initialize works from the
    // parameters directly.
    initialize(deliveryAddressModuleParam, rxModuleParam, apiAuthModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MandatoryValidator mandatoryValidator() {
    // Builds a new validator on every call from the application context. A null context throws a
    // NullPointerException before the constructor is reached.
    return new MandatoryValidator(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  private AddressItemFactory addressItemFactory() {
    // Each item factory gets its own validator, separate from the one injected into the fragment's
    // mandatory validator field.
    return new AddressItemFactory(mandatoryValidator());
  }

  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  private DeleteAddressUseCase deleteAddressUseCase() {
    // Reads the repository through the DoubleCheck provider, so every use case built by this
    // component shares the same repository instance.
    return new DeleteAddressUseCase(provideRepositoryProvider.get());
  }

  private DeleteDeliveryAddressInteractorImpl deleteDeliveryAddressInteractorImpl() {
    return new DeleteDeliveryAddressInteractorImpl(deleteAddressUseCase());
  }

  private DeleteDeliveryAddressInteractor deleteDeliveryAddressInteractor() {
    // The module decides what is returned for the concrete implementation, and a null result
    // throws inside provideInteractor.
    return DeliveryAddressModule_ProvideInteractorFactory.provideInteractor(deliveryAddressModule, deleteDeliveryAddressInteractorImpl());
  }

  private DeleteDeliveryAddressPresenterImpl deleteDeliveryAddressPresenterImpl() {
    // Resolves arguments left to right: the interactor chain first, then the view from the module,
    // then the observe-on scheduler from RxModule.
    return new DeleteDeliveryAddressPresenterImpl(deleteDeliveryAddressInteractor(), DeliveryAddressModule_ProvideViewFactory.provideView(deliveryAddressModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private DeleteDeliveryAddressPresenter deleteDeliveryAddressPresenter() {
    return DeliveryAddressModule_ProvidePresenterFactory.providePresenter(deliveryAddressModule, deleteDeliveryAddressPresenterImpl());
  }

  private void initialize(final DeliveryAddressModule deliveryAddressModuleParam,
      final RxModule rxModuleParam, final ApiAuthModule apiAuthModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wraps application component lookups in Providers, so nothing is fetched from the application
    // component until some provider's get() runs.
    this.newAddressApiProvider = new ApplicationComponentNewAddressApiProvider(applicationComponentParam);
    this.currentAuthProvider = new ApplicationComponentCurrentAuthProvider(applicationComponentParam);
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider);
    // The auth chain runs from the current auth provider to AuthProviderImpl, and ApiAuthModule
    // then maps that to AuthProvider. The remote source needs both this and the address API.
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    this.addressRemoteSourceImplProvider = AddressRemoteSourceImpl_Factory.create(newAddressApiProvider, providerAuthProvider);
    this.provideRemoteSourceProvider = DeliveryAddressModule_ProvideRemoteSourceFactory.create(deliveryAddressModuleParam, addressRemoteSourceImplProvider);
    this.addressRepositoryImplProvider = AddressRepositoryImpl_Factory.create(provideRemoteSourceProvider);
    // DoubleCheck computes the repository once per component and returns the same instance
    // afterwards, with thread-safe initialization. Because only this outer provider is cached, the
    // remote source and auth chain beneath it are built once, the first time a repository is
    // needed.
    this.provideRepositoryProvider = DoubleCheck.provider(DeliveryAddressModule_ProvideRepositoryFactory.create(deliveryAddressModuleParam, addressRepositoryImplProvider));
  }

  @Override
  public void inject(DeliveryAddressDetailFragment deliveryAddressDetailFragment) {
    injectDeliveryAddressDetailFragment(deliveryAddressDetailFragment);
  }

  private DeliveryAddressDetailFragment injectDeliveryAddressDetailFragment(
      DeliveryAddressDetailFragment instance) {
    // Fills the base address fragment fields first and the subclass presenter last. Each
    // checkNotNullFromComponent call throws a NullPointerException if the application component
    // returns null. addressApi here is a separate lookup from the newAddressApi used by the
    // repository chain.
    AbstractAddressFragment_MembersInjector.injectAddressApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.addressApi()));
    AbstractAddressFragment_MembersInjector.injectAddressItemFactory(instance, addressItemFactory());
    AbstractAddressFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
    AbstractAddressFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.logoutTransformer()));
    AbstractAddressFragment_MembersInjector.injectCustomerDataApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.customerDataApi()));
    AbstractAddressFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractAddressFragment_MembersInjector.injectMandatoryValidator(instance, mandatoryValidator());
    // Builds the presenter fresh on each inject call, which also creates a new use case and
    // interactor but reuses the cached repository.
    DeliveryAddressDetailFragment_MembersInjector.injectPresenter(instance, deleteDeliveryAddressPresenter());
    return instance;
  }

  /**
   * Collects modules before build. Each setter rejects null at once with a NullPointerException,
   * and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private DeliveryAddressModule deliveryAddressModule;

    private RxModule rxModule;

    private ApiAuthModule apiAuthModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder deliveryAddressModule(DeliveryAddressModule deliveryAddressModule) {
      this.deliveryAddressModule = Preconditions.checkNotNull(deliveryAddressModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
      this.apiAuthModule = Preconditions.checkNotNull(apiAuthModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * deliveryAddressModule and applicationComponent are required, and build throws an
     * IllegalStateException when either is unset. rxModule and apiAuthModule fall back to default
     * instances. For example, builder().deliveryAddressModule(m).applicationComponent(c).build()
     * succeeds with a new RxModule and a new ApiAuthModule.
     */
    public DeliveryAddressDetailComponent build() {
      Preconditions.checkBuilderRequirement(deliveryAddressModule, DeliveryAddressModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDeliveryAddressDetailComponent(deliveryAddressModule, rxModule, apiAuthModule, applicationComponent);
    }
  }

  /**
   * Defers applicationComponent.newAddressApi() to each get() and caches nothing. Since the only
   * consumer sits under the cached repository, this component calls it at most once.
   */
  private static final class ApplicationComponentNewAddressApiProvider implements Provider<AddressApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentNewAddressApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AddressApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.newAddressApi());
    }
  }

  /**
   * Defers the current auth provider lookup the same way. Fragment injection instead calls
   * applicationComponent.currentAuthProvider() directly rather than through this class.
   */
  private static final class ApplicationComponentCurrentAuthProvider implements Provider<CurrentAuthProvider> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentCurrentAuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider());
    }
  }
}
