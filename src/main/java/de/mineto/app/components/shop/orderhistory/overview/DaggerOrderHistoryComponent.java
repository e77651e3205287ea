/*
 * Wires the order history screen for OrderHistoryFragment. The builder collects the modules and
 * the ApplicationComponent, the private constructor stores the parent and runs initialize once,
 * and inject then hands the fragment a presenter and a SnackUtils. initialize chains providers
 * from the bottom up: API and auth into a remote, then mappers into a repository, a use case, an
 * interactor, and finally a presenter that also takes the view, presenter state, tracker and
 * observe-on scheduler. Only the view and presenter providers are wrapped in DoubleCheck, so they
 * yield one instance per component; every other link builds a new object each time it is asked.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.order.history.OrderHistoryApi;
import de.mineto.api.order.history.OrderHistoryRemoteImpl;
import de.mineto.api.order.history.OrderHistoryRemoteImpl_Factory;
import de.mineto.api.order.history.mapper.ApiOrderHistoryMapper;
import de.mineto.api.order.history.mapper.ApiOrderHistoryMapper_Factory;
import de.mineto.api.order.history.mapper.ApiOrderHistoryResponseMapper;
import de.mineto.api.order.history.mapper.ApiOrderHistoryResponseMapper_Factory;
import de.mineto.api.order.history.mapper.ApiOrderRawValuesMapper_Factory;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryFragment;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryFragment_MembersInjector;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.order.history.mapper.DataOrderHistoryMapper;
import de.mineto.data.order.history.mapper.DataOrderHistoryMapper_Factory;
import de.mineto.data.order.history.mapper.DataOrderHistoryQueryMapper_Factory;
import de.mineto.data.order.history.mapper.DataRawValuesMapper_Factory;
import de.mineto.data.order.history.repository.OrderHistoryRemote;
import de.mineto.data.order.history.repository.OrderHistoryRepositoryImpl;
import de.mineto.data.order.history.repository.OrderHistoryRepositoryImpl_Factory;
import de.mineto.domain.order.history.repository.OrderHistoryRepository;
import de.mineto.domain.order.history.usecase.GetOrderHistoryUseCase;
import de.mineto.domain.order.history.usecase.GetOrderHistoryUseCase_Factory;
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractor;
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractorImpl;
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractorImpl_Factory;
import de.mineto.presentation.order.history.model.PresentationOrderMapper_Factory;
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter;
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenterImpl;
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenterImpl_Factory;
import de.mineto.presentation.order.history.presenter.OrderHistoryTracker;
import de.mineto.presentation.order.history.view.OrderHistoryView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerOrderHistoryComponent implements OrderHistoryComponent {
  /**
   * Parent graph that supplies the typeface utilities, the order history API, the current auth
   * provider and the tracker; these are read on demand, not at construction.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerOrderHistoryComponent orderHistoryComponent = this;

  /**
   * Provider fields are assigned once in initialize and not reassigned afterwards. A field read by
   * another field must be set first, which is why initialize assigns them in dependency order.
   */
  private Provider<OrderHistoryApi> orderHistoryApiProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<ApiOrderHistoryMapper> apiOrderHistoryMapperProvider;

  private Provider<ApiOrderHistoryResponseMapper> apiOrderHistoryResponseMapperProvider;

  private Provider<OrderHistoryRemoteImpl> orderHistoryRemoteImplProvider;

  private Provider<OrderHistoryRemote> provideOrderHistoryRemoteProvider;

  private Provider<DataOrderHistoryMapper> dataOrderHistoryMapperProvider;

  private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

  private Provider<OrderHistoryRepository> provideOrderHistoryRepositoryProvider;

  private Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private Provider<OrderHistoryInteractorImpl> orderHistoryInteractorImplProvider;

  private Provider<OrderHistoryInteractor> provideInteractorProvider;

  private Provider<OrderHistoryView> provideViewProvider;

  private Provider<OrderHistoryPresenter.PresenterState> providePresenterStateProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<OrderHistoryTrackerImpl> orderHistoryTrackerImplProvider;

  private Provider<OrderHistoryTracker> provideTrackerProvider;

  private Provider<Scheduler> provideObserveOnSchedulerProvider;

  private Provider<OrderHistoryPresenterImpl> orderHistoryPresenterImplProvider;

  private Provider<OrderHistoryPresenter> providePresenterProvider;

  /**
   * Private, so components come only from Builder.build, which has already checked that the
   * required modules are present.
   */
  private DaggerOrderHistoryComponent(RxModule rxModuleParam,
      OrderHistoryModule orderHistoryModuleParam, ApiAuthModule apiAuthModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(rxModuleParam, orderHistoryModuleParam, apiAuthModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SnackUtils on each call from the parent's typeface utilities;
   * checkNotNullFromComponent throws if the parent returns null instead of passing null into the
   * fragment.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RxModule rxModuleParam,
      final OrderHistoryModule orderHistoryModuleParam, final ApiAuthModule apiAuthModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Adapters over the parent component; no parent method runs until something calls get on them.
    this.orderHistoryApiProvider = new OrderHistoryApiProvider(applicationComponentParam);
    this.currentAuthProvider = new CurrentAuthProviderProvider(applicationComponentParam);
    // Auth chain: the current auth provider feeds AuthProviderImpl, which ApiAuthModule exposes as
    // the AuthProvider interface used by the remote.
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider);
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    // Response mapping nests mappers: the raw values mapper sits inside the order history mapper,
    // which sits inside the response mapper.
    this.apiOrderHistoryMapperProvider = ApiOrderHistoryMapper_Factory.create(ApiOrderRawValuesMapper_Factory.create());
    this.apiOrderHistoryResponseMapperProvider = ApiOrderHistoryResponseMapper_Factory.create(apiOrderHistoryMapperProvider);
    // The remote needs the API, the auth provider and the response mapper, so all three must be
    // assigned above this line. Passing a still-null field here would leave the factory holding
    // null.
    this.orderHistoryRemoteImplProvider = OrderHistoryRemoteImpl_Factory.create(orderHistoryApiProvider, providerAuthProvider, apiOrderHistoryResponseMapperProvider);
    // The module maps the concrete remote to the OrderHistoryRemote interface that the repository
    // depends on.
    this.provideOrderHistoryRemoteProvider = OrderHistoryModule_ProvideOrderHistoryRemoteFactory.create(orderHistoryModuleParam, orderHistoryRemoteImplProvider);
    this.dataOrderHistoryMapperProvider = DataOrderHistoryMapper_Factory.create(DataRawValuesMapper_Factory.create());
    // The repository combines the remote with a query mapper and the data mapper; the query mapper
    // factory has no dependencies and is created inline.
    this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(provideOrderHistoryRemoteProvider, DataOrderHistoryQueryMapper_Factory.create(), dataOrderHistoryMapperProvider);
    this.provideOrderHistoryRepositoryProvider = OrderHistoryModule_ProvideOrderHistoryRepositoryFactory.create(orderHistoryModuleParam, orderHistoryRepositoryImplProvider);
    // The use case depends only on the repository interface, and the interactor adds the
    // presentation mapper on top of it.
    this.getOrderHistoryUseCaseProvider = GetOrderHistoryUseCase_Factory.create(provideOrderHistoryRepositoryProvider);
    this.orderHistoryInteractorImplProvider = OrderHistoryInteractorImpl_Factory.create(getOrderHistoryUseCaseProvider, PresentationOrderMapper_Factory.create());
    this.provideInteractorProvider = OrderHistoryModule_ProvideInteractorFactory.create(orderHistoryModuleParam, orderHistoryInteractorImplProvider);
    // DoubleCheck caches the first view the module returns, so every presenter built by this
    // component sees the same view object.
    this.provideViewProvider = DoubleCheck.provider(OrderHistoryModule_ProvideViewFactory.create(orderHistoryModuleParam));
    // Presenter state is not cached: each get asks the module again.
    this.providePresenterStateProvider = OrderHistoryModule_ProvidePresenterStateFactory.create(orderHistoryModuleParam);
    this.trackerProvider = new TrackerProvider(applicationComponentParam);
    // The tracker from the parent is wrapped in OrderHistoryTrackerImpl and exposed through the
    // module as OrderHistoryTracker.
    this.orderHistoryTrackerImplProvider = OrderHistoryTrackerImpl_Factory.create(trackerProvider);
    this.provideTrackerProvider = OrderHistoryModule_ProvideTrackerFactory.create(orderHistoryModuleParam, orderHistoryTrackerImplProvider);
    // Scheduler on which the presenter observes results, taken from RxModule; a default RxModule
    // is used when the builder receives none.
    this.provideObserveOnSchedulerProvider = RxModule_ProvideObserveOnSchedulerFactory.create(rxModuleParam);
    // The presenter takes its five dependencies in this order, and all five providers must already
    // be set.
    this.orderHistoryPresenterImplProvider = OrderHistoryPresenterImpl_Factory.create(provideInteractorProvider, provideViewProvider, providePresenterStateProvider, provideTrackerProvider, provideObserveOnSchedulerProvider);
    // Caching here makes inject hand the same presenter to every fragment injected through this
    // component, while the implementation underneath is built only on the first request.
    this.providePresenterProvider = DoubleCheck.provider(OrderHistoryModule_ProvidePresenterFactory.create(orderHistoryModuleParam, orderHistoryPresenterImplProvider));
  }

  @Override
  public void inject(OrderHistoryFragment orderHistoryFragment) {
    injectOrderHistoryFragment(orderHistoryFragment);
  }

  /**
   * The presenter goes in first, then a freshly built SnackUtils. The returned instance is the
   * same object that was passed in.
   */
  private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
    OrderHistoryFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    OrderHistoryFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Adapter that reads the order history API from the parent each time get is called, throwing
   * instead of returning null.
   */
  private static final class OrderHistoryApiProvider implements Provider<OrderHistoryApi> {
    private final ApplicationComponent applicationComponent;

    OrderHistoryApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OrderHistoryApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.orderHistoryApi());
    }
  }

  /**
   * Same pattern for the current auth provider that feeds the auth chain.
   */
  private static final class CurrentAuthProviderProvider implements Provider<CurrentAuthProvider> {
    private final ApplicationComponent applicationComponent;

    CurrentAuthProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider());
    }
  }

  /**
   * Same pattern for the tracker used by OrderHistoryTrackerImpl.
   */
  private static final class TrackerProvider implements Provider<Tracker> {
    private final ApplicationComponent applicationComponent;

    TrackerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.tracker());
    }
  }

  /**
   * Collects the inputs for the component. Each setter rejects null right away, so an explicit
   * null cannot reach build.
   */
  public static final class Builder {
    private RxModule rxModule;

    private OrderHistoryModule orderHistoryModule;

    private ApiAuthModule apiAuthModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder orderHistoryModule(OrderHistoryModule orderHistoryModule) {
      this.orderHistoryModule = Preconditions.checkNotNull(orderHistoryModule);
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
     * RxModule and ApiAuthModule fall back to default instances, while OrderHistoryModule and
     * ApplicationComponent must have been set, or checkBuilderRequirement throws with the missing
     * class named.
     */
    public OrderHistoryComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(orderHistoryModule, OrderHistoryModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOrderHistoryComponent(rxModule, orderHistoryModule, apiAuthModule, applicationComponent);
    }
  }
}
