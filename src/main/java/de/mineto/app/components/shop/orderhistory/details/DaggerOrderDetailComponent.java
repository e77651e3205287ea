/*
 * Builds and wires the object graph for the order detail screen and injects it into an
 * OrderDetailFragment. The nested Builder collects the modules and the parent FragmentComponent,
 * and the private constructor runs initialize once to chain the providers. That chain runs from
 * the order history API, with auth, through the remote source, the repository and its mappers,
 * then the get and cancel use cases, the interactor and finally the presenter. inject then asks
 * those providers and a few per-call helper factories for the fragment's members. Objects shared
 * with the wider app come from FragmentComponent and are looked up only when a provider or helper
 * runs.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.order.detail.mapper.ApiCellMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiInfoCardMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiLineItemMapper;
import de.mineto.api.order.detail.mapper.ApiLineItemMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiNamedEntityMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiOrderDetailMapper;
import de.mineto.api.order.detail.mapper.ApiOrderDetailMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiOrderStatusLineMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiRowMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiSummaryMapper;
import de.mineto.api.order.detail.mapper.ApiSummaryMapper_Factory;
import de.mineto.api.order.detail.mapper.ApiTableMapper;
import de.mineto.api.order.detail.mapper.ApiTableMapper_Factory;
import de.mineto.api.order.history.detail.DataOrderDetailRemoteImpl;
import de.mineto.api.order.history.detail.DataOrderDetailRemoteImpl_Factory;
import de.mineto.api.order.history.detail.OrderHistoryDetailApi;
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryDetailMapper;
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryDetailMapper_Factory;
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryRawValuesMapper;
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryRawValuesMapper_Factory;
import de.mineto.api.product.mapper.ApiDiscountMapper_Factory;
import de.mineto.api.product.mapper.ApiMerchantMapper_Factory;
import de.mineto.api.product.mapper.ApiProductMapper;
import de.mineto.api.product.mapper.ApiProductMapper_Factory;
import de.mineto.api.product.mapper.ApiRawValuesMapper_Factory;
import de.mineto.api.product.mapper.ApiTrackingDataMapper_Factory;
import de.mineto.api.timeslot.mapper.ApiTimeSlotMapper_Factory;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableDiscountMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableMerchantMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableProductMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableRawValuesMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableTrackingDataMapper;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailToProductMatchController;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationDialog;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.models.mapper.ApiDiscountToProductOfferMapper;
import de.mineto.app.models.mapper.ApiPlaintextProductToPlaintextProductMapper;
import de.mineto.app.models.mapper.ApiProductToPlainProductMapper;
import de.mineto.app.models.mapper.ApiProductToViewProductMapper;
import de.mineto.app.models.mapper.ApiRelatedProductsContainerToPlaintextProductMappingMapper;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.order.detail.mapper.DataCellMapper_Factory;
import de.mineto.data.order.detail.mapper.DataInfoCardMapper_Factory;
import de.mineto.data.order.detail.mapper.DataLineItemMapper;
import de.mineto.data.order.detail.mapper.DataLineItemMapper_Factory;
import de.mineto.data.order.detail.mapper.DataNamedEntityMapper_Factory;
import de.mineto.data.order.detail.mapper.DataOrderDetailMapper;
import de.mineto.data.order.detail.mapper.DataOrderDetailMapper_Factory;
import de.mineto.data.order.detail.mapper.DataOrderStatusLineMapper_Factory;
import de.mineto.data.order.detail.mapper.DataRowMapper_Factory;
import de.mineto.data.order.detail.mapper.DataSummaryMapper;
import de.mineto.data.order.detail.mapper.DataSummaryMapper_Factory;
import de.mineto.data.order.detail.mapper.DataTableMapper;
import de.mineto.data.order.detail.mapper.DataTableMapper_Factory;
import de.mineto.data.order.history.detail.DataOrderDetailRemote;
import de.mineto.data.order.history.detail.DataOrderDetailRepository;
import de.mineto.data.order.history.detail.DataOrderDetailRepository_Factory;
import de.mineto.data.order.history.detail.mapper.DataOrderHistoryDetailMapper;
import de.mineto.data.order.history.detail.mapper.DataOrderHistoryDetailMapper_Factory;
import de.mineto.data.order.history.detail.mapper.OrderHistoryRawValuesMapper;
import de.mineto.data.order.history.detail.mapper.OrderHistoryRawValuesMapper_Factory;
import de.mineto.data.product.mapper.DataDiscountMapper_Factory;
import de.mineto.data.product.mapper.DataMerchantMapper_Factory;
import de.mineto.data.product.mapper.DataProductMapper;
import de.mineto.data.product.mapper.DataProductMapper_Factory;
import de.mineto.data.product.mapper.DataRawValuesMapper_Factory;
import de.mineto.data.product.mapper.DataTrackingDataMapper_Factory;
import de.mineto.data.timeslot.mapper.DataTimeSlotMapper_Factory;
import de.mineto.domain.order.detail.repository.OrderDetailRepository;
import de.mineto.domain.order.detail.usecase.CancelOrderDetailUseCase;
import de.mineto.domain.order.detail.usecase.CancelOrderDetailUseCase_Factory;
import de.mineto.domain.order.detail.usecase.GetOrderDetailUseCase;
import de.mineto.domain.order.detail.usecase.GetOrderDetailUseCase_Factory;
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractor;
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractorImpl;
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractorImpl_Factory;
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenter;
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenterImpl;
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenterImpl_Factory;
import de.mineto.presentation.order.detail.view.OrderDetailView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private final DaggerOrderDetailComponent orderDetailComponent = this;

  private Provider<OrderHistoryDetailApi> orderHistoryDetailApiProvider;

  private Provider<ApiSummaryMapper> apiSummaryMapperProvider;

  private Provider<ApiTableMapper> apiTableMapperProvider;

  private Provider<ApiProductMapper> apiProductMapperProvider;

  private Provider<ApiLineItemMapper> apiLineItemMapperProvider;

  private Provider<ApiOrderDetailMapper> apiOrderDetailMapperProvider;

  private Provider<ApiOrderHistoryRawValuesMapper> apiOrderHistoryRawValuesMapperProvider;

  private Provider<ApiOrderHistoryDetailMapper> apiOrderHistoryDetailMapperProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<DataOrderDetailRemoteImpl> dataOrderDetailRemoteImplProvider;

  private Provider<DataOrderDetailRemote> provideOrderDetailRemoteProvider;

  private Provider<OrderHistoryRawValuesMapper> orderHistoryRawValuesMapperProvider;

  private Provider<DataSummaryMapper> dataSummaryMapperProvider;

  private Provider<DataProductMapper> dataProductMapperProvider;

  private Provider<DataLineItemMapper> dataLineItemMapperProvider;

  private Provider<DataTableMapper> dataTableMapperProvider;

  private Provider<DataOrderDetailMapper> dataOrderDetailMapperProvider;

  private Provider<DataOrderHistoryDetailMapper> dataOrderHistoryDetailMapperProvider;

  private Provider<DataOrderDetailRepository> dataOrderDetailRepositoryProvider;

  private Provider<OrderDetailRepository> provideOrderDetailRepositoryProvider;

  private Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

  private Provider<CancelOrderDetailUseCase> cancelOrderDetailUseCaseProvider;

  private Provider<OrderDetailInteractorImpl> orderDetailInteractorImplProvider;

  private Provider<OrderDetailInteractor> provideInteractorProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so it yields one view instance per component, shared by
   * every presenter it builds.
   */
  private Provider<OrderDetailView> provideViewProvider;

  private Provider<Scheduler> provideObserveOnSchedulerProvider;

  private Provider<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;

  /**
   * Also wrapped in DoubleCheck: the first get() builds the whole chain and later calls return
   * that same presenter, so repeated inject calls on one component share it.
   */
  private Provider<OrderDetailPresenter> providePresenterProvider;

  /**
   * Kept for the helper methods below, which read app-wide objects from it each time inject runs
   * rather than caching them.
   */
  private final FragmentComponent fragmentComponent;

  /**
   * Private so instances come only from Builder.build, which has already supplied defaults or
   * rejected the missing required inputs.
   */
  private DaggerOrderDetailComponent(
      RxModule rxModuleParam,
      OrderDetailModule orderDetailModuleParam,
      ApiAuthModule apiAuthModuleParam,
      FragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
    // The module parameters are used only here; afterwards only the providers they fed are kept.
    initialize(rxModuleParam, orderDetailModuleParam, apiAuthModuleParam, fragmentComponentParam);

  }

  /**
   * Entry point for callers: set orderDetailModule and fragmentComponent, optionally the other two
   * modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new product mapper and its four sub-mappers on every call; nothing here is cached.
   */
  private ParcelableProductMapper parcelableProductMapper() {
    return new ParcelableProductMapper(new ParcelableDiscountMapper(),
        new ParcelableMerchantMapper(), new ParcelableRawValuesMapper(),
        new ParcelableTrackingDataMapper());
  }

  /**
   * Fresh per call, layered on a fresh product mapper from parcelableProductMapper().
   */
  private ParcelableLineItemMapper parcelableLineItemMapper() {
    return new ParcelableLineItemMapper(parcelableProductMapper());
  }

  /**
   * Combines a view-product mapper and a discount-to-offer mapper, both newly created each time.
   */
  private ApiProductToPlainProductMapper apiProductToPlainProductMapper() {
    return new ApiProductToPlainProductMapper(new ApiProductToViewProductMapper(), new ApiDiscountToProductOfferMapper());
  }

  /**
   * Used only by orderDetailToProductMatchController, so each controller gets its own mapper
   * chain.
   */
  private ApiRelatedProductsContainerToPlaintextProductMappingMapper apiRelatedProductsContainerToPlaintextProductMappingMapper(
      ) {
    return new ApiRelatedProductsContainerToPlaintextProductMappingMapper(new ApiPlaintextProductToPlaintextProductMapper(), apiProductToPlainProductMapper());
  }

  /**
   * Fetches legacyProductApi from the parent component at call time; checkNotNullFromComponent
   * throws NullPointerException if the parent returns null.
   */
  private OrderDetailToProductMatchController orderDetailToProductMatchController() {
    return new OrderDetailToProductMatchController(Preconditions.checkNotNullFromComponent(fragmentComponent.legacyProductApi()), apiRelatedProductsContainerToPlaintextProductMappingMapper());
  }

  /**
   * Called twice per injection, once for the fragment and once inside orderModificationDialog, so
   * the fragment and the dialog end up holding two separate SnackUtils instances.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(fragmentComponent.typefaceUtils()));
  }

  /**
   * Pulls staticContentApi from the parent component at call time, with the same null check as the
   * other parent lookups.
   */
  private OrderModificationDialog orderModificationDialog() {
    return new OrderModificationDialog(snackUtils(), Preconditions.checkNotNullFromComponent(fragmentComponent.staticContentApi()));
  }

  /**
   * Assignment order matters here: each create call receives the current value of the provider
   * fields passed to it, so a field must be assigned before any line that uses it. For example,
   * apiLineItemMapperProvider must come after apiProductMapperProvider, or it would capture null.
   * Except for the view and presenter providers, nothing is wrapped for caching, so each get() on
   * the other providers may build a new object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RxModule rxModuleParam,
      final OrderDetailModule orderDetailModuleParam, final ApiAuthModule apiAuthModuleParam,
      final FragmentComponent fragmentComponentParam) {
    // Lazy wrapper, so the parent component's API is asked for only when a remote implementation
    // is built, not while the graph is wired.
    this.orderHistoryDetailApiProvider = new OrderHistoryDetailApiProvider(fragmentComponentParam);
    this.apiSummaryMapperProvider = ApiSummaryMapper_Factory.create(ApiNamedEntityMapper_Factory.create());
    this.apiTableMapperProvider = ApiTableMapper_Factory.create(ApiRowMapper_Factory.create(ApiCellMapper_Factory.create()));
    // API-side product mapper built from the four API sub-mapper factories; the data-side
    // counterpart is wired the same way further down.
    this.apiProductMapperProvider = ApiProductMapper_Factory.create(ApiDiscountMapper_Factory.create(), ApiMerchantMapper_Factory.create(), ApiRawValuesMapper_Factory.create(), ApiTrackingDataMapper_Factory.create());
    this.apiLineItemMapperProvider = ApiLineItemMapper_Factory.create(apiProductMapperProvider);
    // The raw-values mapper factory is written with its full package name because a class with the
    // same simple name is already imported from the product mapper package.
    this.apiOrderDetailMapperProvider = ApiOrderDetailMapper_Factory.create(apiSummaryMapperProvider, apiTableMapperProvider, ApiNamedEntityMapper_Factory.create(), ApiOrderStatusLineMapper_Factory.create(), apiLineItemMapperProvider, de.mineto.api.order.detail.mapper.ApiRawValuesMapper_Factory.create());
    this.apiOrderHistoryRawValuesMapperProvider = ApiOrderHistoryRawValuesMapper_Factory.create(ApiTimeSlotMapper_Factory.create());
    this.apiOrderHistoryDetailMapperProvider = ApiOrderHistoryDetailMapper_Factory.create(apiOrderDetailMapperProvider, ApiInfoCardMapper_Factory.create(), ApiNamedEntityMapper_Factory.create(), apiOrderHistoryRawValuesMapperProvider);
    // The current auth provider also comes from the parent component through a lazy wrapper and is
    // resolved only when AuthProviderImpl is built.
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(new CurrentAuthProviderProvider(fragmentComponentParam));
    // apiAuthModuleParam is a default ApiAuthModule unless the caller supplied one to the Builder.
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    // The remote implementation combines three things: the HTTP API, the API-to-history mapper
    // chain and the auth provider.
    this.dataOrderDetailRemoteImplProvider = DataOrderDetailRemoteImpl_Factory.create(orderHistoryDetailApiProvider, apiOrderHistoryDetailMapperProvider, providerAuthProvider);
    // The module binds the concrete remote implementation to the DataOrderDetailRemote type that
    // the repository depends on.
    this.provideOrderDetailRemoteProvider = OrderDetailModule_ProvideOrderDetailRemoteFactory.create(orderDetailModuleParam, dataOrderDetailRemoteImplProvider);
    this.orderHistoryRawValuesMapperProvider = OrderHistoryRawValuesMapper_Factory.create(DataTimeSlotMapper_Factory.create());
    this.dataSummaryMapperProvider = DataSummaryMapper_Factory.create(DataNamedEntityMapper_Factory.create());
    this.dataProductMapperProvider = DataProductMapper_Factory.create(DataDiscountMapper_Factory.create(), DataMerchantMapper_Factory.create(), DataRawValuesMapper_Factory.create(), DataTrackingDataMapper_Factory.create());
    this.dataLineItemMapperProvider = DataLineItemMapper_Factory.create(dataProductMapperProvider);
    this.dataTableMapperProvider = DataTableMapper_Factory.create(DataRowMapper_Factory.create(DataCellMapper_Factory.create()));
    // Uses the data package's raw-values mapper factory, spelled out in full for the same naming
    // clash as the API side.
    this.dataOrderDetailMapperProvider = DataOrderDetailMapper_Factory.create(dataLineItemMapperProvider, DataNamedEntityMapper_Factory.create(), DataOrderStatusLineMapper_Factory.create(), dataTableMapperProvider, dataSummaryMapperProvider, de.mineto.data.order.detail.mapper.DataRawValuesMapper_Factory.create());
    this.dataOrderHistoryDetailMapperProvider = DataOrderHistoryDetailMapper_Factory.create(DataInfoCardMapper_Factory.create(), orderHistoryRawValuesMapperProvider, DataNamedEntityMapper_Factory.create(), dataOrderDetailMapperProvider);
    // The repository gets the remote source and the data-side history mapper, so results fetched
    // through the API are mapped again on the data side.
    this.dataOrderDetailRepositoryProvider = DataOrderDetailRepository_Factory.create(provideOrderDetailRemoteProvider, dataOrderHistoryDetailMapperProvider);
    this.provideOrderDetailRepositoryProvider = OrderDetailModule_ProvideOrderDetailRepositoryFactory.create(orderDetailModuleParam, dataOrderDetailRepositoryProvider);
    // Both use cases take the same repository provider, but because it is unscoped each use case
    // may receive its own repository instance.
    this.getOrderDetailUseCaseProvider = GetOrderDetailUseCase_Factory.create(provideOrderDetailRepositoryProvider);
    this.cancelOrderDetailUseCaseProvider = CancelOrderDetailUseCase_Factory.create(provideOrderDetailRepositoryProvider);
    this.orderDetailInteractorImplProvider = OrderDetailInteractorImpl_Factory.create(getOrderDetailUseCaseProvider, cancelOrderDetailUseCaseProvider);
    this.provideInteractorProvider = OrderDetailModule_ProvideInteractorFactory.create(orderDetailModuleParam, orderDetailInteractorImplProvider);
    // Wrapped in DoubleCheck so the view the module provides is obtained once per component
    // instead of once per get().
    this.provideViewProvider = DoubleCheck.provider(OrderDetailModule_ProvideViewFactory.create(orderDetailModuleParam));
    // The scheduler comes from rxModuleParam, which is a new RxModule unless the caller set one.
    this.provideObserveOnSchedulerProvider = RxModule_ProvideObserveOnSchedulerFactory.create(rxModuleParam);
    // Combines the interactor, the cached view and the observe-on scheduler into the concrete
    // presenter.
    this.orderDetailPresenterImplProvider = OrderDetailPresenterImpl_Factory.create(provideInteractorProvider, provideViewProvider, provideObserveOnSchedulerProvider);
    // The outer DoubleCheck makes this the single presenter for the component, even though the
    // inner presenter factory itself is unscoped.
    this.providePresenterProvider = DoubleCheck.provider(OrderDetailModule_ProvidePresenterFactory.create(orderDetailModuleParam, orderDetailPresenterImplProvider));
  }

  /**
   * Public injection point declared by OrderDetailComponent; it delegates to the private member
   * injector below.
   */
  @Override
  public void inject(OrderDetailFragment orderDetailFragment) {
    injectOrderDetailFragment(orderDetailFragment);
  }

  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    // The first get() here builds the entire chain from the API down to the presenter; later
    // injections reuse that cached presenter.
    OrderDetailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // The remaining members are created fresh on every injection, so two fragments injected by one
    // component share only the presenter.
    OrderDetailFragment_MembersInjector.injectParcelableLineItemMapper(instance, parcelableLineItemMapper());
    OrderDetailFragment_MembersInjector.injectProductMatchController(instance, orderDetailToProductMatchController());
    // The mappings persister is passed through from the parent component as it is, after the same
    // null check.
    OrderDetailFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.productMappingsPersister()));
    OrderDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    OrderDetailFragment_MembersInjector.injectOrderModificationDialog(instance, orderModificationDialog());
    return instance;
  }

  /**
   * Adapts a parent component accessor to the Provider interface, so the lookup is deferred until
   * get() and repeated on each call.
   */
  private static final class OrderHistoryDetailApiProvider implements Provider<OrderHistoryDetailApi> {
    private final FragmentComponent fragmentComponent;

    OrderHistoryDetailApiProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public OrderHistoryDetailApi get() {
      // Throws NullPointerException if the parent component yields null, pointing the failure at
      // the component rather than at a later use.
      return Preconditions.checkNotNullFromComponent(fragmentComponent.orderHistoryDetailApi());
    }
  }

  /**
   * Same deferred lookup pattern for the current auth provider used by AuthProviderImpl.
   */
  private static final class CurrentAuthProviderProvider implements Provider<CurrentAuthProvider> {
    private final FragmentComponent fragmentComponent;

    CurrentAuthProviderProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider());
    }
  }

  /**
   * Collects the inputs for the component; each setter rejects null immediately and returns the
   * builder so calls can be chained.
   */
  public static final class Builder {
    private RxModule rxModule;

    private OrderDetailModule orderDetailModule;

    private ApiAuthModule apiAuthModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    /**
     * Optional: if it is never called, build() substitutes a new RxModule.
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Required: build() fails if this is never set, since the module cannot be created by default
     * here.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    /**
     * Optional, defaulted in build() like the Rx module.
     */
    public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
      this.apiAuthModule = Preconditions.checkNotNull(apiAuthModule);
      return this;
    }

    /**
     * Required: supplies the shared app-level objects such as the APIs, auth, typefaces and the
     * mappings persister.
     */
    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    /**
     * Example: with only orderDetailModule and fragmentComponent set, both optional modules are
     * defaulted and a component is returned; if fragmentComponent was left unset,
     * checkBuilderRequirement throws IllegalStateException and nothing is built.
     */
    public OrderDetailComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // Checked after rxModule is defaulted, so a missing order module fails even when the other
      // inputs are valid.
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      // Each build() call makes an independent component with its own cached presenter and view.
      return new DaggerOrderDetailComponent(rxModule, orderDetailModule, apiAuthModule, fragmentComponent);
    }
  }
}
