/*
 * Wires the object graph of the product scanner screen with Dagger. The Builder collects the
 * modules and the ApplicationComponent, and the constructor stores them and runs initialize.
 * initialize links Provider chains from the API and mapper layer through remote and local sources
 * to the two repositories, and inject then fills a ProductScannerActivity. Application-wide
 * objects such as the database, APIs, auth state, context, typeface utils and tracker come from
 * the ApplicationComponent, through small adapter providers or direct calls. Both repository
 * providers are wrapped in DoubleCheck, so one component instance hands the same product
 * repository and the same shopping list repository to every use case it builds.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.product.ProductApi;
import de.mineto.api.product.ProductRemoteSourceImpl;
import de.mineto.api.product.ProductRemoteSourceImpl_Factory;
import de.mineto.api.product.mapper.ApiDiscountMapper_Factory;
import de.mineto.api.product.mapper.ApiEanProductMapper_Factory;
import de.mineto.api.product.mapper.ApiMerchantMapper_Factory;
import de.mineto.api.product.mapper.ApiProductMapper;
import de.mineto.api.product.mapper.ApiProductMapper_Factory;
import de.mineto.api.product.mapper.ApiProductSearchResultMapper;
import de.mineto.api.product.mapper.ApiProductSearchResultMapper_Factory;
import de.mineto.api.product.mapper.ApiRawValuesMapper_Factory;
import de.mineto.api.product.mapper.ApiTrackingDataMapper_Factory;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper_Factory;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.product.mapper.DataDiscountMapper_Factory;
import de.mineto.data.product.mapper.DataEanSearchResultMapper_Factory;
import de.mineto.data.product.mapper.DataMerchantMapper_Factory;
import de.mineto.data.product.mapper.DataProductMapper;
import de.mineto.data.product.mapper.DataProductMapper_Factory;
import de.mineto.data.product.mapper.DataProductSearchQueryMapper_Factory;
import de.mineto.data.product.mapper.DataProductSearchResultMapper;
import de.mineto.data.product.mapper.DataProductSearchResultMapper_Factory;
import de.mineto.data.product.mapper.DataRawValuesMapper_Factory;
import de.mineto.data.product.mapper.DataTrackingDataMapper_Factory;
import de.mineto.data.product.repository.ProductRemoteSource;
import de.mineto.data.product.repository.ProductSearchRepositoryImpl;
import de.mineto.data.product.repository.ProductSearchRepositoryImpl_Factory;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper_Factory;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl_Factory;
import de.mineto.domain.product.repository.ProductRepository;
import de.mineto.domain.product.usecase.SearchProductByEanUseCase;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl_Factory;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper_Factory;
import de.mineto.presentation.shoppinglist.mapper.PresentationEanSearchResultMapper;
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractor;
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractorImpl;
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenter;
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenterImpl;
import de.mineto.presentation.shoppinglist.scan.presenter.ShoppingListScanTracker;

import javax.inject.Provider;

public final class DaggerProductScannerActivityComponent implements ProductScannerActivityComponent {
  /**
   * Provider fields are assigned once, in initialize, and are never reassigned. Each holds the
   * provider for one binding so that later providers in the chain can be built on top of it.
   */
  private Provider<LocalDatabase> databaseProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<ProductApi> newProductApiProvider;

  private Provider<ShoppingListApi> shoppingListApiProvider;

  private Provider<ProductRemoteSourceImpl> productRemoteSourceImplProvider;

  private Provider<ProductRemoteSource> provideProductRemoteSourceProvider;

  private Provider<ApiProductSearchResultMapper> apiProductSearchResultMapperProvider;

  private Provider<ApiProductMapper> apiProductMapperProvider;

  private Provider<DataProductSearchResultMapper> dataProductSearchResultMapperProvider;

  private Provider<DataProductMapper> dataProductMapperProvider;

  private Provider<ProductSearchRepositoryImpl> productSearchRepositoryImplProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<ApiShoppingListToShoppingItemListMapper> apiShoppingListToShoppingItemListMapperProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<ShoppingListRemoteSourceImpl> shoppingListRemoteSourceImplProvider;

  private Provider<ShoppingListRemoteSource> provideShoppingListRemoteSourceProvider;

  private Provider<ShoppingListItemDao> provideShoppingListItemDaoProvider;

  private Provider<ShoppingListLocalSourceImpl> shoppingListLocalSourceImplProvider;

  private Provider<ShoppingListLocalSource> provideShoppingListLocalSourceProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

  /**
   * Kept so the private getX helpers can read context, typeface utils and the tracker from the
   * application graph at injection time rather than in initialize.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Used at injection time to supply the view and to route the interactor, tracker and presenter
   * through the module's provide methods.
   */
  private final ProductScannerModule productScannerModule;

  /**
   * Source of the observe-on scheduler handed to each new presenter.
   */
  private final RxModule rxModule;

  private final DaggerProductScannerActivityComponent productScannerActivityComponent = this;

  /**
   * Only Builder.build calls this, after it has filled in defaults and checked the required
   * arguments. initialize receives the parameters directly rather than reading the fields.
   */
  private DaggerProductScannerActivityComponent(RxModule rxModuleParam, ProductScannerModule productScannerModuleParam, ApiAuthModule apiAuthModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.productScannerModule = productScannerModuleParam;
    this.rxModule = rxModuleParam;
    initialize(rxModuleParam, productScannerModuleParam, apiAuthModuleParam, applicationComponentParam);

  }

  /**
   * Starts a fresh Builder; build() must be called on it to get a usable component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each inject call builds a new ScannerController around a new BarcodeDetectionHelper, so every
   * activity gets a helper with its own preview sizes and scanner box. The helper is created with
   * its constructor, not through BarcodeDetectionHelper_Factory.
   */
  private ScannerController getScannerController() {
    return new ScannerController(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), new BarcodeDetectionHelper());
  }

  /**
   * SnackUtils is rebuilt for each injection around the application-wide typeface utils. A null
   * from typefaceUtils() makes checkNotNullFromComponent throw.
   */
  private SnackUtils getSnackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  /**
   * The use case gets the memoized product repository, so repeated injections on this component
   * reuse one repository instance.
   */
  private SearchProductByEanUseCase getSearchProductByEanUseCase() {
    return new SearchProductByEanUseCase(provideProductRepositoryProvider.get());
  }

  /**
   * The same scoping applies here: every add-to-list use case built by this component shares one
   * shopping list repository.
   */
  private AddItemToShoppingListUseCase getAddItemToShoppingListUseCase() {
    return new AddItemToShoppingListUseCase(provideShoppingListRepositoryProvider.get());
  }

  /**
   * Builds the interactor from two new use cases and a new result mapper. Only the repositories
   * behind the use cases are shared between calls.
   */
  private ProductScannerInteractorImpl getProductScannerInteractorImpl() {
    return new ProductScannerInteractorImpl(getSearchProductByEanUseCase(), getAddItemToShoppingListUseCase(), new PresentationEanSearchResultMapper());
  }

  /**
   * The impl is passed through the module's provide method, so the module controls which object is
   * exposed as the ProductScannerInteractor interface.
   */
  private ProductScannerInteractor getProductScannerInteractor() {
    return ProductScannerModule_ProvideInteractorFactory.provideInteractor(productScannerModule, getProductScannerInteractorImpl());
  }

  private ShoppingListScanTrackerImpl getShoppingListScanTrackerImpl() {
    return new ShoppingListScanTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  /**
   * The tracker impl wraps the application-wide tracker and is exposed through the module as the
   * presentation-layer interface.
   */
  private ShoppingListScanTracker getShoppingListScanTracker() {
    return ProductScannerModule_ProvideTrackerFactory.provideTracker(productScannerModule, getShoppingListScanTrackerImpl());
  }

  private ProductScannerPresenterImpl getProductScannerPresenterImpl() {
    // Assembles the presenter from a new interactor, the view held by the module, a new tracker
    // and the observe-on scheduler from RxModule. The argument order must match the
    // ProductScannerPresenterImpl constructor.
    return new ProductScannerPresenterImpl(getProductScannerInteractor(), ProductScannerModule_ProvideViewFactory.provideView(productScannerModule), getShoppingListScanTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  /**
   * Called once per injection, so each injected activity receives its own presenter.
   */
  private ProductScannerPresenter getProductScannerPresenter() {
    return ProductScannerModule_ProvidePresenterFactory.providePresenter(productScannerModule, getProductScannerPresenterImpl());
  }

  /**
   * Runs once, from the constructor. Each create call captures the current value of the fields
   * passed to it, so the assignments are ordered so that every provider is set before it is used.
   * Moving a line above its dependency would hand a null provider into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RxModule rxModuleParam, final ProductScannerModule productScannerModuleParam, final ApiAuthModule apiAuthModuleParam, final ApplicationComponent applicationComponentParam) {
    // These four adapters call the ApplicationComponent on every get(). The database, auth state
    // and APIs are therefore looked up lazily and are not cached by this component.
    this.databaseProvider = new DatabaseProvider(applicationComponentParam);
    this.currentAuthProvider = new CurrentAuthProviderProvider(applicationComponentParam);
    this.newProductApiProvider = new ProductApiProvider(applicationComponentParam);
    this.shoppingListApiProvider = new ShoppingListApiProvider(applicationComponentParam);
    // The API product mapper is shared by the search result mapper and the remote source, so it
    // must be assigned before the next two assignments.
    this.apiProductMapperProvider = ApiProductMapper_Factory.create(ApiDiscountMapper_Factory.create(), ApiMerchantMapper_Factory.create(), ApiRawValuesMapper_Factory.create(), ApiTrackingDataMapper_Factory.create());
    this.apiProductSearchResultMapperProvider = ApiProductSearchResultMapper_Factory.create(apiProductMapperProvider);
    this.productRemoteSourceImplProvider = ProductRemoteSourceImpl_Factory.create(newProductApiProvider, apiProductMapperProvider, apiProductSearchResultMapperProvider, ApiEanProductMapper_Factory.create());
    // The module binds the ProductRemoteSource interface to the impl provider; the repository
    // below depends on that interface, not on the impl.
    this.provideProductRemoteSourceProvider = ProductScannerModule_ProvideProductRemoteSourceFactory.create(productScannerModuleParam, productRemoteSourceImplProvider);
    // The data layer follows the same pattern: dataProductMapperProvider feeds both the data
    // search result mapper and the product repository.
    this.dataProductMapperProvider = DataProductMapper_Factory.create(DataDiscountMapper_Factory.create(), DataMerchantMapper_Factory.create(), DataRawValuesMapper_Factory.create(), DataTrackingDataMapper_Factory.create());
    this.dataProductSearchResultMapperProvider = DataProductSearchResultMapper_Factory.create(dataProductMapperProvider);
    this.productSearchRepositoryImplProvider = ProductSearchRepositoryImpl_Factory.create(provideProductRemoteSourceProvider, DataProductSearchQueryMapper_Factory.create(), dataProductMapperProvider, dataProductSearchResultMapperProvider, DataEanSearchResultMapper_Factory.create());
    // DoubleCheck memoizes the first repository it creates, using thread-safe lazy initialisation.
    // Every later get() on this component returns that same instance.
    this.provideProductRepositoryProvider = DoubleCheck.provider(ProductScannerModule_ProvideProductRepositoryFactory.create(productScannerModuleParam, productSearchRepositoryImplProvider));
    this.apiShoppingListToShoppingItemListMapperProvider = ApiShoppingListToShoppingItemListMapper_Factory.create(ApiShoppingListItemMapper_Factory.create());
    // Auth chain: the current auth state from the application graph feeds AuthProviderImpl.
    // ApiAuthModule exposes it as the AuthProvider that the shopping list remote source receives.
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider);
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    this.shoppingListRemoteSourceImplProvider = ShoppingListRemoteSourceImpl_Factory.create(shoppingListApiProvider, apiShoppingListToShoppingItemListMapperProvider, ApiShoppingListItemMapper_Factory.create(), providerAuthProvider);
    this.provideShoppingListRemoteSourceProvider = ProductScannerModule_ProvideShoppingListRemoteSourceFactory.create(productScannerModuleParam, shoppingListRemoteSourceImplProvider);
    // The DAO is obtained through the module from the application's database. It is then wrapped,
    // with its mapper, by the local source impl.
    this.provideShoppingListItemDaoProvider = ProductScannerModule_ProvideShoppingListItemDaoFactory.create(productScannerModuleParam, databaseProvider);
    this.shoppingListLocalSourceImplProvider = ShoppingListLocalSourceImpl_Factory.create(provideShoppingListItemDaoProvider, DatabaseShoppingListItemMapper_Factory.create());
    this.provideShoppingListLocalSourceProvider = ProductScannerModule_ProvideShoppingListLocalSourceFactory.create(productScannerModuleParam, shoppingListLocalSourceImplProvider);
    // The shopping list repository combines the remote and local sources, both bound to their
    // interfaces through ProductScannerModule.
    this.shoppingListRepositoryImplProvider = ShoppingListRepositoryImpl_Factory.create(provideShoppingListRemoteSourceProvider, provideShoppingListLocalSourceProvider, DataShoppingListItemMapper_Factory.create());
    // Scoped like the product repository: one shopping list repository per component instance.
    this.provideShoppingListRepositoryProvider = DoubleCheck.provider(ProductScannerModule_ProvideShoppingListRepositoryFactory.create(productScannerModuleParam, shoppingListRepositoryImplProvider));
  }

  @Override
  public void inject(ProductScannerActivity productScannerActivity) {
    injectProductScannerActivity(productScannerActivity);
  }

  /**
   * Sets the controller, then the snack utils, then the presenter. Each call builds new instances
   * of all three, so injecting one activity twice replaces them, while the scoped repositories
   * stay shared.
   */
  private ProductScannerActivity injectProductScannerActivity(ProductScannerActivity instance) {
    ProductScannerActivity_MembersInjector.injectScannerController(instance, getScannerController());
    ProductScannerActivity_MembersInjector.injectSnackUtils(instance, getSnackUtils());
    ProductScannerActivity_MembersInjector.injectPresenter(instance, getProductScannerPresenter());
    return instance;
  }

  /**
   * Collects modules before build(). Each setter rejects null at once, and build() decides which
   * missing modules get defaults and which cause a failure.
   */
  public static final class Builder {
    private ApiAuthModule apiAuthModule;

    private ApplicationComponent applicationComponent;

    private ProductScannerModule productScannerModule;

    private RxModule rxModule;

    private Builder() {
    }

    /**
     * Setting a module again overwrites the earlier value; only the last one reaches the
     * component.
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder productScannerModule(ProductScannerModule productScannerModule) {
      this.productScannerModule = Preconditions.checkNotNull(productScannerModule);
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

    public ProductScannerActivityComponent build() {
      // RxModule and ApiAuthModule fall back to their no-argument constructors when they are not
      // supplied.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // ProductScannerModule has no default; if it was never set, checkBuilderRequirement throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(productScannerModule, ProductScannerModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      // The ApplicationComponent is required as well, since every application-wide dependency is
      // read from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerProductScannerActivityComponent(rxModule, productScannerModule, apiAuthModule, applicationComponent);
    }
  }

  /**
   * Adapts the application-level ProductApi into a Provider. Each get() calls newProductApi()
   * again and throws if it returns null, so whether the API object is shared depends on the
   * ApplicationComponent.
   */
  private static final class ProductApiProvider implements Provider<ProductApi> {
    private final ApplicationComponent applicationComponent;

    ProductApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.newProductApi());
    }
  }

  /**
   * Same per-call lookup and null check, for the shopping list API used by the remote source.
   */
  private static final class ShoppingListApiProvider implements Provider<ShoppingListApi> {
    private final ApplicationComponent applicationComponent;

    ShoppingListApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShoppingListApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.shoppingListApi());
    }
  }

  /**
   * Feeds AuthProviderImpl with the current auth state, read fresh from the application graph on
   * each get().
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
   * This database adapter is used only for the shopping list DAO binding.
   */
  private static final class DatabaseProvider implements Provider<LocalDatabase> {
    private final ApplicationComponent applicationComponent;

    DatabaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalDatabase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.database());
    }
  }
}
