/*
 * Builds the object graph for the add-to-shopping-list screen and fills a
 * ShoppingListAddItemActivity with a presenter and a SnackUtils. The Builder collects two modules,
 * an ApiAuthModule and the ApplicationComponent. The constructor keeps three of them, and
 * initialize wires a chain of Dagger providers. That chain runs from the application component's
 * API, database and auth objects, through remote and local sources, into the product and
 * shopping-list repositories. On each inject, the private factory methods build use cases,
 * mappers, interactor, tracker and presenter anew. The four providers wrapped in DoubleCheck hand
 * out one shared instance per component.
 */
package de.mineto.app.components.shoppinglist.add;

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
import de.mineto.domain.product.usecase.SearchProductsByTitleUseCase;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetFreeTextSuggestionItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListSuggestionsUseCase;
import de.mineto.domain.shoppinglist.usecase.IsItemOnShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase;
import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl_Factory;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper_Factory;
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractor;
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractorImpl;
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenter;
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenterImpl;
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddTracker;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionItemMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionsResultMapper;
import de.mineto.presentation.shoppinglist.mapper.ProductShorthandCreator;

import javax.inject.Provider;

public final class DaggerShoppingListAddItemComponent implements ShoppingListAddItemComponent {
  /**
   * Provider fields are assigned only inside initialize and are not changed afterwards; providers
   * not wrapped in DoubleCheck produce a new object on every get.
   */
  private Provider<ShoppingListApi> shoppingListApiProvider;

  private Provider<ApiProductMapper> apiProductMapperProvider;

  private Provider<ApiProductSearchResultMapper> apiProductSearchResultMapperProvider;

  private Provider<ProductApi> newProductApiProvider;

  private Provider<ProductRemoteSourceImpl> productRemoteSourceImplProvider;

  private Provider<ProductRemoteSource> provideProductRemoteSourceProvider;

  private Provider<DataProductMapper> dataProductMapperProvider;

  private Provider<DataProductSearchResultMapper> dataProductSearchResultMapperProvider;

  private Provider<ProductSearchRepositoryImpl> productSearchRepositoryImplProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<ShoppingListRemoteSourceImpl> shoppingListRemoteSourceImplProvider;

  private Provider<ShoppingListRemoteSource> provideShoppingListRemoteSourceProvider;

  private Provider<ApiShoppingListToShoppingItemListMapper> apiShoppingListToShoppingItemListMapperProvider;

  private Provider<ShoppingListItemDao> provideShoppingListItemDaoProvider;

  private Provider<LocalDatabase> databaseProvider;

  private Provider<ShoppingListLocalSourceImpl> shoppingListLocalSourceImplProvider;

  private Provider<ShoppingListLocalSource> provideShoppingListLocalSourceProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

  private final DaggerShoppingListAddItemComponent shoppingListAddItemComponent = this;

  /**
   * Kept after construction because the module's provide methods for the interactor, tracker, view
   * and presenter run again on every inject, not only while providers are wired.
   */
  private final ShoppingListAddItemModule shoppingListAddItemModule;

  /**
   * Used at inject time for the tracker and the typeface utilities, in addition to the provider
   * adapters created in initialize.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read on each presenter build to obtain the observe-on scheduler; when the caller never set
   * one, this is the default RxModule created by the Builder.
   */
  private final RxModule rxModule;

  /**
   * Only the Builder calls this, after it has filled in default modules and checked that the
   * required module and application component are present.
   */
  private DaggerShoppingListAddItemComponent(RxModule rxModuleParam,
      ShoppingListAddItemModule shoppingListAddItemModuleParam, ApiAuthModule apiAuthModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.shoppingListAddItemModule = shoppingListAddItemModuleParam;
    this.applicationComponent = applicationComponentParam;
    this.rxModule = rxModuleParam;
    initialize(rxModuleParam, shoppingListAddItemModuleParam, apiAuthModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each use-case method returns a new object per call; only the repository handed in is shared,
   * because provideProductRepositoryProvider is memoized by DoubleCheck.
   */
  private SearchProductsByTitleUseCase searchProductsByTitleUseCase() {
    return new SearchProductsByTitleUseCase(provideProductRepositoryProvider.get());
  }

  private GetShoppingListItemsUseCase getShoppingListItemsUseCase() {
    return new GetShoppingListItemsUseCase(provideShoppingListRepositoryProvider.get());
  }

  /**
   * Builds its own search and list-items use cases, so the suggestions use case never shares them
   * with other use cases from this component.
   */
  private GetShoppingListSuggestionsUseCase getShoppingListSuggestionsUseCase() {
    return new GetShoppingListSuggestionsUseCase(searchProductsByTitleUseCase(), getShoppingListItemsUseCase());
  }

  /**
   * Called once through the free-text use case and once through the toggle use case, so one
   * interactor build yields two separate instances backed by the same memoized repository.
   */
  private IsItemOnShoppingListUseCase isItemOnShoppingListUseCase() {
    return new IsItemOnShoppingListUseCase(provideShoppingListRepositoryProvider.get());
  }

  private GetFreeTextSuggestionItemUseCase getFreeTextSuggestionItemUseCase() {
    return new GetFreeTextSuggestionItemUseCase(isItemOnShoppingListUseCase());
  }

  private AddItemToShoppingListUseCase addItemToShoppingListUseCase() {
    return new AddItemToShoppingListUseCase(provideShoppingListRepositoryProvider.get());
  }

  private DeleteShoppingListItemUseCase deleteShoppingListItemUseCase() {
    return new DeleteShoppingListItemUseCase(provideShoppingListRepositoryProvider.get());
  }

  private ToggleItemOnShoppingListUseCase toggleItemOnShoppingListUseCase() {
    // The add, delete and is-on-list use cases passed here all receive the single shopping-list
    // repository, so toggling reads and writes the same data source.
    return new ToggleItemOnShoppingListUseCase(isItemOnShoppingListUseCase(), addItemToShoppingListUseCase(), deleteShoppingListItemUseCase());
  }

  private PresentationShoppingListSuggestionItemMapper presentationShoppingListSuggestionItemMapper() {
    // A new ProductShorthandCreator is created with every mapper, nothing here is cached.
    return new PresentationShoppingListSuggestionItemMapper(new ProductShorthandCreator());
  }

  private PresentationShoppingListSuggestionsResultMapper presentationShoppingListSuggestionsResultMapper(
      ) {
    return new PresentationShoppingListSuggestionsResultMapper(presentationShoppingListSuggestionItemMapper());
  }

  /**
   * Two separate suggestion item mappers result from one call: one passed directly and one nested
   * inside the results mapper built by presentationShoppingListSuggestionsResultMapper.
   */
  private ShoppingListAddItemInteractorImpl shoppingListAddItemInteractorImpl() {
    return new ShoppingListAddItemInteractorImpl(getShoppingListSuggestionsUseCase(), getFreeTextSuggestionItemUseCase(), toggleItemOnShoppingListUseCase(), presentationShoppingListSuggestionItemMapper(), presentationShoppingListSuggestionsResultMapper());
  }

  private ShoppingListAddItemInteractor shoppingListAddItemInteractor() {
    // The module's provideInteractor decides which object is exposed as the interactor; a null
    // return there fails with a NullPointerException inside provideInteractor.
    return ShoppingListAddItemModule_ProvideInteractorFactory.provideInteractor(shoppingListAddItemModule, shoppingListAddItemInteractorImpl());
  }

  private ShoppingListAddTrackerImpl shoppingListAddTrackerImpl() {
    // Preconditions.checkNotNullFromComponent throws a NullPointerException if the application
    // component returns a null tracker, so the failure shows up at inject time.
    return new ShoppingListAddTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private ShoppingListAddTracker shoppingListAddTracker() {
    return ShoppingListAddItemModule_ProvideTrackerFactory.provideTracker(shoppingListAddItemModule, shoppingListAddTrackerImpl());
  }

  private ShoppingListAddItemPresenterImpl shoppingListAddItemPresenterImpl() {
    // The view is requested from the module on every presenter build, and the scheduler from
    // rxModule decides where the presenter observes results.
    return new ShoppingListAddItemPresenterImpl(shoppingListAddItemInteractor(), ShoppingListAddItemModule_ProvideViewFactory.provideView(shoppingListAddItemModule), shoppingListAddTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private ShoppingListAddItemPresenter shoppingListAddItemPresenter() {
    // Every inject runs this whole chain, so each injected activity gets its own presenter,
    // interactor and tracker objects.
    return ShoppingListAddItemModule_ProvidePresenterFactory.providePresenter(shoppingListAddItemModule, shoppingListAddItemPresenterImpl());
  }

  private SnackUtils snackUtils() {
    // A new SnackUtils is built per inject around the application component's typeface utilities,
    // with the same null check as the tracker.
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  private void initialize(final RxModule rxModuleParam,
      final ShoppingListAddItemModule shoppingListAddItemModuleParam,
      final ApiAuthModule apiAuthModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shoppingListApiProvider = new ShoppingListApiProvider(applicationComponentParam);
    // Not memoized, so each get yields a new product mapper; the same provider feeds both the
    // search result mapper and the product remote source.
    this.apiProductMapperProvider = ApiProductMapper_Factory.create(ApiDiscountMapper_Factory.create(), ApiMerchantMapper_Factory.create(), ApiRawValuesMapper_Factory.create(), ApiTrackingDataMapper_Factory.create());
    this.apiProductSearchResultMapperProvider = ApiProductSearchResultMapper_Factory.create(apiProductMapperProvider);
    this.newProductApiProvider = new NewProductApiProvider(applicationComponentParam);
    this.productRemoteSourceImplProvider = ProductRemoteSourceImpl_Factory.create(newProductApiProvider, apiProductMapperProvider, apiProductSearchResultMapperProvider, ApiEanProductMapper_Factory.create());
    this.provideProductRemoteSourceProvider = ShoppingListAddItemModule_ProvideProductRemoteSourceFactory.create(shoppingListAddItemModuleParam, productRemoteSourceImplProvider);
    this.dataProductMapperProvider = DataProductMapper_Factory.create(DataDiscountMapper_Factory.create(), DataMerchantMapper_Factory.create(), DataRawValuesMapper_Factory.create(), DataTrackingDataMapper_Factory.create());
    this.dataProductSearchResultMapperProvider = DataProductSearchResultMapper_Factory.create(dataProductMapperProvider);
    this.productSearchRepositoryImplProvider = ProductSearchRepositoryImpl_Factory.create(provideProductRemoteSourceProvider, DataProductSearchQueryMapper_Factory.create(), dataProductMapperProvider, dataProductSearchResultMapperProvider, DataEanSearchResultMapper_Factory.create());
    // DoubleCheck makes the first get create the product repository and every later get in this
    // component return that same object.
    this.provideProductRepositoryProvider = DoubleCheck.provider(ShoppingListAddItemModule_ProvideProductRepositoryFactory.create(shoppingListAddItemModuleParam, productSearchRepositoryImplProvider));
    this.apiShoppingListToShoppingItemListMapperProvider = ApiShoppingListToShoppingItemListMapper_Factory.create(ApiShoppingListItemMapper_Factory.create());
    // The auth chain runs from the application's current auth provider through AuthProviderImpl to
    // the AuthProvider chosen by ApiAuthModule, with no memoizing on the way.
    this.currentAuthProvider = new CurrentAuthProviderProvider(applicationComponentParam);
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider);
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    // A separate item mapper factory is passed here besides the one nested in the list mapper, so
    // the remote source uses two distinct item mapper instances.
    this.shoppingListRemoteSourceImplProvider = ShoppingListRemoteSourceImpl_Factory.create(shoppingListApiProvider, apiShoppingListToShoppingItemListMapperProvider, ApiShoppingListItemMapper_Factory.create(), providerAuthProvider);
    // Memoized, so the repository and anything else in this component share one remote source.
    this.provideShoppingListRemoteSourceProvider = DoubleCheck.provider(ShoppingListAddItemModule_ProvideShoppingListRemoteSourceFactory.create(shoppingListAddItemModuleParam, shoppingListRemoteSourceImplProvider));
    this.databaseProvider = new DatabaseProvider(applicationComponentParam);
    // The DAO provider itself is not memoized, but the local source above it is, so in this graph
    // the DAO is normally requested once per component.
    this.provideShoppingListItemDaoProvider = ShoppingListAddItemModule_ProvideShoppingListItemDaoFactory.create(shoppingListAddItemModuleParam, databaseProvider);
    this.shoppingListLocalSourceImplProvider = ShoppingListLocalSourceImpl_Factory.create(provideShoppingListItemDaoProvider, DatabaseShoppingListItemMapper_Factory.create());
    this.provideShoppingListLocalSourceProvider = DoubleCheck.provider(ShoppingListAddItemModule_ProvideShoppingListLocalSourceFactory.create(shoppingListAddItemModuleParam, shoppingListLocalSourceImplProvider));
    this.shoppingListRepositoryImplProvider = ShoppingListRepositoryImpl_Factory.create(provideShoppingListRemoteSourceProvider, provideShoppingListLocalSourceProvider, DataShoppingListItemMapper_Factory.create());
    // Memoized last in the chain; every use case built on inject receives this one repository
    // instance for the lifetime of the component.
    this.provideShoppingListRepositoryProvider = DoubleCheck.provider(ShoppingListAddItemModule_ProvideShoppingListRepositoryFactory.create(shoppingListAddItemModuleParam, shoppingListRepositoryImplProvider));
  }

  @Override
  public void inject(ShoppingListAddItemActivity activity) {
    injectShoppingListAddItemActivity(activity);
  }

  private ShoppingListAddItemActivity injectShoppingListAddItemActivity(
      ShoppingListAddItemActivity instance) {
    // The presenter is built first; its construction performs the first get on the memoized
    // providers, so repository creation happens here, not in initialize.
    ShoppingListAddItemActivity_MembersInjector.injectPresenter(instance, shoppingListAddItemPresenter());
    ShoppingListAddItemActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, so a missing value is caught
   * when set rather than at build.
   */
  public static final class Builder {
    private RxModule rxModule;

    private ShoppingListAddItemModule shoppingListAddItemModule;

    private ApiAuthModule apiAuthModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder shoppingListAddItemModule(ShoppingListAddItemModule shoppingListAddItemModule) {
      this.shoppingListAddItemModule = Preconditions.checkNotNull(shoppingListAddItemModule);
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
     * RxModule and ApiAuthModule fall back to new instances, while the screen module and the
     * application component are required. For example, builder().applicationComponent(app).build()
     * without a ShoppingListAddItemModule fails in checkBuilderRequirement with an
     * IllegalStateException.
     */
    public ShoppingListAddItemComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(shoppingListAddItemModule, ShoppingListAddItemModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerShoppingListAddItemComponent(rxModule, shoppingListAddItemModule, apiAuthModule, applicationComponent);
    }
  }

  /**
   * Adapts one method of the application component to a Provider; the component is asked again on
   * every get, nothing is cached here, and a null return fails with a NullPointerException.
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
   * Same adapter pattern for the product API, asked on every get.
   */
  private static final class NewProductApiProvider implements Provider<ProductApi> {
    private final ApplicationComponent applicationComponent;

    NewProductApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.newProductApi());
    }
  }

  /**
   * Same adapter pattern for the local database; its get runs whenever the DAO provider needs a
   * database.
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

  /**
   * Same adapter pattern for the current auth provider, feeding the AuthProviderImpl factory.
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
}
