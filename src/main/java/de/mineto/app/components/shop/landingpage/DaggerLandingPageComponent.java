/*
 * Builds the object graph for the landing page screen and fills a LandingPageFragment's fields
 * from it. The Builder collects two required inputs (the landing page module and the parent
 * FragmentComponent) and two optional modules, which the component keeps in fields. Every private
 * provision method constructs its object fresh on each call, pulling shared services from the
 * parent component and chaining the other methods. Category data flows from the API remote through
 * a repository into a use case, while checkout overview data passes through API, data, domain and
 * presentation models. Both chains meet in the interactor behind the presenter, and inject is the
 * entry point that builds and assigns all of this for one fragment.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Preconditions;

import de.mineto.api.category.ApiDataCategoryRemote;
import de.mineto.api.category.mapper.ApiCategoryMapper;
import de.mineto.api.category.mapper.ApiCategorySearchResponseMapper;
import de.mineto.api.checkout.overview.CheckoutOverviewApiSource;
import de.mineto.api.checkout.overview.CheckoutOverviewMapper;
import de.mineto.api.checkout.overview.CheckoutOverviewTimeslotMapper;
import de.mineto.app.api.CheckoutApi;
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.StoreProviderImpl;
import de.mineto.app.components.shop.basket.BasketFactory;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment;
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment_MembersInjector;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryFactory;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.shop.themes.ThemesController;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.common.Mapper;
import de.mineto.data.category.mapper.DataCategoryMapper;
import de.mineto.data.category.repository.DataCategoryRepository;
import de.mineto.data.checkout.overview.CheckoutOverviewRemoteSource;
import de.mineto.data.checkout.overview.CheckoutOverviewRepositoryImpl;
import de.mineto.data.checkout.overview.DataCheckoutOverview;
import de.mineto.domain.category.usecase.GetCategoriesInStoreUseCase;
import de.mineto.domain.checkout.overview.CheckoutOverview;
import de.mineto.domain.checkout.overview.CheckoutOverviewRepository;
import de.mineto.domain.checkout.overview.CheckoutOverviewUseCase;
import de.mineto.presentation.category.model.PresentationCategoryMapper;
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview;
import de.mineto.presentation.landingpage.interactor.LandingPageInteractorImpl;
import de.mineto.presentation.landingpage.presenter.LandingPagePresenter;
import de.mineto.presentation.landingpage.presenter.LandingPagePresenterImpl;

public final class DaggerLandingPageComponent implements LandingPageComponent {
  /**
   * Supplies the landing page view and wraps the presenter implementation; build refuses to run
   * without it.
   */
  private final LandingPageModule landingPageModule;

  private final CheckoutOverviewModule checkoutOverviewModule;

  /**
   * Parent component for app-wide services; each value read from it goes through
   * checkNotNullFromComponent, which throws NullPointerException if the parent returns null.
   */
  private final FragmentComponent fragmentComponent;

  /**
   * Source of the scheduler the presenter observes results on; build substitutes a new RxModule
   * when none was set.
   */
  private final RxModule rxModule;

  private final DaggerLandingPageComponent landingPageComponent = this;

  private DaggerLandingPageComponent(LandingPageModule landingPageModuleParam,
      RxModule rxModuleParam, CheckoutOverviewModule checkoutOverviewModuleParam,
      FragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
    this.landingPageModule = landingPageModuleParam;
    this.checkoutOverviewModule = checkoutOverviewModuleParam;
    this.rxModule = rxModuleParam;

  }

  /**
   * Entry point for creating the component; Builder.build decides which inputs are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * No provision method in this class caches its result, so each call here and below creates new
   * objects.
   */
  private ApiCategorySearchResponseMapper apiCategorySearchResponseMapper() {
    return new ApiCategorySearchResponseMapper(new ApiCategoryMapper());
  }

  /**
   * Pairs the parent's category API with the search response mapper; a null category API from the
   * parent fails here with NullPointerException.
   */
  private ApiDataCategoryRemote apiDataCategoryRemote() {
    return new ApiDataCategoryRemote(
        Preconditions.checkNotNullFromComponent(fragmentComponent.categoryApi()),
        apiCategorySearchResponseMapper());
  }

  private DataCategoryRepository dataCategoryRepository() {
    return new DataCategoryRepository(
        apiDataCategoryRemote(), new DataCategoryMapper());
  }

  /**
   * Called both inside the store provider chain and directly during injection, so the use case and
   * the fragment each hold a separate instance, each wrapping whatever shopPreferences() returned
   * at that call.
   */
  private SelectedShopServiceProvider selectedShopServiceProvider() {
    return new SelectedShopServiceProvider(
        Preconditions.checkNotNullFromComponent(fragmentComponent.shopPreferences()));
  }

  private StoreProviderImpl storeProviderImpl() {
    return new StoreProviderImpl(
        selectedShopServiceProvider());
  }

  /**
   * Pairs the category repository with a store provider built on a fresh
   * SelectedShopServiceProvider.
   */
  private GetCategoriesInStoreUseCase getCategoriesInStoreUseCase() {
    return new GetCategoriesInStoreUseCase(
        dataCategoryRepository(), storeProviderImpl());
  }

  /**
   * The checkout overview module decides the CheckoutApi, given the parent's mobile API provider.
   */
  private CheckoutApi checkoutApi() {
    return CheckoutOverviewModule_ProvideCheckoutApiFactory
        .provideCheckoutApi(checkoutOverviewModule, Preconditions.checkNotNullFromComponent(fragmentComponent.mobileApiProvider()));
  }

  /**
   * First mapping stage, API time slot to data time slot; the module receives the plain mapper and
   * returns the one actually used.
   */
  private Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> mapperOfTimeSlotAndTimeSlot() {
    return CheckoutOverviewModule_ProvideCheckoutTimeslotApiMapperFactory
        .provideCheckoutTimeslotApiMapper(checkoutOverviewModule, new CheckoutOverviewTimeslotMapper());
  }

  private CheckoutOverviewMapper checkoutOverviewMapper() {
    return new CheckoutOverviewMapper(mapperOfTimeSlotAndTimeSlot());
  }

  private Mapper<ApiCheckoutOverview, DataCheckoutOverview> mapperOfApiCheckoutOverviewAndDataCheckoutOverview() {
    return CheckoutOverviewModule_ProvideCheckoutApiMapperFactory
        .provideCheckoutApiMapper(checkoutOverviewModule, checkoutOverviewMapper());
  }

  /**
   * Fetches through checkoutApi and converts each API response with the API-to-data mapper built
   * just above.
   */
  private CheckoutOverviewApiSource checkoutOverviewApiSource() {
    return new CheckoutOverviewApiSource(
            checkoutApi(), mapperOfApiCheckoutOverviewAndDataCheckoutOverview());
  }

  private CheckoutOverviewRemoteSource checkoutOverviewRemoteSource() {
    return CheckoutOverviewModule_ProvideCheckoutOverviewSourceFactory
        .provideCheckoutOverviewSource(checkoutOverviewModule, checkoutOverviewApiSource());
  }

  /**
   * Second mapping stage, data time slot to domain time slot; fully qualified names are needed
   * because the data package's mapper classes share their simple names with the API classes
   * imported above.
   */
  private Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> mapperOfTimeSlotAndTimeSlot2() {
    return CheckoutOverviewModule_ProvideCheckoutTimeslotDataMapperFactory
        .provideCheckoutTimeslotDataMapper(checkoutOverviewModule,
            new de.mineto.data.checkout.overview.CheckoutOverviewTimeslotMapper());
  }

  private de.mineto.data.checkout.overview.CheckoutOverviewMapper checkoutOverviewMapper2() {
    return new de.mineto.data.checkout.overview.CheckoutOverviewMapper(mapperOfTimeSlotAndTimeSlot2());
  }

  private Mapper<DataCheckoutOverview, CheckoutOverview> mapperOfDataCheckoutOverviewAndCheckoutOverview() {
    return CheckoutOverviewModule_ProvideCheckoutDataMapperFactory
        .provideCheckoutDataMapper(checkoutOverviewModule, checkoutOverviewMapper2());
  }

  /**
   * Reads from the remote source and maps data models to domain CheckoutOverview objects.
   */
  private CheckoutOverviewRepositoryImpl checkoutOverviewRepositoryImpl() {
    return new CheckoutOverviewRepositoryImpl(
        checkoutOverviewRemoteSource(), mapperOfDataCheckoutOverviewAndCheckoutOverview());
  }

  /**
   * The module hands the implementation out as the domain CheckoutOverviewRepository type.
   */
  private CheckoutOverviewRepository checkoutOverviewRepository() {
    return CheckoutOverviewModule_ProvideCheckoutOverviewRepositoryFactory
        .provideCheckoutOverviewRepository(checkoutOverviewModule, checkoutOverviewRepositoryImpl());
  }

  /**
   * Combines the repository with the parent's auth state provider; a null provider fails here.
   */
  private CheckoutOverviewUseCase checkoutOverviewUseCase() {
    return new CheckoutOverviewUseCase(
        checkoutOverviewRepository(), Preconditions.checkNotNullFromComponent(fragmentComponent.authStateProvider()));
  }

  /**
   * Third mapping stage, domain to presentation; again fully qualified because the presentation
   * mapper shares the CheckoutOverviewMapper name.
   */
  private Mapper<CheckoutOverview, PresentationCheckoutOverview> mapperOfCheckoutOverviewAndPresentationCheckoutOverview() {
    return CheckoutOverviewModule_ProvideCheckoutOverviewMapperFactory
        .provideCheckoutOverviewMapper(checkoutOverviewModule,
            new de.mineto.presentation.checkout.overview.CheckoutOverviewMapper());
  }

  /**
   * Joins both chains: categories with their presentation mapper and checkout overview with its
   * domain-to-presentation mapper. Evaluating it builds the whole category and checkout graphs
   * from scratch.
   */
  private LandingPageInteractorImpl landingPageInteractorImpl() {
    return new LandingPageInteractorImpl(
        getCategoriesInStoreUseCase(),
        new PresentationCategoryMapper(),
        checkoutOverviewUseCase(),
        mapperOfCheckoutOverviewAndPresentationCheckoutOverview());
  }

  /**
   * The presenter receives the interactor, the view taken from landingPageModule, and the
   * observe-on scheduler from rxModule.
   */
  private LandingPagePresenterImpl landingPagePresenterImpl() {
    return new LandingPagePresenterImpl(
              landingPageInteractorImpl(),
              LandingPageModule_ProvideViewFactory.provideView(landingPageModule),
              RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  /**
   * Routes the implementation through the module so the fragment gets the LandingPagePresenter
   * type; a null result from the module throws NullPointerException.
   */
  private LandingPagePresenter landingPagePresenter() {
    return LandingPageModule_ProvidePresenterFactory.providePresenter(
        landingPageModule, landingPagePresenterImpl());
  }

  private MainMenuDelegate mainMenuDelegate() {
    return new MainMenuDelegate(
        Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()));
  }

  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(fragmentComponent.typefaceUtils()));
  }

  private ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate() {
    return new ServiceChooserOnActivityResultDelegate(snackUtils());
  }

  /**
   * Basket factory built on the parent's product factory, then wrapped by the order history
   * factory below.
   */
  private BasketFactory basketFactory() {
    return new BasketFactory(Preconditions.checkNotNullFromComponent(fragmentComponent.productFactory()));
  }

  private OrderHistoryFactory orderHistoryFactory() {
    return new OrderHistoryFactory(basketFactory());
  }

  /**
   * Each call builds a new controller with a new factory chain and reads the parent's getters
   * again.
   */
  private OrderHistoryController orderHistoryController() {
    return new OrderHistoryController(
        Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.logoutTransformer()),
        orderHistoryFactory(),
        Preconditions.checkNotNullFromComponent(fragmentComponent.orderApi()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.firebaseTracker()));
  }

  private ThemesController themesController() {
    return new ThemesController(Preconditions.checkNotNullFromComponent(fragmentComponent.themesApi()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.moshi()));
  }

  private BasketItemCounterDelegateFactory basketItemCounterDelegateFactory() {
    return new BasketItemCounterDelegateFactory(Preconditions.checkNotNullFromComponent(fragmentComponent.basketControllerProvider()));
  }

  /**
   * Delegates to the injecting method and ignores the returned fragment.
   */
  @Override
  public void inject(LandingPageFragment landingPageFragment) {
    injectLandingPageFragment(landingPageFragment);
  }

  /**
   * Sets the fields declared in AbstractBasketHolderFragment first, then those of
   * LandingPageFragment. Each call builds a new presenter, interactor and controllers, so two
   * fragments injected through one component share none of these objects, only what the parent
   * component hands out.
   */
  private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    // Building the presenter here runs both repository chains and reads the view from
    // landingPageModule.
    LandingPageFragment_MembersInjector.injectPresenter(instance, landingPagePresenter());
    LandingPageFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.adjustTracker()));
    LandingPageFragment_MembersInjector.injectMainMenuDelegate(instance, mainMenuDelegate());
    LandingPageFragment_MembersInjector.injectServiceChooserOnActivityResultDelegate(instance, serviceChooserOnActivityResultDelegate());
    LandingPageFragment_MembersInjector.injectShopEventBus(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.shopEventBus()));
    LandingPageFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.shopPreferences()));
    LandingPageFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.mutableOrderHolder()));
    // A different SelectedShopServiceProvider from the one inside the presenter's store provider,
    // since this method constructs a new one.
    LandingPageFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    LandingPageFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.tracker()));
    LandingPageFragment_MembersInjector.injectInfoLayerController(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.infoLayerController()));
    LandingPageFragment_MembersInjector.injectOrderHistoryController(instance, orderHistoryController());
    LandingPageFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.authController()));
    LandingPageFragment_MembersInjector.injectCmsApi(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.cmsApi()));
    LandingPageFragment_MembersInjector.injectThemesController(instance, themesController());
    LandingPageFragment_MembersInjector.injectPromotionManager(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.promotionManager()));
    LandingPageFragment_MembersInjector.injectProductRecallApi(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.productRecallApi()));
    LandingPageFragment_MembersInjector.injectAppCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.shopCampaignConfigProvider()));
    return instance;
  }

  /**
   * Collects the inputs for build; each setter throws NullPointerException on null, and calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    private LandingPageModule landingPageModule;
    private RxModule rxModule;
    private CheckoutOverviewModule checkoutOverviewModule;
    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    public Builder landingPageModule(LandingPageModule landingPageModule) {
      this.landingPageModule = Preconditions.checkNotNull(landingPageModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder checkoutOverviewModule(CheckoutOverviewModule checkoutOverviewModule) {
      this.checkoutOverviewModule = Preconditions.checkNotNull(checkoutOverviewModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if landingPageModule or fragmentComponent was never set, while
     * rxModule and checkoutOverviewModule fall back to new defaults. Example:
     * builder().landingPageModule(m).fragmentComponent(fc).build() succeeds with default Rx and
     * checkout overview modules, but leaving out fragmentComponent fails here.
     */
    public LandingPageComponent build() {
      Preconditions.checkBuilderRequirement(landingPageModule, LandingPageModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (checkoutOverviewModule == null) {
        this.checkoutOverviewModule = new CheckoutOverviewModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerLandingPageComponent(landingPageModule, rxModule, checkoutOverviewModule, fragmentComponent);
    }
  }
}
