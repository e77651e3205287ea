/*
 * Builds the object graph for the shopping-list screen and fills a ShoppingListFragment's injected
 * members from it. The Builder collects modules and an ApplicationComponent, the constructor
 * stores them, and initialize links Provider chains from auth, the local database and the
 * shopping-list API up to two repositories. These chains run through local and remote sources and
 * mappers. Only the two repositories are cached per component instance. The private factory
 * methods build new use cases, mappers, presenter, tracker and controller on every call, all over
 * those shared repositories. Every object taken from ApplicationComponent is null-checked, so a
 * missing app-wide binding fails at the moment it is requested.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.product.mapper.ApiDiscountMapper_Factory;
import de.mineto.api.product.mapper.ApiMerchantMapper_Factory;
import de.mineto.api.product.mapper.ApiProductMapper;
import de.mineto.api.product.mapper.ApiProductMapper_Factory;
import de.mineto.api.product.mapper.ApiRawValuesMapper_Factory;
import de.mineto.api.product.mapper.ApiTrackingDataMapper_Factory;
import de.mineto.api.shoppinglist.RecommendationRemoteSourceImpl;
import de.mineto.api.shoppinglist.RecommendationRemoteSourceImpl_Factory;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToRecommendationMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToRecommendationMapper_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper_Factory;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.StoreProviderImpl;
import de.mineto.app.inject.components.ApplicationComponent;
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
import de.mineto.data.product.mapper.DataDiscountMapper_Factory;
import de.mineto.data.product.mapper.DataMerchantMapper_Factory;
import de.mineto.data.product.mapper.DataProductMapper;
import de.mineto.data.product.mapper.DataProductMapper_Factory;
import de.mineto.data.product.mapper.DataRawValuesMapper_Factory;
import de.mineto.data.product.mapper.DataTrackingDataMapper_Factory;
import de.mineto.data.recommendation.mapper.DataRecommendationMapper;
import de.mineto.data.recommendation.mapper.DataRecommendationMapper_Factory;
import de.mineto.data.recommendation.repository.RecommendationRemoteSource;
import de.mineto.data.recommendation.repository.RecommendationRepositoryImpl;
import de.mineto.data.recommendation.repository.RecommendationRepositoryImpl_Factory;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper_Factory;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl_Factory;
import de.mineto.domain.recommendation.repository.RecommendationRepository;
import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteAllShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteCompletedShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListTrackingUseCase;
import de.mineto.domain.shoppinglist.usecase.GetUncompletedShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.ShareShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.SyncShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleShoppingListItemCompletedUseCase;
import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl_Factory;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper_Factory;
import de.mineto.presentation.shoppinglist.mapper.PresentationDiscountMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationMerchantMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationProductMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationRawValuesMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationRecommendationMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationTrackingDataMapper;
import de.mineto.presentation.shoppinglist.mapper.ProductShorthandCreator;
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractor;
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractorImpl;
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenter;
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenterImpl;
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListTracker;

import javax.inject.Provider;

/**
 * Implements ShoppingListComponent by wiring Dagger Provider objects by hand. The Provider fields
 * hold the long-lived part of the graph, and the private methods assemble the per-injection part
 * on demand.
 */
public final class DaggerShoppingListComponent implements ShoppingListComponent {
    /**
     * All Provider fields are non-final because initialize assigns them after the constructor
     * stores the modules. Each is assigned exactly once, and each stays null until initialize
     * reaches its line.
     */
    private Provider<CurrentAuthProvider> getCurrentAuthProvider;

    private Provider<AuthProviderImpl> authProviderImplProvider;

    private Provider<AuthProvider> providerAuthProvider;

    private Provider<LocalDatabase> getDatabaseProvider;

    private Provider<ShoppingListItemDao> provideShoppingListItemDaoProvider;

    private Provider<ShoppingListLocalSourceImpl> shoppingListLocalSourceImplProvider;

    private Provider<ShoppingListLocalSource> provideShoppingListLocalSourceProvider;

    private Provider<ApiProductMapper> apiProductMapperProvider;

    private Provider<ApiShoppingListToShoppingItemListMapper> apiShoppingListToShoppingItemListMapperProvider;

    private Provider<ApiShoppingListToRecommendationMapper> apiShoppingListToRecommendationMapperProvider;

    private Provider<ShoppingListApi> getShoppingListApiProvider;

    private Provider<RecommendationRemoteSourceImpl> recommendationRemoteSourceImplProvider;

    private Provider<ShoppingListRemoteSourceImpl> shoppingListRemoteSourceImplProvider;

    private Provider<ShoppingListRemoteSource> provideShoppingListRemoteSourceProvider;

    private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

    /**
     * Wrapped in DoubleCheck, so every shopping-list use case built by this component talks to the
     * same repository instance and therefore the same local and remote sources.
     */
    private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

    private Provider<RecommendationRemoteSource> provideRecommendationRemoteSourceProvider;

    private Provider<DataProductMapper> dataProductMapperProvider;

    private Provider<DataRecommendationMapper> dataRecommendationMapperProvider;

    private Provider<RecommendationRepositoryImpl> recommendationRepositoryImplProvider;

    /**
     * Also wrapped in DoubleCheck, so every GetRecommendationUseCase from this component shares
     * one recommendation repository.
     */
    private Provider<RecommendationRepository> provideRecommendationRepositoryProvider;

    private final DaggerShoppingListComponent shoppingListComponent;

    private final ApplicationComponent applicationComponent;

    private final RxModule rxModule;

    private final ShoppingListModule shoppingListModule;

    /**
     * The three stored references are the ones the per-call factory methods need later.
     * ApiAuthModule is consumed entirely inside initialize, so it is not kept in a field.
     */
    private DaggerShoppingListComponent(RxModule rxModuleParam, ShoppingListModule shoppingListModuleParam, ApiAuthModule apiAuthModuleParam, ApplicationComponent applicationComponentParam) {
        this.shoppingListComponent = this;
        this.shoppingListModule = shoppingListModuleParam;
        this.applicationComponent = applicationComponentParam;
        this.rxModule = rxModuleParam;
        initialize(rxModuleParam, shoppingListModuleParam, apiAuthModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a new use case, but its repository comes from the cached provider. Several
     * instances of this use case can therefore coexist while all reading the same data.
     */
    private GetShoppingListItemsUseCase getShoppingListItemsUseCase() {
        return new GetShoppingListItemsUseCase(provideShoppingListRepositoryProvider.get());
    }

    private GetUncompletedShoppingListItemsUseCase getUncompletedShoppingListItemsUseCase() {
        // Wraps a separate items use case rather than the one handed to the interactor, which is
        // harmless only because both delegate to the same cached repository.
        return new GetUncompletedShoppingListItemsUseCase(getShoppingListItemsUseCase());
    }

    private SyncShoppingListUseCase syncShoppingListUseCase() {
        return new SyncShoppingListUseCase(provideShoppingListRepositoryProvider.get());
    }

    private ToggleShoppingListItemCompletedUseCase toggleShoppingListItemCompletedUseCase() {
        return new ToggleShoppingListItemCompletedUseCase(provideShoppingListRepositoryProvider.get());
    }

    private ShareShoppingListUseCase shareShoppingListUseCase() {
        return new ShareShoppingListUseCase(provideShoppingListRepositoryProvider.get());
    }

    private DeleteShoppingListItemUseCase deleteShoppingListItemUseCase() {
        return new DeleteShoppingListItemUseCase(provideShoppingListRepositoryProvider.get());
    }

    private DeleteAllShoppingListItemsUseCase deleteAllShoppingListItemsUseCase() {
        // Needs both the items use case and the repository, presumably to read the current items
        // before deleting them. Both reach the same repository instance.
        return new DeleteAllShoppingListItemsUseCase(getShoppingListItemsUseCase(), provideShoppingListRepositoryProvider.get());
    }

    private DeleteCompletedShoppingListItemsUseCase deleteCompletedShoppingListItemsUseCase() {
        return new DeleteCompletedShoppingListItemsUseCase(getShoppingListItemsUseCase(), provideShoppingListRepositoryProvider.get());
    }

    private GetRecommendationUseCase getRecommendationUseCase() {
        // Draws on the DoubleCheck-cached recommendation repository, so the two instances created
        // per interactor (direct and inside the tracking use case) share it.
        return new GetRecommendationUseCase(provideRecommendationRepositoryProvider.get());
    }

    private AddItemToShoppingListUseCase addItemToShoppingListUseCase() {
        return new AddItemToShoppingListUseCase(provideShoppingListRepositoryProvider.get());
    }

    private GetShoppingListTrackingUseCase getShoppingListTrackingUseCase() {
        // Combines item and recommendation use cases, so building it creates one more items use
        // case and one more recommendation use case.
        return new GetShoppingListTrackingUseCase(getShoppingListItemsUseCase(), getRecommendationUseCase());
    }

    private PresentationShoppingListItemMapper presentationShoppingListItemMapper() {
        return new PresentationShoppingListItemMapper(new ProductShorthandCreator());
    }

    private PresentationProductMapper presentationProductMapper() {
        return new PresentationProductMapper(new PresentationDiscountMapper(), new PresentationMerchantMapper(), new PresentationRawValuesMapper(), new PresentationTrackingDataMapper());
    }

    private PresentationRecommendationMapper presentationRecommendationMapper() {
        return new PresentationRecommendationMapper(presentationProductMapper());
    }

    private ShoppingListInteractorImpl shoppingListInteractorImpl() {
        // Thirteen collaborators are assembled here. Tracing the calls, one interactor ends up
        // holding five separate GetShoppingListItemsUseCase objects: direct, uncompleted,
        // delete-all, delete-completed and tracking. It also holds two GetRecommendationUseCase
        // objects, and all of these point at the two cached repositories.
        return new ShoppingListInteractorImpl(getShoppingListItemsUseCase(), getUncompletedShoppingListItemsUseCase(), syncShoppingListUseCase(), toggleShoppingListItemCompletedUseCase(), shareShoppingListUseCase(), deleteShoppingListItemUseCase(), deleteAllShoppingListItemsUseCase(), deleteCompletedShoppingListItemsUseCase(), getRecommendationUseCase(), addItemToShoppingListUseCase(), getShoppingListTrackingUseCase(), presentationShoppingListItemMapper(), presentationRecommendationMapper());
    }

    private ShoppingListInteractor shoppingListInteractor() {
        // The module receives the concrete implementation and returns it as the
        // ShoppingListInteractor interface. Whatever the module's provideModel returns is what the
        // presenter gets.
        return ShoppingListModule_ProvideModelFactory.provideModel(shoppingListModule, shoppingListInteractorImpl());
    }

    private SelectedShopServiceProvider selectedShopServiceProvider() {
        // shopPreferences comes from the application component; if it returns null,
        // checkNotNullFromComponent throws instead of passing null into the provider.
        return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(applicationComponent.shopPreferences()));
    }

    private StoreProviderImpl storeProviderImpl() {
        return new StoreProviderImpl(selectedShopServiceProvider());
    }

    private ShoppingListTrackerImpl shoppingListTrackerImpl() {
        // The tracker wraps the app-wide tracker; a null from the application component fails
        // here, during injection, rather than later when an event is tracked.
        return new ShoppingListTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    }

    private ShoppingListTracker shoppingListTracker() {
        return ShoppingListModule_ProvideTrackerFactory.provideTracker(shoppingListModule, shoppingListTrackerImpl());
    }

    private ShoppingListPresenterImpl shoppingListPresenterImpl() {
        // The view comes straight from ShoppingListModule, and the observe-on scheduler comes from
        // rxModule. That rxModule is a default RxModule when the Builder was not given one.
        return new ShoppingListPresenterImpl(shoppingListInteractor(), ShoppingListModule_ProvideViewFactory.provideView(shoppingListModule), storeProviderImpl(), shoppingListTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private ShoppingListPresenter shoppingListPresenter() {
        // As with the interactor and tracker, the module converts the implementation to the
        // interface type, so the fragment receives whatever providePresenter returns.
        return ShoppingListModule_ProvidePresenterFactory.providePresenter(shoppingListModule, shoppingListPresenterImpl());
    }

    private SnackUtils snackUtils() {
        // Typeface utilities come from the application component and are null-checked before
        // SnackUtils is built.
        return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    }

    private ApiProductToPlainProductMapper apiProductToPlainProductMapper() {
        return new ApiProductToPlainProductMapper(new ApiProductToViewProductMapper(), new ApiDiscountToProductOfferMapper());
    }

    private ApiRelatedProductsContainerToPlaintextProductMappingMapper apiRelatedProductsContainerToPlaintextProductMappingMapper() {
        // The plaintext-product mapper and the plain-product mapper are both created fresh, so
        // each controller gets its own mapper chain.
        return new ApiRelatedProductsContainerToPlaintextProductMappingMapper(new ApiPlaintextProductToPlaintextProductMapper(), apiProductToPlainProductMapper());
    }

    private ShoppingListToProductMatchController shoppingListToProductMatchController() {
        // legacyProductApi is taken from the application component each time a controller is built
        // and must not be null.
        return new ShoppingListToProductMatchController(Preconditions.checkNotNullFromComponent(applicationComponent.legacyProductApi()), apiRelatedProductsContainerToPlaintextProductMappingMapper());
    }

    /**
     * Order matters here: each line passes providers assigned on earlier lines into the next
     * factory. Moving a line above one of its inputs would hand a still-null field to a factory.
     * That failure would surface only when the graph is first resolved.
     */
    private void initialize(final RxModule rxModuleParam, final ShoppingListModule shoppingListModuleParam, final ApiAuthModule apiAuthModuleParam, final ApplicationComponent applicationComponentParam) {
        // App-wide objects are reached through small Provider wrappers, so the application
        // component is asked for them on each get rather than once at build time.
        this.getCurrentAuthProvider = new CurrentAuthProviderProvider(applicationComponentParam);
        this.authProviderImplProvider = AuthProviderImpl_Factory.create(getCurrentAuthProvider);
        this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
        this.getDatabaseProvider = new DatabaseProvider(applicationComponentParam);
        // The DAO is derived from the database through the module, so the database is looked up
        // from the application component only when the DAO is first needed.
        this.provideShoppingListItemDaoProvider = ShoppingListModule_ProvideShoppingListItemDaoFactory.create(shoppingListModuleParam, getDatabaseProvider);
        // Mapper factories created with no arguments have no dependencies; the local source needs
        // only the DAO and this mapper.
        this.shoppingListLocalSourceImplProvider = ShoppingListLocalSourceImpl_Factory.create(provideShoppingListItemDaoProvider, DatabaseShoppingListItemMapper_Factory.create());
        this.provideShoppingListLocalSourceProvider = ShoppingListModule_ProvideShoppingListLocalSourceFactory.create(shoppingListModuleParam, shoppingListLocalSourceImplProvider);
        // The API product mapper is assembled from four stateless sub-mapper factories and then
        // feeds the recommendation mapping on the API side.
        this.apiProductMapperProvider = ApiProductMapper_Factory.create(ApiDiscountMapper_Factory.create(), ApiMerchantMapper_Factory.create(), ApiRawValuesMapper_Factory.create(), ApiTrackingDataMapper_Factory.create());
        this.apiShoppingListToShoppingItemListMapperProvider = ApiShoppingListToShoppingItemListMapper_Factory.create(ApiShoppingListItemMapper_Factory.create());
        this.apiShoppingListToRecommendationMapperProvider = ApiShoppingListToRecommendationMapper_Factory.create(apiProductMapperProvider);
        this.getShoppingListApiProvider = new ShoppingListApiProvider(applicationComponentParam);
        // The recommendation and shopping-list remote sources share the same API provider and auth
        // provider, so both send requests with the same credentials source.
        this.recommendationRemoteSourceImplProvider = RecommendationRemoteSourceImpl_Factory.create(getShoppingListApiProvider, providerAuthProvider, apiShoppingListToRecommendationMapperProvider);
        // ApiShoppingListItemMapper_Factory.create() is called twice, here and for the list mapper
        // above. The two mappers are obtained independently.
        this.shoppingListRemoteSourceImplProvider = ShoppingListRemoteSourceImpl_Factory.create(getShoppingListApiProvider, apiShoppingListToShoppingItemListMapperProvider, ApiShoppingListItemMapper_Factory.create(), providerAuthProvider);
        this.provideShoppingListRemoteSourceProvider = ShoppingListModule_ProvideShoppingListRemoteSourceFactory.create(shoppingListModuleParam, shoppingListRemoteSourceImplProvider);
        // The repository combines the remote source, the local source and a data-layer mapper.
        // This is where network and database data meet before the use cases see it.
        this.shoppingListRepositoryImplProvider = ShoppingListRepositoryImpl_Factory.create(provideShoppingListRemoteSourceProvider, provideShoppingListLocalSourceProvider, DataShoppingListItemMapper_Factory.create());
        // DoubleCheck makes the first get build the repository and every later get return that
        // same instance, using locking so concurrent first calls still yield one object.
        this.provideShoppingListRepositoryProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListRepositoryFactory.create(shoppingListModuleParam, shoppingListRepositoryImplProvider));
        // Not cached itself, but since the repository built from it is cached, in practice only
        // one recommendation remote source is created per component.
        this.provideRecommendationRemoteSourceProvider = ShoppingListModule_ProvideRecommendationRemoteSourceFactory.create(shoppingListModuleParam, recommendationRemoteSourceImplProvider);
        this.dataProductMapperProvider = DataProductMapper_Factory.create(DataDiscountMapper_Factory.create(), DataMerchantMapper_Factory.create(), DataRawValuesMapper_Factory.create(), DataTrackingDataMapper_Factory.create());
        this.dataRecommendationMapperProvider = DataRecommendationMapper_Factory.create(dataProductMapperProvider);
        this.recommendationRepositoryImplProvider = RecommendationRepositoryImpl_Factory.create(provideRecommendationRemoteSourceProvider, dataRecommendationMapperProvider);
        // Only this provider and the shopping-list repository provider are wrapped in DoubleCheck;
        // every other provider in initialize is left unscoped.
        this.provideRecommendationRepositoryProvider = DoubleCheck.provider(ShoppingListModule_ProvideRecommendationRepositoryFactory.create(shoppingListModuleParam, recommendationRepositoryImplProvider));
    }

    @Override
    public void inject(ShoppingListFragment shoppingListFragment) {
        // Injecting twice into the same or different fragments builds a new presenter, tracker,
        // snack utils and controller each time. The repositories are the only shared part.
        injectShoppingListFragment(shoppingListFragment);
    }

    /**
     * Sets four members in a fixed order and returns the same instance. The product-mappings
     * persister comes from the application component and throws here if it is null, leaving the
     * presenter, snack utils and controller already set.
     */
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
        ShoppingListFragment_MembersInjector.injectPresenter(instance, shoppingListPresenter());
        ShoppingListFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
        ShoppingListFragment_MembersInjector.injectProductMatchController(instance, shoppingListToProductMatchController());
        ShoppingListFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productMappingsPersister()));
        return instance;
    }

    /**
     * Looks the database up from the application component on every get and rejects a null result,
     * so a missing database surfaces when the DAO is first created.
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
     * Feeds AuthProviderImpl; the current auth provider is fetched from the application component
     * on each get and must be non-null.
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
     * Supplies the shopping-list API to both remote sources; each get asks the application
     * component again and throws on null.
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
     * Collects modules and the parent component through chained setters. build decides which
     * missing pieces may take defaults and which must be present.
     */
    public static final class Builder {
        private ApiAuthModule apiAuthModule;

        private ApplicationComponent applicationComponent;

        private RxModule rxModule;

        private ShoppingListModule shoppingListModule;

        private Builder() {
        }

        public Builder rxModule(RxModule rxModule) {
            // Null is rejected immediately, so passing null cannot be used to fall back to the
            // default RxModule that build would otherwise create.
            this.rxModule = Preconditions.checkNotNull(rxModule);
            return this;
        }

        public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
            // Required by build, so calling this setter is mandatory before build.
            this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
            return this;
        }

        public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
            // Optional: if never called, build creates a default ApiAuthModule.
            this.apiAuthModule = Preconditions.checkNotNull(apiAuthModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Required by build; it supplies the database, API, tracker, preferences and other
            // app-wide objects.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * For example, builder().shoppingListModule(m).applicationComponent(app).build() succeeds
         * with a new RxModule and a new ApiAuthModule filled in. Omitting applicationComponent
         * makes checkBuilderRequirement throw before any component is constructed.
         */
        public ShoppingListComponent build() {
            if (rxModule == null) {
                this.rxModule = new RxModule();
            }
            Preconditions.checkBuilderRequirement(shoppingListModule, ShoppingListModule.class);
            if (apiAuthModule == null) {
                this.apiAuthModule = new ApiAuthModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerShoppingListComponent(rxModule, shoppingListModule, apiAuthModule, applicationComponent);
        }
    }
}
