/*
 * Wires up the debit payment screen. It builds and injects a PaymentDebitFragment from a
 * PaymentDebitModule, an RxModule, an ApiAuthModule and a parent FragmentComponent. Payment data
 * flows from the parent's newPaymentApi and current auth, through a remote source and a
 * repository, into a debit use case, then through an interactor into the presenter handed to the
 * fragment. The repository is the only binding cached per component. Everything else, including
 * the controllers, interactor and presenter, is built anew on each inject call.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.payment.PaymentApi;
import de.mineto.api.payment.PaymentRemoteSourceImpl;
import de.mineto.api.payment.PaymentRemoteSourceImpl_Factory;
import de.mineto.api.payment.mapper.ApiPaymentResultMapper_Factory;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment_MembersInjector;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.shop.payment.debit.ui.PaymentDebitFragment;
import de.mineto.app.components.shop.payment.debit.ui.PaymentDebitFragment_MembersInjector;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.data.payment.mapper.DataPaymentResultMapper_Factory;
import de.mineto.data.payment.repository.PaymentRemoteSource;
import de.mineto.data.payment.repository.PaymentRepositoryImpl;
import de.mineto.data.payment.repository.PaymentRepositoryImpl_Factory;
import de.mineto.domain.payment.repository.PaymentRepository;
import de.mineto.domain.payment.usecase.PayWithExistingDebitDataUseCase;
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractor;
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractorImpl;
import de.mineto.presentation.payment.debit.mapper.PresentationPaymentResultMapper;
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter;
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenterImpl;

import javax.inject.Provider;

public final class DaggerPaymentDebitComponent implements PaymentDebitComponent {
  private final DaggerPaymentDebitComponent paymentDebitComponent = this;

  /**
   * The provider fields below are set once in initialize and only read afterwards. The two that
   * wrap parent bindings query the FragmentComponent on every get instead of holding a value.
   */
  private Provider<PaymentApi> newPaymentApiProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<PaymentRemoteSourceImpl> paymentRemoteSourceImplProvider;

  private Provider<PaymentRemoteSource> provideRemoteSourceProvider;

  private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  private Provider<PaymentRepository> provideRepositoryProvider;

  /**
   * Kept so that each injection asks the parent for its bindings at that moment, rather than once
   * at construction.
   */
  private final FragmentComponent fragmentComponent;

  private final PaymentDebitModule paymentDebitModule;

  private final RxModule rxModule;

  /**
   * Reached only through Builder.build. That method has already rejected a missing debit module or
   * parent and filled in default Rx and auth modules, so no argument is null here.
   */
  private DaggerPaymentDebitComponent(
      PaymentDebitModule paymentDebitModuleParam,
      RxModule rxModuleParam,
      ApiAuthModule apiAuthModuleParam,
      FragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
    this.paymentDebitModule = paymentDebitModuleParam;
    this.rxModule = rxModuleParam;
    initialize(paymentDebitModuleParam, rxModuleParam, apiAuthModuleParam, fragmentComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CustomerDataController on each call from five parent bindings.
   * checkNotNullFromComponent throws NullPointerException if the parent returns null for any of
   * them.
   */
  private CustomerDataController customerDataController() {
    return new CustomerDataController(
        Preconditions.checkNotNullFromComponent(fragmentComponent.customerDataApi()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.customerFactory()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.logoutTransformer()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.firebaseTracker()));
  }

  /**
   * Also built new on each injection. It reads the parent's paymentApi, not the newPaymentApi that
   * feeds the remote source chain.
   */
  private PaymentController paymentController() {
    return new PaymentController(
        Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.mutableOrderHolder()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.paymentApi()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.logoutTransformer()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.basketControllerProvider()));
  }

  /**
   * Each call gives a new use case, but they all share the one repository held by the DoubleCheck
   * provider.
   */
  private PayWithExistingDebitDataUseCase payWithExistingDebitDataUseCase() {
    return new PayWithExistingDebitDataUseCase(provideRepositoryProvider.get());
  }

  /**
   * Pairs a fresh use case with a new result mapper. The result then goes through the module's
   * provideInteractor, and that return value is what the presenter receives.
   */
  private PaymentDebitInformationInteractorImpl paymentDebitInformationInteractorImpl() {
    return new PaymentDebitInformationInteractorImpl(
        payWithExistingDebitDataUseCase(), new PresentationPaymentResultMapper());
  }

  private PaymentDebitInformationInteractor paymentDebitInformationInteractor() {
    return PaymentDebitModule_ProvideInteractorFactory.provideInteractor(
        paymentDebitModule, paymentDebitInformationInteractorImpl());
  }

  /**
   * Calls the module's view and presenter-state methods directly on each build, so whatever they
   * return goes into this presenter. The observe-on scheduler comes from the Rx module.
   */
  private PaymentDebitInformationPresenterImpl paymentDebitInformationPresenterImpl() {
    return new PaymentDebitInformationPresenterImpl(
        paymentDebitInformationInteractor(),
        PaymentDebitModule_ProvideViewFactory.provideView(paymentDebitModule),
        PaymentDebitModule_ProvidePresenterStateFactory.providePresenterState(paymentDebitModule),
        RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  /**
   * The fragment receives what the module's providePresenter returns for a freshly built impl, not
   * the impl itself.
   */
  private PaymentDebitInformationPresenter paymentDebitInformationPresenter() {
    return PaymentDebitModule_ProvidePresenterFactory.providePresenter(
        paymentDebitModule, paymentDebitInformationPresenterImpl());
  }

  /**
   * Order matters here. Each create receives the current value of the fields passed to it, so a
   * field must be assigned before the create call that takes it. For example, moving the
   * currentAuthProvider assignment below AuthProviderImpl_Factory.create would pass null to that
   * factory.
   */
  private void initialize(
      final PaymentDebitModule paymentDebitModuleParam,
      final RxModule rxModuleParam,
      final ApiAuthModule apiAuthModuleParam,
      final FragmentComponent fragmentComponentParam) {
    this.newPaymentApiProvider = new FragmentPaymentApiProvider(fragmentComponentParam);
    this.currentAuthProvider = new FragmentCurrentAuthProvider(fragmentComponentParam);
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider);
    this.providerAuthProvider =
        ApiAuthModule_ProviderAuthProviderFactory.create(
            apiAuthModuleParam, authProviderImplProvider);
    // Combines the parent's newPaymentApi, the auth provider chain and a fresh API result mapper.
    // It is unscoped, so each get builds a new remote source.
    this.paymentRemoteSourceImplProvider =
        PaymentRemoteSourceImpl_Factory.create(
            newPaymentApiProvider, providerAuthProvider, ApiPaymentResultMapper_Factory.create());
    this.provideRemoteSourceProvider =
        PaymentDebitModule_ProvideRemoteSourceFactory.create(
            paymentDebitModuleParam, paymentRemoteSourceImplProvider);
    this.paymentRepositoryImplProvider =
        PaymentRepositoryImpl_Factory.create(
            provideRemoteSourceProvider, DataPaymentResultMapper_Factory.create());
    // DoubleCheck makes the repository a per-component singleton. The first get builds it,
    // together with its remote source and mappers, and later gets return that same instance.
    // Repeated injections from one component therefore share it.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            PaymentDebitModule_ProvideRepositoryFactory.create(
                paymentDebitModuleParam, paymentRepositoryImplProvider));
  }

  @Override
  public void inject(PaymentDebitFragment fragment) {
    injectPaymentDebitFragment(fragment);
  }

  /**
   * Fields declared on AbstractUnsafePaymentFragment are set first, then those on
   * PaymentDebitFragment, with the presenter injected last. The same instance is returned.
   */
  private PaymentDebitFragment injectPaymentDebitFragment(PaymentDebitFragment instance) {
    AbstractUnsafePaymentFragment_MembersInjector.injectCustomerDataController(
        instance, customerDataController());
    AbstractUnsafePaymentFragment_MembersInjector.injectOrderHolder(
        instance, Preconditions.checkNotNullFromComponent(fragmentComponent.mutableOrderHolder()));
    PaymentDebitFragment_MembersInjector.injectPaymentController(
        instance, paymentController());
    PaymentDebitFragment_MembersInjector.injectTracker(
        instance, Preconditions.checkNotNullFromComponent(fragmentComponent.tracker()));
    PaymentDebitFragment_MembersInjector.injectPresenter(
        instance, paymentDebitInformationPresenter());
    return instance;
  }

  /**
   * Adapts the parent's currentAuthProvider method to a Provider so factory chains can take it.
   * Each get calls the parent again and throws if the parent returns null.
   */
  private static final class FragmentCurrentAuthProvider implements Provider<CurrentAuthProvider> {
    private final FragmentComponent fragmentComponent;

    FragmentCurrentAuthProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider());
    }
  }

  /**
   * Follows the same pattern for the parent's newPaymentApi, which feeds the remote source.
   */
  private static final class FragmentPaymentApiProvider implements Provider<PaymentApi> {
    private final FragmentComponent fragmentComponent;

    FragmentPaymentApiProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public PaymentApi get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.newPaymentApi());
    }
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the builder. Calling
   * the same setter again replaces the earlier value.
   */
  public static final class Builder {
    private PaymentDebitModule paymentDebitModule;

    private RxModule rxModule;

    private ApiAuthModule apiAuthModule;

    private FragmentComponent fragmentComponent;

    private Builder() {}

    public Builder paymentDebitModule(PaymentDebitModule module) {
      this.paymentDebitModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder rxModule(RxModule module) {
      this.rxModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiAuthModule(ApiAuthModule module) {
      this.apiAuthModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent component) {
      this.fragmentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The debit module and the parent component have no default, so build fails with an exception
     * naming the class if either was never set. For example,
     * builder().fragmentComponent(parent).build() fails on PaymentDebitModule, while leaving out
     * rxModule simply gets a new RxModule.
     */
    public PaymentDebitComponent build() {
      Preconditions.checkBuilderRequirement(paymentDebitModule, PaymentDebitModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerPaymentDebitComponent(
          paymentDebitModule, rxModule, apiAuthModule, fragmentComponent);
    }
  }
}
