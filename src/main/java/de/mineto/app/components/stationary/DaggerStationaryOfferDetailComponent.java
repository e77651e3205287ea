/*
 * Assembles every dependency of the stationary offer detail screen and hands the finished objects
 * to a StationaryOfferDetailFragment. Data flows from the application-wide services (APIs,
 * database, preferences, tracker, typefaces) through remote and local sources, repositories, use
 * cases and interactors up to two presenters, one for the offer detail and one for the shopping
 * list item count. Each private factory method builds a new instance on every call, so nothing is
 * cached between calls. A component can only be obtained through Builder, and inject is the one
 * public entry point that uses the graph.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.offer.OfferRemoteSourceImpl;
import de.mineto.api.offer.mapper.ApiOfferResultMapper;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment;
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment_MembersInjector;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideModelFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvidePresenterFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideViewFactory;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.offer.mapper.DataOfferMapper;
import de.mineto.data.offer.repository.OfferRemoteSource;
import de.mineto.data.offer.repository.OfferRepositoryImpl;
import de.mineto.data.product.mapper.DataDiscountMapper;
import de.mineto.data.product.mapper.DataMerchantMapper;
import de.mineto.data.product.mapper.DataRawValuesMapper;
import de.mineto.data.product.mapper.DataTrackingDataMapper;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.offer.repository.OfferRepository;
import de.mineto.domain.offer.usecase.GetOfferByIdUseCase;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemCountUseCase;
import de.mineto.domain.shoppinglist.usecase.IsItemOnShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractorImpl;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenterImpl;
import de.mineto.presentation.shoppinglist.mapper.PresentationTrackingDataMapper;
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractor;
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractorImpl;
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter;
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenterImpl;
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailTracker;
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper;

/**
 * Modules are held as fields so each provider factory call can hand them the module instance whose
 * provide method it delegates to. The application component supplies the shared services needed
 * here.
 */
public final class DaggerStationaryOfferDetailComponent implements StationaryOfferDetailComponent {
  private final RxModule rxModule;

  private final ShoppingListItemCountModule shoppingListItemCountModule;

  private final ApiAuthModule apiAuthModule;

  private final DaggerStationaryOfferDetailComponent stationaryOfferDetailComponent = this;

  private final StationaryOfferDetailModule stationaryOfferDetailModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Private so that Builder.build, which has already checked or defaulted every argument, is the
   * only way to create a component.
   */
  private DaggerStationaryOfferDetailComponent(RxModule rxModuleParam,
      ShoppingListItemCountModule shoppingListItemCountModuleParam,
      ApiAuthModule apiAuthModuleParam,
      StationaryOfferDetailModule stationaryOfferDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.shoppingListItemCountModule = shoppingListItemCountModuleParam;
    this.apiAuthModule = apiAuthModuleParam;
    this.rxModule = rxModuleParam;
    this.stationaryOfferDetailModule = stationaryOfferDetailModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built fresh for each injection around the application's typeface helper. Dagger's
   * checkNotNullFromComponent throws NullPointerException if the application component returns
   * null.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  private ApiShoppingListToShoppingItemListMapper apiShoppingListToShoppingItemListMapper() {
    return new ApiShoppingListToShoppingItemListMapper(new ApiShoppingListItemMapper());
  }

  /**
   * The concrete provider wraps the application's current auth provider and is then passed to
   * ApiAuthModule, which decides which AuthProvider the shopping list remote source actually
   * receives.
   */
  private AuthProviderImpl authProviderImpl() {
    return new AuthProviderImpl(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  private AuthProvider authProvider() {
    return ApiAuthModule_ProviderAuthProviderFactory.providerAuthProvider(apiAuthModule, authProviderImpl());
  }

  /**
   * Combines the shopping list API, a list mapper that itself wraps a new item mapper, a second
   * separate item mapper and the auth provider resolved through ApiAuthModule.
   */
  private ShoppingListRemoteSourceImpl shoppingListRemoteSourceImpl() {
    return new ShoppingListRemoteSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponent.shoppingListApi()), apiShoppingListToShoppingItemListMapper(), new ApiShoppingListItemMapper(), authProvider());
  }

  private ShoppingListRemoteSource shoppingListRemoteSource() {
    return ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory.provideShoppingListRemoteSource(shoppingListItemCountModule, shoppingListRemoteSourceImpl());
  }

  /**
   * The local source is produced inside ShoppingListItemCountModule from the application's
   * database and a new item mapper, so its concrete type is chosen by the module.
   */
  private ShoppingListLocalSource shoppingListLocalSource() {
    return ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory.provideShoppingListLocalSource(shoppingListItemCountModule, Preconditions.checkNotNullFromComponent(applicationComponent.database()), new DatabaseShoppingListItemMapper());
  }

  /**
   * The repository joins the remote and local sources with a data-layer item mapper. Each call
   * builds a new remote source, local source and auth chain.
   */
  private ShoppingListRepositoryImpl shoppingListRepositoryImpl() {
    return new ShoppingListRepositoryImpl(shoppingListRemoteSource(), shoppingListLocalSource(), new DataShoppingListItemMapper());
  }

  /**
   * Because there is no caching, each use case that calls this gets its own repository. One
   * fragment injection builds five: one for the item count use case and four for the detail
   * interactor's use cases, as traced below.
   */
  private ShoppingListRepository shoppingListRepository() {
    return ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory.provideShoppingListRepository(shoppingListItemCountModule, shoppingListRepositoryImpl());
  }

  private GetShoppingListItemCountUseCase getShoppingListItemCountUseCase() {
    return new GetShoppingListItemCountUseCase(shoppingListRepository());
  }

  private ShoppingListItemCountInteractorImpl shoppingListItemCountInteractorImpl() {
    return new ShoppingListItemCountInteractorImpl(getShoppingListItemCountUseCase());
  }

  private ShoppingListItemCountInteractor shoppingListItemCountInteractor() {
    return ShoppingListItemCountModule_ProvideModelFactory.provideModel(shoppingListItemCountModule, shoppingListItemCountInteractorImpl());
  }

  /**
   * The item count presenter gets its view from the module and its observe-on scheduler from
   * RxModule; the interactor is the module's binding of the implementation built here.
   */
  private ShoppingListItemCountPresenterImpl shoppingListItemCountPresenterImpl() {
    return new ShoppingListItemCountPresenterImpl(shoppingListItemCountInteractor(), ShoppingListItemCountModule_ProvideViewFactory.provideView(shoppingListItemCountModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private ShoppingListItemCountPresenter shoppingListItemCountPresenter() {
    return ShoppingListItemCountModule_ProvidePresenterFactory.providePresenter(shoppingListItemCountModule, shoppingListItemCountPresenterImpl());
  }

  /**
   * The market provider reads the application's market preferences and is passed first to the
   * offer repository.
   */
  private StationaryMarketProviderImpl stationaryMarketProviderImpl() {
    return new StationaryMarketProviderImpl(Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
  }

  /**
   * Offer results from the API are converted by ApiOfferResultMapper before the data layer sees
   * them.
   */
  private OfferRemoteSourceImpl offerRemoteSourceImpl() {
    return new OfferRemoteSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponent.offerApi()), new ApiOfferResultMapper());
  }

  private OfferRemoteSource offerRemoteSource() {
    return StationaryOfferDetailModule_ProvideOfferRemoteSourceFactory.provideOfferRemoteSource(stationaryOfferDetailModule, offerRemoteSourceImpl());
  }

  /**
   * The data offer mapper is assembled from four sub-mappers for discount, merchant, raw values
   * and tracking data, each created new on every call.
   */
  private DataOfferMapper dataOfferMapper() {
    return new DataOfferMapper(new DataDiscountMapper(), new DataMerchantMapper(), new DataRawValuesMapper(), new DataTrackingDataMapper());
  }

  /**
   * Argument order matches the OfferRepositoryImpl constructor: market provider, remote source,
   * mapper.
   */
  private OfferRepositoryImpl offerRepositoryImpl() {
    return new OfferRepositoryImpl(stationaryMarketProviderImpl(), offerRemoteSource(), dataOfferMapper());
  }

  private OfferRepository offerRepository() {
    return StationaryOfferDetailModule_ProvideOfferRepositoryFactory.provideOfferRepository(stationaryOfferDetailModule, offerRepositoryImpl());
  }

  private GetOfferByIdUseCase getOfferByIdUseCase() {
    return new GetOfferByIdUseCase(offerRepository());
  }

  private IsItemOnShoppingListUseCase isItemOnShoppingListUseCase() {
    return new IsItemOnShoppingListUseCase(shoppingListRepository());
  }

  private AddItemToShoppingListUseCase addItemToShoppingListUseCase() {
    return new AddItemToShoppingListUseCase(shoppingListRepository());
  }

  private DeleteShoppingListItemUseCase deleteShoppingListItemUseCase() {
    return new DeleteShoppingListItemUseCase(shoppingListRepository());
  }

  /**
   * Toggle is composed from the check, add and delete use cases. Each of those three builds its
   * own shopping list repository, giving three separate repositories inside one toggle use case.
   */
  private ToggleItemOnShoppingListUseCase toggleItemOnShoppingListUseCase() {
    return new ToggleItemOnShoppingListUseCase(isItemOnShoppingListUseCase(), addItemToShoppingListUseCase(), deleteShoppingListItemUseCase());
  }

  private PresentationOfferMapper presentationOfferMapper() {
    return new PresentationOfferMapper(new PresentationTrackingDataMapper());
  }

  /**
   * isItemOnShoppingListUseCase is called twice here, once directly and once inside the toggle use
   * case, so the interactor and the toggle each hold a separate instance with a separate
   * repository. Together with the toggle, the interactor therefore uses four repositories.
   */
  private StationaryOfferDetailInteractorImpl stationaryOfferDetailInteractorImpl() {
    return new StationaryOfferDetailInteractorImpl(getOfferByIdUseCase(), isItemOnShoppingListUseCase(), toggleItemOnShoppingListUseCase(), presentationOfferMapper());
  }

  private StationaryOfferDetailInteractor stationaryOfferDetailInteractor() {
    return StationaryOfferDetailModule_ProvideInteractorFactory.provideInteractor(stationaryOfferDetailModule, stationaryOfferDetailInteractorImpl());
  }

  /**
   * Wraps the application's tracker; StationaryOfferDetailModule then picks the
   * StationaryOfferDetailTracker that the presenter sees.
   */
  private StationaryOfferDetailTrackerImpl stationaryOfferDetailTrackerImpl() {
    return new StationaryOfferDetailTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private StationaryOfferDetailTracker stationaryOfferDetailTracker() {
    return StationaryOfferDetailModule_ProvideTrackerFactory.provideTracker(stationaryOfferDetailModule, stationaryOfferDetailTrackerImpl());
  }

  /**
   * The view and the state object come from StationaryOfferDetailModule, so they are fixed when
   * the component is built. The scheduler comes from RxModule, which falls back to a default
   * RxModule if the caller set none.
   */
  private StationaryOfferDetailPresenterImpl stationaryOfferDetailPresenterImpl() {
    return new StationaryOfferDetailPresenterImpl(stationaryOfferDetailInteractor(), StationaryOfferDetailModule_ProvideViewFactory.provideView(stationaryOfferDetailModule), StationaryOfferDetailModule_ProvideStateFactory.provideState(stationaryOfferDetailModule), stationaryOfferDetailTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private StationaryOfferDetailPresenter stationaryOfferDetailPresenter() {
    return StationaryOfferDetailModule_ProvidePresenterFactory.providePresenter(stationaryOfferDetailModule, stationaryOfferDetailPresenterImpl());
  }

  /**
   * The only way to use this component. It fills the fragment's members and discards the returned
   * instance.
   */
  @Override
  public void inject(StationaryOfferDetailFragment stationaryOfferDetailFragment) {
    injectStationaryOfferDetailFragment(stationaryOfferDetailFragment);
  }

  /**
   * Five members are set in a fixed sequence: snack helper, tracker, typefaces, item count
   * presenter, offer detail presenter. Every call to inject rebuilds both presenters with their
   * complete dependency chains, so injecting two fragments gives them separate presenters. The
   * tracker and typeface helper are taken again from the application component on each call.
   */
  private StationaryOfferDetailFragment injectStationaryOfferDetailFragment(
      StationaryOfferDetailFragment instance) {
    StationaryOfferDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    StationaryOfferDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    StationaryOfferDetailFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    StationaryOfferDetailFragment_MembersInjector.injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenter());
    StationaryOfferDetailFragment_MembersInjector.injectStationaryOfferDetailPresenter(instance, stationaryOfferDetailPresenter());
    return instance;
  }

  /**
   * Collects modules and the parent component before construction. Setters can be called in any
   * order and repeated; the last value wins.
   */
  public static final class Builder {
    private RxModule rxModule;

    private ShoppingListItemCountModule shoppingListItemCountModule;

    private ApiAuthModule apiAuthModule;

    private StationaryOfferDetailModule stationaryOfferDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull rejects a null module immediately with a NullPointerException instead
     * of deferring the failure to build.
     */
    public Builder rxModule(RxModule rxModuleParam) {
      this.rxModule = Preconditions.checkNotNull(rxModuleParam);
      return this;
    }

    public Builder shoppingListItemCountModule(
        ShoppingListItemCountModule shoppingListItemCountModuleParam) {
      this.shoppingListItemCountModule = Preconditions.checkNotNull(shoppingListItemCountModuleParam);
      return this;
    }

    public Builder apiAuthModule(ApiAuthModule apiAuthModuleParam) {
      this.apiAuthModule = Preconditions.checkNotNull(apiAuthModuleParam);
      return this;
    }

    public Builder stationaryOfferDetailModule(
        StationaryOfferDetailModule stationaryOfferDetailModuleParam) {
      this.stationaryOfferDetailModule = Preconditions.checkNotNull(stationaryOfferDetailModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * RxModule and ApiAuthModule are created with their no-argument constructors if the caller did
     * not set them. The other three inputs have no default and must be supplied.
     */
    public StationaryOfferDetailComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // Throws IllegalStateException naming the module class when it was never set. The same check
      // is applied to the offer detail module and the application component below.
      Preconditions.checkBuilderRequirement(shoppingListItemCountModule, ShoppingListItemCountModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      Preconditions.checkBuilderRequirement(stationaryOfferDetailModule, StationaryOfferDetailModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order follows the private constructor: Rx, item count, auth, offer detail module,
      // application component.
      return new DaggerStationaryOfferDetailComponent(rxModule, shoppingListItemCountModule, apiAuthModule, stationaryOfferDetailModule, applicationComponent);
    }
  }
}
