/*
 * Assembles, for each StationarySelectedMarketFragment, the chain that loads and shows a selected
 * market. API mappers feed a remote source and market preferences feed a local source; both, plus
 * data mappers, form the repository behind a use case. The interactor pairs that use case with
 * presentation mappers, and the presenter adds the view, state, tracker and observe-on scheduler
 * from the modules. App-wide services come from ApplicationComponent. Nothing is cached: each
 * private method builds new objects on every call, so every inject call produces a separate graph.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Preconditions;

import de.mineto.api.market.MarketRemoteSourceImpl;
import de.mineto.api.market.mapper.ApiAdditionalMarketInformationMapper;
import de.mineto.api.market.mapper.ApiAddressMapper;
import de.mineto.api.market.mapper.ApiGeoLocationMapper;
import de.mineto.api.market.mapper.ApiMarketMapper;
import de.mineto.api.market.mapper.ApiOpenInfoMapper;
import de.mineto.api.market.mapper.ApiOpenIntervalMapper;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.market.MarketLocalSourceImpl;
import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.components.stationary.StationarySelectedMarketTrackerImpl;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.market.mapper.DataAdditionalMarketInformationMapper;
import de.mineto.data.market.mapper.DataAddressMapper;
import de.mineto.data.market.mapper.DataGeoLocationMapper;
import de.mineto.data.market.mapper.DataMarketMapper;
import de.mineto.data.market.mapper.DataOpenInfoMapper;
import de.mineto.data.market.mapper.DataOpenIntervalMapper;
import de.mineto.data.market.repository.MarketLocalSource;
import de.mineto.data.market.repository.MarketRemoteSource;
import de.mineto.data.market.repository.MarketRepositoryImpl;
import de.mineto.domain.market.repository.MarketRepository;
import de.mineto.domain.market.usecase.GetMarketByIdUseCase;
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractor;
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractorImpl;
import de.mineto.presentation.stationary.market.mapper.PresentationAdditionalMarketInformationMapper;
import de.mineto.presentation.stationary.market.mapper.PresentationGeoLocationMapper;
import de.mineto.presentation.stationary.market.mapper.PresentationMarketMapper;
import de.mineto.presentation.stationary.market.mapper.PresentationOpenInfoMapper;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenterImpl;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketTracker;

/**
 * Its public operations are builder and inject; inject fills the fragment's fields through the
 * fragment's members injector.
 */
public final class DaggerStationarySelectedMarketComponent implements StationarySelectedMarketComponent {
  /**
   * provideView and provideState take only this module, so the view and state come from the
   * instance passed in, which is why the builder requires it.
   */
  private final StationarySelectedMarketModule stationarySelectedMarketModule;

  /**
   * Source of the scheduler the presenter observes results on; the builder falls back to a new
   * RxModule when none is given.
   */
  private final RxModule rxModule;

  /**
   * Passes the remote source, local source and repository implementations through to their
   * interface types; defaults to a fresh instance.
   */
  private final StationarySelectedMarketDomainModule stationarySelectedMarketDomainModule;

  /**
   * Supplies typeface utils, the market API, market preferences, the tracker, the auth provider
   * and the covid warning config; each value passes checkNotNullFromComponent, which throws
   * NullPointerException if it is null.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerStationarySelectedMarketComponent stationarySelectedMarketComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every argument.
   */
  private DaggerStationarySelectedMarketComponent(
      StationarySelectedMarketModule stationarySelectedMarketModuleParam,
      RxModule rxModuleParam,
      StationarySelectedMarketDomainModule stationarySelectedMarketDomainModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.stationarySelectedMarketModule = stationarySelectedMarketModuleParam;
    this.stationarySelectedMarketDomainModule = stationarySelectedMarketDomainModuleParam;
    this.rxModule = rxModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  private ApiOpenInfoMapper apiOpenInfoMapper() {
    return new ApiOpenInfoMapper(new ApiOpenIntervalMapper());
  }

  /**
   * The market mapper nests new address, geo-location, open-info (with its interval mapper) and
   * additional-information mappers on each call.
   */
  private ApiMarketMapper apiMarketMapper() {
    return new ApiMarketMapper(new ApiAddressMapper(), new ApiGeoLocationMapper(), apiOpenInfoMapper(), new ApiAdditionalMarketInformationMapper());
  }

  /**
   * Combines the application's market API with a fresh API market mapper to read markets remotely.
   */
  private MarketRemoteSourceImpl marketRemoteSourceImpl() {
    return new MarketRemoteSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponent.newMarketApi()), apiMarketMapper());
  }

  /**
   * The concrete remote source goes through the domain module method, which returns it as the
   * MarketRemoteSource interface.
   */
  private MarketRemoteSource marketRemoteSource() {
    return StationarySelectedMarketDomainModule_ProvideRemoteSourceFactory.provideRemoteSource(stationarySelectedMarketDomainModule, marketRemoteSourceImpl());
  }

  /**
   * The local source reads and writes through the application's MarketPreferences.
   */
  private MarketLocalSourceImpl marketLocalSourceImpl() {
    return new MarketLocalSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
  }

  private MarketLocalSource marketLocalSource() {
    return StationarySelectedMarketDomainModule_ProvideMarketLocalSourceFactory.provideMarketLocalSource(stationarySelectedMarketDomainModule, marketLocalSourceImpl());
  }

  private DataOpenInfoMapper dataOpenInfoMapper() {
    return new DataOpenInfoMapper(new DataOpenIntervalMapper());
  }

  /**
   * The data-layer mappers mirror the API mapper tree, one level up, and are rebuilt on each call.
   */
  private DataMarketMapper dataMarketMapper() {
    return new DataMarketMapper(new DataAddressMapper(), new DataGeoLocationMapper(), dataOpenInfoMapper(), new DataAdditionalMarketInformationMapper());
  }

  /**
   * Arguments are evaluated left to right, so the remote chain is built first, then the local
   * source, then the data mapper; all three are new objects.
   */
  private MarketRepositoryImpl marketRepositoryImpl() {
    return new MarketRepositoryImpl(marketRemoteSource(), marketLocalSource(), dataMarketMapper());
  }

  private MarketRepository marketRepository() {
    return StationarySelectedMarketDomainModule_ProvideRepositoryFactory.provideRepository(stationarySelectedMarketDomainModule, marketRepositoryImpl());
  }

  /**
   * The use case depends only on the repository interface, not on the implementation built above.
   */
  private GetMarketByIdUseCase getMarketByIdUseCase() {
    return new GetMarketByIdUseCase(marketRepository());
  }

  private PresentationMarketMapper presentationMarketMapper() {
    return new PresentationMarketMapper(new PresentationGeoLocationMapper(), new PresentationOpenInfoMapper(), new PresentationAdditionalMarketInformationMapper());
  }

  /**
   * Joins market loading with the presentation mappers that turn domain markets into view models.
   */
  private StationarySelectedMarketInteractorImpl stationarySelectedMarketInteractorImpl() {
    return new StationarySelectedMarketInteractorImpl(getMarketByIdUseCase(), presentationMarketMapper());
  }

  private StationarySelectedMarketInteractor stationarySelectedMarketInteractor() {
    return StationarySelectedMarketModule_ProvideInteractorFactory.provideInteractor(stationarySelectedMarketModule, stationarySelectedMarketInteractorImpl());
  }

  private StationarySelectedMarketTrackerImpl stationarySelectedMarketTrackerImpl() {
    return new StationarySelectedMarketTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private StationarySelectedMarketTracker stationarySelectedMarketTracker() {
    return StationarySelectedMarketModule_ProvideTrackerFactory.provideTracker(stationarySelectedMarketModule, stationarySelectedMarketTrackerImpl());
  }

  /**
   * The presenter receives the interactor chain, the view and state held by the module instance,
   * the tracker wrapper and the scheduler from RxModule, in constructor order.
   */
  private StationarySelectedMarketPresenterImpl stationarySelectedMarketPresenterImpl() {
    return new StationarySelectedMarketPresenterImpl(stationarySelectedMarketInteractor(), StationarySelectedMarketModule_ProvideViewFactory.provideView(stationarySelectedMarketModule), StationarySelectedMarketModule_ProvideStateFactory.provideState(stationarySelectedMarketModule), stationarySelectedMarketTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private StationarySelectedMarketPresenter stationarySelectedMarketPresenter() {
    return StationarySelectedMarketModule_ProvidePresenterFactory.providePresenter(stationarySelectedMarketModule, stationarySelectedMarketPresenterImpl());
  }

  /**
   * CustomTabsManager is built around the application's current auth provider.
   */
  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  @Override
  public void inject(StationarySelectedMarketFragment fragment) {
    injectStationarySelectedMarketFragment(fragment);
  }

  /**
   * Sets five fields in a fixed order; the presenter, and with it the whole market-loading chain,
   * is created here, so each injected fragment gets its own. Returns the same fragment instance.
   */
  private StationarySelectedMarketFragment injectStationarySelectedMarketFragment(
      StationarySelectedMarketFragment instance) {
    // MarkerBitmapProvider needs no dependencies and is constructed inline.
    StationarySelectedMarketFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    StationarySelectedMarketFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    StationarySelectedMarketFragment_MembersInjector.injectPresenter(instance, stationarySelectedMarketPresenter());
    StationarySelectedMarketFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    StationarySelectedMarketFragment_MembersInjector.injectCovidWarningConfigProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.covidMarketWarningConfigProvider()));
    return instance;
  }

  /**
   * Collects the four dependencies; two are required and two have defaults filled in by build.
   */
  public static final class Builder {
    private StationarySelectedMarketModule stationarySelectedMarketModule;

    private RxModule rxModule;

    private StationarySelectedMarketDomainModule stationarySelectedMarketDomainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once through checkNotNull instead of later in build.
     */
    public Builder stationarySelectedMarketModule(
        StationarySelectedMarketModule stationarySelectedMarketModule) {
      this.stationarySelectedMarketModule = Preconditions.checkNotNull(stationarySelectedMarketModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder stationarySelectedMarketDomainModule(
        StationarySelectedMarketDomainModule stationarySelectedMarketDomainModule) {
      this.stationarySelectedMarketDomainModule = Preconditions.checkNotNull(stationarySelectedMarketDomainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing required module or application component makes checkBuilderRequirement throw
     * IllegalStateException; missing optional modules are created with their no-argument
     * constructors. Calling build twice yields two components that share the same module objects.
     */
    public StationarySelectedMarketComponent build() {
      Preconditions.checkBuilderRequirement(stationarySelectedMarketModule, StationarySelectedMarketModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (stationarySelectedMarketDomainModule == null) {
        this.stationarySelectedMarketDomainModule = new StationarySelectedMarketDomainModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStationarySelectedMarketComponent(stationarySelectedMarketModule, rxModule, stationarySelectedMarketDomainModule, applicationComponent);
    }
  }
}
