/*
 * Assembles the object graph for ServiceChooserActivity from three inputs: an ActivityComponent,
 * the ServiceChooserView handed to the builder, and an RxModule created inside build(). Each
 * private method builds its object with new on every call and stores nothing, so the presenter
 * gets its own chain of use cases, repositories, API and local sources, and mappers for market and
 * shop-service data. Values taken from activityComponent pass through
 * Preconditions.checkNotNullFromComponent, which throws if that component returns null. inject()
 * sets the activity's BaseActivity fields first, then the presenter, SnackUtils and the two
 * mappers declared on ServiceChooserActivity.
 */
package de.mineto.app.components.shop.servicechooser.di;

import dagger.internal.Preconditions;

import de.mineto.api.basket.ApiBasketMapper;
import de.mineto.api.basket.ApiMerchantBasketMapper;
import de.mineto.api.basket.ApiTitleAndValueBasketMapper;
import de.mineto.api.market.MarketRemoteSourceImpl;
import de.mineto.api.market.mapper.ApiAdditionalMarketInformationMapper;
import de.mineto.api.market.mapper.ApiAddressMapper;
import de.mineto.api.market.mapper.ApiGeoLocationMapper;
import de.mineto.api.market.mapper.ApiMarketMapper;
import de.mineto.api.market.mapper.ApiOpenInfoMapper;
import de.mineto.api.market.mapper.ApiOpenIntervalMapper;
import de.mineto.api.shop.service.PickupMarketApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceApiSource;
import de.mineto.api.shop.service.ShopServiceApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceInfoApiToDataMapper;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.device.DeviceInfoSourceImpl;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.market.MarketLocalSourceImpl;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.servicechooser.ServiceChooserTrackerImpl;
import de.mineto.app.components.shop.servicechooser.models.AppToDataServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.MarketDomainToViewDetailModelMapper;
import de.mineto.app.components.shop.servicechooser.models.PickupMarketDomainToUiMapper;
import de.mineto.app.components.shop.servicechooser.source.ShopServiceLocalSourceImpl;
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity;
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity_MembersInjector;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.log.CrashlyticsKeyLogger;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.market.mapper.DataAdditionalMarketInformationMapper;
import de.mineto.data.market.mapper.DataAddressMapper;
import de.mineto.data.market.mapper.DataGeoLocationMapper;
import de.mineto.data.market.mapper.DataMarketMapper;
import de.mineto.data.market.mapper.DataOpenInfoMapper;
import de.mineto.data.market.mapper.DataOpenIntervalMapper;
import de.mineto.data.market.repository.MarketRepositoryImpl;
import de.mineto.data.shop.service.PickupMarketDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDomainToDataMapper;
import de.mineto.data.shop.service.ShopServiceInfoDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceRepositoryImpl;
import de.mineto.domain.market.usecase.GetMarketByIdUseCase;
import de.mineto.domain.shop.service.FetchAvailableShopServiceUseCase;
import de.mineto.domain.shop.service.FetchDeliveryShopServiceUseCase;
import de.mineto.domain.shop.service.FetchParcelShopServiceUseCase;
import de.mineto.domain.shop.service.FetchPickupMarketsUseCase;
import de.mineto.domain.shop.service.SelectShopServiceUseCase;
import de.mineto.domain.shop.service.SendEmailToSubscribeWenServicesAvailableUseCase;
import de.mineto.presentation.shop.servicechooser.ServiceChooserPresenterImpl;
import de.mineto.presentation.shop.servicechooser.ServiceChooserView;
import de.mineto.presentation.shop.servicechooser.TypeServiceDomainToPresentationMapper;

public final class DaggerServiceChooserComponent implements ServiceChooserComponent {
  private final DaggerServiceChooserComponent serviceChooserComponent = this;

  /**
   * Source of the platform-level dependencies, such as APIs, preferences, context, tracker and
   * crashlytics manager. It is set once from the builder and never reassigned.
   */
  private final ActivityComponent activityComponent;

  /**
   * The view passed to Builder.view; only the presenter receives it, in
   * serviceChooserPresenterImpl.
   */
  private final ServiceChooserView view;

  /**
   * Created fresh in Builder.build, so every component has its own RxModule; it is used only to
   * obtain the observe-on scheduler for the presenter.
   */
  private final RxModule rxModule;

  /**
   * Private, so instances come only through builder(); the Builder setters and build() have
   * already checked that the component and view are non-null.
   */
  private DaggerServiceChooserComponent(RxModule rxModuleParam,
      ActivityComponent activityComponentParam, ServiceChooserView viewParam) {
    this.activityComponent = activityComponentParam;
    this.view = viewParam;
    this.rxModule = rxModuleParam;
  }

  /**
   * Returns a new Builder on each call; dependency() and view() must both be called before
   * build().
   */
  public static ServiceChooserComponent.Builder builder() {
    return new DaggerServiceChooserComponent.Builder();
  }

  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Wraps a freshly built HtmlContentUpdater together with the application context and
   * preferences; used only for BaseActivity injection.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  private PickupMarketApiToDataMapper pickupMarketApiToDataMapper() {
    return new PickupMarketApiToDataMapper(new ShopServiceApiToDataMapper());
  }

  /**
   * Both this mapper and the PickupMarketApiToDataMapper inside it receive their own
   * ShopServiceApiToDataMapper, so one info mapper holds two separate instances.
   */
  private ShopServiceInfoApiToDataMapper shopServiceInfoApiToDataMapper() {
    return new ShopServiceInfoApiToDataMapper(new ShopServiceApiToDataMapper(),pickupMarketApiToDataMapper());
  }

  /**
   * Called twice while building one ApiBasketMapper, once directly and once inside
   * apiMerchantBasketMapper, which yields two separate product mappers.
   */
  private ApiViewProductMapper apiViewProductMapper() {
    return new ApiViewProductMapper(new ApiViewProductMapper.ApiViewDiscountMapper(),new ApiViewProductMapper.ApiViewMerchantMapper(),new ApiViewProductMapper.ApiViewRawValuesMapper(),new ApiViewProductMapper.ApiViewTrackingDataMapper());
  }

  private ApiMerchantBasketMapper apiMerchantBasketMapper() {
    return new ApiMerchantBasketMapper(new ApiTitleAndValueBasketMapper(),apiViewProductMapper());
  }

  private ApiBasketMapper apiBasketMapper() {
    return new ApiBasketMapper(apiViewProductMapper(), apiMerchantBasketMapper(), new ApiBasketMapper.ApiBasketMotivationMapper(), new ApiBasketMapper.ApiBasketTrackingDataMapper(), new ApiBasketMapper.ApiBasketRawValuesMapper());
  }

  /**
   * Combines the shop-service and support APIs with the info and basket mappers; it is rebuilt,
   * along with those mappers, for each repository created.
   */
  private ShopServiceApiSource shopServiceApiSource() {
    return new ShopServiceApiSource(Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi()), Preconditions.checkNotNullFromComponent(activityComponent.supportApi()), shopServiceInfoApiToDataMapper(), apiBasketMapper());
  }

  /**
   * Reads and writes the service selection through the shop preferences and the mutable order
   * holder, converting with one mapper per direction.
   */
  private ShopServiceLocalSourceImpl shopServiceLocalSourceImpl() {
    return new ShopServiceLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()), new DataToAppShopServiceSelectionMapper(), new AppToDataServiceSelectionMapper());
  }

  private PickupMarketDataToDomainMapper pickupMarketDataToDomainMapper() {
    return new PickupMarketDataToDomainMapper(new ShopServiceDataToDomainMapper());
  }

  private ShopServiceInfoDataToDomainMapper shopServiceInfoDataToDomainMapper() {
    // One repository holds three ShopServiceDataToDomainMapper instances: one passed directly in
    // shopServiceRepositoryImpl and two inside this info mapper (its own and the pickup-market
    // mapper's).
    return new ShopServiceInfoDataToDomainMapper(new ShopServiceDataToDomainMapper(),pickupMarketDataToDomainMapper());
  }

  /**
   * Every call constructs a full repository with its own API source, local source and mappers.
   * serviceChooserPresenterImpl triggers this six times, once for each shop-service use case, so
   * those use cases share no repository instance.
   */
  private ShopServiceRepositoryImpl shopServiceRepositoryImpl() {
    return new ShopServiceRepositoryImpl(shopServiceApiSource(), shopServiceLocalSourceImpl(), new DeviceInfoSourceImpl(), shopServiceInfoDataToDomainMapper(), new ShopServiceDomainToDataMapper(), new ShopServiceDataToDomainMapper());
  }

  private FetchAvailableShopServiceUseCase fetchAvailableShopServiceUseCase() {
    return new FetchAvailableShopServiceUseCase(shopServiceRepositoryImpl());
  }

  private FetchDeliveryShopServiceUseCase fetchDeliveryShopServiceUseCase() {
    return new FetchDeliveryShopServiceUseCase(shopServiceRepositoryImpl());
  }

  private FetchParcelShopServiceUseCase fetchParcelShopServiceUseCase() {
    return new FetchParcelShopServiceUseCase(shopServiceRepositoryImpl());
  }

  private FetchPickupMarketsUseCase fetchPickupMarketsUseCase() {
    return new FetchPickupMarketsUseCase(shopServiceRepositoryImpl());
  }

  private ApiOpenInfoMapper apiOpenInfoMapper() {
    return new ApiOpenInfoMapper(new ApiOpenIntervalMapper());
  }

  /**
   * Market API mapping chain: ApiOpenInfoMapper wraps an ApiOpenIntervalMapper, and this adds
   * address, geolocation and additional-information mappers.
   */
  private ApiMarketMapper apiMarketMapper() {
    return new ApiMarketMapper(new ApiAddressMapper(), new ApiGeoLocationMapper(), apiOpenInfoMapper(), new ApiAdditionalMarketInformationMapper());
  }

  private MarketRemoteSourceImpl marketRemoteSourceImpl() {
    // Fetches markets through newMarketApi and converts the responses with apiMarketMapper.
    return new MarketRemoteSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.newMarketApi()), apiMarketMapper());
  }

  private MarketLocalSourceImpl marketLocalSourceImpl() {
    // Keeps market data in the market preferences supplied by activityComponent.
    return new MarketLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
  }

  private DataOpenInfoMapper dataOpenInfoMapper() {
    return new DataOpenInfoMapper(new DataOpenIntervalMapper());
  }

  private DataMarketMapper dataMarketMapper() {
    // Mirrors apiMarketMapper on the data layer, with matching address, geolocation, opening-time
    // and additional-information mappers.
    return new DataMarketMapper(new DataAddressMapper(), new DataGeoLocationMapper(), dataOpenInfoMapper(), new DataAdditionalMarketInformationMapper());
  }

  private MarketRepositoryImpl marketRepositoryImpl() {
    // Repository for single markets, combining the remote and local sources above with
    // dataMarketMapper; only getMarketByIdUseCase uses it.
    return new MarketRepositoryImpl(marketRemoteSourceImpl(), marketLocalSourceImpl(), dataMarketMapper());
  }

  private GetMarketByIdUseCase getMarketByIdUseCase() {
    return new GetMarketByIdUseCase(marketRepositoryImpl());
  }

  private SelectShopServiceUseCase selectShopServiceUseCase() {
    return new SelectShopServiceUseCase(shopServiceRepositoryImpl());
  }

  private SendEmailToSubscribeWenServicesAvailableUseCase sendEmailToSubscribeWenServicesAvailableUseCase(
      ) {
    return new SendEmailToSubscribeWenServicesAvailableUseCase(shopServiceRepositoryImpl());
  }

  private CrashlyticsKeyLogger crashlyticsKeyLogger() {
    // Built here from the crashlytics manager rather than taken from activityComponent, so each
    // tracker gets its own logger.
    return new CrashlyticsKeyLogger(Preconditions.checkNotNullFromComponent(activityComponent.crashlyticsManager()));
  }

  private ServiceChooserTrackerImpl serviceChooserTrackerImpl() {
    return new ServiceChooserTrackerImpl(Preconditions.checkNotNullFromComponent(activityComponent.tracker()), crashlyticsKeyLogger());
  }

  private ServiceChooserPresenterImpl serviceChooserPresenterImpl() {
    // The argument order must match the ServiceChooserPresenterImpl constructor: view, the four
    // fetch use cases, market lookup, selection, email subscription, type mapper, tracker, then
    // the observe-on scheduler taken from rxModule.
    return new ServiceChooserPresenterImpl(view, fetchAvailableShopServiceUseCase(), fetchDeliveryShopServiceUseCase(), fetchParcelShopServiceUseCase(), fetchPickupMarketsUseCase(), getMarketByIdUseCase(), selectShopServiceUseCase(), sendEmailToSubscribeWenServicesAvailableUseCase(), new TypeServiceDomainToPresentationMapper(), serviceChooserTrackerImpl(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private SnackUtils snackUtils() {
    // Uses the same typefaceUtils accessor as BaseActivity injection, but creates a new SnackUtils
    // on each call.
    return new SnackUtils(Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
  }

  @Override
  public void inject(ServiceChooserActivity activity) {
    // The returned activity is ignored because injection sets fields on the instance passed in.
    injectServiceChooserActivity(activity);
  }

  /**
   * Sets fields on the given activity and returns the same object. BaseActivity members are set
   * before ServiceChooserActivity members, so if an activityComponent accessor returns null, the
   * exception stops injection partway and the fields set before it stay assigned.
   */
  private ServiceChooserActivity injectServiceChooserActivity(ServiceChooserActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager takes no dependencies here and is created fresh for each injection.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Building the presenter here also builds its whole use-case graph, so each inject call yields
    // a separate presenter bound to this component's single view.
    ServiceChooserActivity_MembersInjector.injectPresenter(instance, serviceChooserPresenterImpl());
    ServiceChooserActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    ServiceChooserActivity_MembersInjector.injectPickupMarketDomainToUiMapper(instance, new PickupMarketDomainToUiMapper());
    ServiceChooserActivity_MembersInjector.injectMarketDomainToUiMapper(instance, new MarketDomainToViewDetailModelMapper());
    return instance;
  }

  /**
   * Collects the two required inputs; both setters return this for chaining and reject null as
   * soon as it is passed.
   */
  private static final class Builder implements ServiceChooserComponent.Builder {
    private ActivityComponent activityComponent;

    private ServiceChooserView view;

    @Override
    public DaggerServiceChooserComponent.Builder dependency(ActivityComponent component) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than in build().
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerServiceChooserComponent.Builder view(ServiceChooserView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ServiceChooserComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if
      // dependency() or view() was never called; the activity component is checked first.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      Preconditions.checkBuilderRequirement(view, ServiceChooserView.class);
      // Calling build() twice yields two independent components that share the same
      // activityComponent and view but get separate RxModule instances.
      return new DaggerServiceChooserComponent(new RxModule(), activityComponent, view);
    }
  }
}
