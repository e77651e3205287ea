/*
 * Assembles the object graph for the stationary offers screen from an ApplicationComponent and
 * three module instances, then fills a StationaryOfferFragment's members when inject is called.
 * The shopping list chain is built once, in initialize, during construction. It runs from the API
 * and the auth provider into a remote source, and from the database's DAO into a local source.
 * Both sources meet in a repository wrapped in DoubleCheck, so one component instance hands out a
 * single repository. All other collaborators (formatter, mappers, controller, use cases,
 * interactor, tracker, presenter) are built anew by private factory methods on every injection.
 * Instances come only from Builder.
 */
package de.mineto.app.components.stationary;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.offer.mapper.ApiOfferResultMapper;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper_Factory;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper_Factory;
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.products.data.HandoutMapper;
import de.mineto.app.components.products.data.OfferCategoryMapper;
import de.mineto.app.components.products.data.OfferDurationMapper;
import de.mineto.app.components.products.data.OfferMapper;
import de.mineto.app.components.products.data.OfferSearchToLegacyMapper;
import de.mineto.app.components.stationary.ui.StationaryOfferFragment;
import de.mineto.app.components.stationary.ui.StationaryOfferFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.OfferFormatter;
import de.mineto.data.offer.mapper.DataOfferMapper;
import de.mineto.data.product.mapper.DataDiscountMapper;
import de.mineto.data.product.mapper.DataMerchantMapper;
import de.mineto.data.product.mapper.DataRawValuesMapper;
import de.mineto.data.product.mapper.DataTrackingDataMapper;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper_Factory;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl_Factory;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase;
import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl_Factory;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper_Factory;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationTrackingDataMapper;
import de.mineto.presentation.shoppinglist.mapper.ProductShorthandCreator;
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractor;
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractorImpl;
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenter;
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenterImpl;
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersTracker;
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper;

import javax.inject.Provider;

public final class DaggerStationaryOffersComponent implements StationaryOffersComponent {
  /**
   * The Provider fields down to provideShoppingListRepositoryProvider are assigned only in
   * initialize, which the constructor calls, so they are non-null once construction returns; of
   * these, only the last is wrapped in DoubleCheck.
   */
  private Provider<ShoppingListApi> shoppingListApiProvider;

  private Provider<ApiShoppingListToShoppingItemListMapper> apiShoppingListToShoppingItemListMapperProvider;

  private Provider<AuthProviderImpl> authProviderImplProvider;

  /**
   * Assigned inline inside the AuthProviderImpl_Factory.create call in initialize rather than on
   * its own line.
   */
  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<AuthProvider> providerAuthProvider;

  private Provider<ShoppingListRemoteSourceImpl> shoppingListRemoteSourceImplProvider;

  private Provider<ShoppingListRemoteSource> provideShoppingListRemoteSourceProvider;

  private Provider<LocalDatabase> databaseProvider;

  private Provider<ShoppingListItemDao> provideShoppingListItemDaoProvider;

  private Provider<ShoppingListLocalSourceImpl> shoppingListLocalSourceImplProvider;

  private Provider<ShoppingListLocalSource> provideShoppingListLocalSourceProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  /**
   * Because this provider caches, the get, add and delete use cases built for one presenter, and
   * for later injections from the same component, all receive the same repository instance.
   */
  private Provider<ShoppingListRepository> provideShoppingListRepositoryProvider;

  /**
   * Queried again on each injection for app-wide values; every accessor result passes through
   * checkNotNullFromComponent, so a null from the parent fails at that point instead of being
   * stored in the fragment.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Kept beyond construction because the interactor, tracker, view and presenter are obtained
   * through this module's static provide methods on each injection.
   */
  private final StationaryOffersModule stationaryOffersModule;

  private final RxModule rxModule;

  private final DaggerStationaryOffersComponent stationaryOffersComponent = this;

  /**
   * Private, so Builder.build is the only way in; apiAuthModuleParam is not stored because it is
   * needed only while initialize wires the auth provider.
   */
  private DaggerStationaryOffersComponent(RxModule rxModule,
      StationaryOffersModule stationaryOffersModuleParam, ApiAuthModule apiAuthModuleParam,
      ApplicationComponent applicationCompo) {
    this.applicationComponent = applicationCompo;
    this.stationaryOffersModule = stationaryOffersModuleParam;
    this.rxModule = rxModule;
    initialize(rxModule, stationaryOffersModuleParam, apiAuthModuleParam, applicationCompo);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapts an ApplicationComponent accessor into a Provider so the remote-source factory can
   * depend on it; the accessor is called again on each get, and a null result fails there.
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
   * Same adapter pattern for the current auth provider, feeding AuthProviderImpl_Factory in
   * initialize.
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
   * Same adapter pattern for the local database, from which the module derives the shopping list
   * DAO.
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

  private OfferFormatter offerFormatter() {
    return new OfferFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.productFormatterResProvider()));
  }

  private DataOfferMapper dataOfferMapper() {
    return new DataOfferMapper(new DataDiscountMapper(), new DataMerchantMapper(), new DataRawValuesMapper(), new DataTrackingDataMapper());
  }

  private PresentationOfferMapper presentationOfferMapper() {
    return new PresentationOfferMapper(new PresentationTrackingDataMapper());
  }

  private OfferMapper offerMapper() {
    return new OfferMapper(new ApiOfferResultMapper(), dataOfferMapper(), presentationOfferMapper());
  }

  /**
   * Builds the whole mapper tree on each call: this mapper creates an OfferMapper, which in turn
   * creates a DataOfferMapper and a PresentationOfferMapper, so no mapper is shared between
   * injections.
   */
  private OfferSearchToLegacyMapper offerSearchToLegacyMapper() {
    return new OfferSearchToLegacyMapper(new OfferCategoryMapper(), offerMapper(), new OfferDurationMapper(), new HandoutMapper());
  }

  /**
   * Pairs the parent's offer API with a freshly built mapper tree; called once per injection.
   */
  private StationaryOfferController stationaryOfferController() {
    return new StationaryOfferController(Preconditions.checkNotNullFromComponent(applicationComponent.offerApi()), offerSearchToLegacyMapper());
  }

  private FirebaseUserActionsDelegate firebaseUserActionsDelegate() {
    return new FirebaseUserActionsDelegate(Preconditions.checkNotNullFromComponent(applicationComponent.firebaseUserActions()));
  }

  /**
   * Each use case calls get on the cached repository provider, so all three wrap the same
   * repository.
   */
  private GetShoppingListItemsUseCase getShoppingListItemsUseCase() {
    return new GetShoppingListItemsUseCase(provideShoppingListRepositoryProvider.get());
  }

  private AddItemToShoppingListUseCase addItemToShoppingListUseCase() {
    return new AddItemToShoppingListUseCase(provideShoppingListRepositoryProvider.get());
  }

  private DeleteShoppingListItemUseCase deleteShoppingListItemUseCase() {
    return new DeleteShoppingListItemUseCase(provideShoppingListRepositoryProvider.get());
  }

  private PresentationShoppingListItemMapper presentationShoppingListItemMapper() {
    return new PresentationShoppingListItemMapper(new ProductShorthandCreator());
  }

  private StationaryOffersInteractorImpl stationaryOffersInteractorImpl() {
    return new StationaryOffersInteractorImpl(getShoppingListItemsUseCase(), addItemToShoppingListUseCase(), deleteShoppingListItemUseCase(), presentationShoppingListItemMapper());
  }

  /**
   * The concrete interactor is passed through the module's provideInteractor, which decides what
   * the presenter sees as StationaryOffersInteractor; a null from the module fails in the static
   * factory.
   */
  private StationaryOffersInteractor stationaryOffersInteractor() {
    return StationaryOffersModule_ProvideInteractorFactory.provideInteractor(stationaryOffersModule, stationaryOffersInteractorImpl());
  }

  private StationaryOffersTrackerImpl stationaryOffersTrackerImpl() {
    return new StationaryOffersTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  /**
   * The parent's tracker is wrapped in StationaryOffersTrackerImpl and then handed to the module,
   * mirroring the interactor path.
   */
  private StationaryOffersTracker stationaryOffersTracker() {
    return StationaryOffersModule_ProvideTrackerFactory.provideTracker(stationaryOffersModule, stationaryOffersTrackerImpl());
  }

  /**
   * The presenter takes the interactor, the view supplied by the module, the tracker and the
   * observe-on scheduler from rxModule; each call builds a new interactor, use cases and mappers,
   * but reuses the cached repository.
   */
  private StationaryOffersPresenterImpl stationaryOffersPresenterImpl() {
    return new StationaryOffersPresenterImpl(stationaryOffersInteractor(), StationaryOffersModule_ProvideViewFactory.provideView(stationaryOffersModule), stationaryOffersTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private StationaryOffersPresenter stationaryOffersPresenter() {
    return StationaryOffersModule_ProvidePresenterFactory.providePresenter(stationaryOffersModule, stationaryOffersPresenterImpl());
  }

  /**
   * Statement order matters: each provider is built from ones assigned on earlier lines, so moving
   * a line above its inputs would hand a null field to a create call. For example, the remote
   * source needs the API provider, the list mapper and providerAuthProvider, and the repository
   * needs both sources.
   */
  private void initialize(final RxModule rxModule, final StationaryOffersModule stationaryOffersModuleParam, final ApiAuthModule apiAuthModuleParam, final ApplicationComponent applicationCompo) {
    this.shoppingListApiProvider = new ShoppingListApiProvider(applicationCompo);
    this.apiShoppingListToShoppingItemListMapperProvider = ApiShoppingListToShoppingItemListMapper_Factory.create(ApiShoppingListItemMapper_Factory.create());
    this.authProviderImplProvider = AuthProviderImpl_Factory.create(currentAuthProvider = new CurrentAuthProviderProvider(applicationCompo));
    this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModuleParam, authProviderImplProvider);
    // ApiShoppingListItemMapper_Factory.create() is passed here as its own argument, in addition
    // to being nested inside the list mapper factory.
    this.shoppingListRemoteSourceImplProvider = ShoppingListRemoteSourceImpl_Factory.create(shoppingListApiProvider, apiShoppingListToShoppingItemListMapperProvider, ApiShoppingListItemMapper_Factory.create(), providerAuthProvider);
    this.provideShoppingListRemoteSourceProvider = StationaryOffersModule_ProvideShoppingListRemoteSourceFactory.create(stationaryOffersModuleParam, shoppingListRemoteSourceImplProvider);
    this.databaseProvider = new DatabaseProvider(applicationCompo);
    this.provideShoppingListItemDaoProvider = StationaryOffersModule_ProvideShoppingListItemDaoFactory.create(stationaryOffersModuleParam, databaseProvider);
    this.shoppingListLocalSourceImplProvider = ShoppingListLocalSourceImpl_Factory.create(provideShoppingListItemDaoProvider, DatabaseShoppingListItemMapper_Factory.create());
    this.provideShoppingListLocalSourceProvider = StationaryOffersModule_ProvideShoppingListLocalSourceFactory.create(stationaryOffersModuleParam, shoppingListLocalSourceImplProvider);
    this.shoppingListRepositoryImplProvider = ShoppingListRepositoryImpl_Factory.create(provideShoppingListRemoteSourceProvider, provideShoppingListLocalSourceProvider, DataShoppingListItemMapper_Factory.create());
    // The module's repository binding is wrapped in DoubleCheck, making it the single
    // per-component instance that the use cases share.
    this.provideShoppingListRepositoryProvider = DoubleCheck.provider(StationaryOffersModule_ProvideShoppingListRepositoryFactory.create(stationaryOffersModuleParam, shoppingListRepositoryImplProvider));
  }

  @Override
  public void inject(StationaryOfferFragment fragment) {
    injectStationaryOfferFragment(fragment);
  }

  /**
   * Sets each member in turn and returns the same instance. App-wide values come straight from the
   * parent at call time. The offer formatter, controller, app-indexing delegate and presenter are
   * built new, so injecting two fragments gives each its own presenter while both share one
   * repository.
   */
  private StationaryOfferFragment injectStationaryOfferFragment(StationaryOfferFragment instance) {
    StationaryOfferFragment_MembersInjector.injectSurveysController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.surveysController()));
    StationaryOfferFragment_MembersInjector.injectProductFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productFormatter()));
    StationaryOfferFragment_MembersInjector.injectOfferFormatter(instance, offerFormatter());
    StationaryOfferFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
    StationaryOfferFragment_MembersInjector.injectStationaryOfferController(instance, stationaryOfferController());
    StationaryOfferFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    StationaryOfferFragment_MembersInjector.injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegate());
    StationaryOfferFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(applicationComponent.firebaseAppIndex()));
    StationaryOfferFragment_MembersInjector.injectPushNotificationsPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.pushNotificationPreferences()));
    StationaryOfferFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
    StationaryOfferFragment_MembersInjector.injectProductRecallApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productRecallApi()));
    // Building the presenter here is what first triggers the repository provider, so the lazily
    // wired shopping list chain is created on the first injection.
    StationaryOfferFragment_MembersInjector.injectPresenter(instance, stationaryOffersPresenter());
    StationaryOfferFragment_MembersInjector.injectAppCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.offersAppCampaignConfigProvider()));
    return instance;
  }

  /**
   * rxModule and apiAuthModule are optional and default-constructed in build when left unset;
   * stationaryOffersModule and applicationComponent are required. Each setter rejects null
   * immediately.
   */
  public static final class Builder {
    private RxModule rxModule;

    private StationaryOffersModule stationaryOffersModule;

    private ApiAuthModule apiAuthModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder stationaryOffersModule(StationaryOffersModule stationaryOffersModule) {
      this.stationaryOffersModule = Preconditions.checkNotNull(stationaryOffersModule);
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
     * Checks run in parameter order: a missing stationaryOffersModule fails before
     * applicationComponent is checked, and nothing is constructed unless both are present.
     */
    public StationaryOffersComponent build() {
      if (rxModule == null) {
        rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(stationaryOffersModule, StationaryOffersModule.class);
      if (apiAuthModule == null) {
        apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStationaryOffersComponent(rxModule, stationaryOffersModule, apiAuthModule, applicationComponent);
    }
  }
}
