/*
 * Builds and injects the object graph for a PickupPromotionActivity from three inputs: a parent
 * ActivityComponent, the promotion view and the selected pickup service. The Builder collects and
 * checks these, build() creates the component, and inject() fills the activity's base-class fields
 * and then its presenter and tracker. Values supplied by the parent are fetched each time they are
 * needed and checked for null; everything else is constructed on the spot by the private factory
 * methods, which nest into one another and cache nothing, so each inject call produces a fresh
 * graph.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.internal.Preconditions;

import de.mineto.api.basket.ApiBasketMapper;
import de.mineto.api.basket.ApiMerchantBasketMapper;
import de.mineto.api.basket.ApiTitleAndValueBasketMapper;
import de.mineto.api.shop.service.PickupMarketApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceApiSource;
import de.mineto.api.shop.service.ShopServiceApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceInfoApiToDataMapper;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.device.DeviceInfoSourceImpl;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.models.ShopServiceSelection;
import de.mineto.app.components.shop.servicechooser.models.AppToDataServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.source.ShopServiceLocalSourceImpl;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.shop.service.PickupMarketDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDomainToDataMapper;
import de.mineto.data.shop.service.ShopServiceInfoDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceRepositoryImpl;
import de.mineto.domain.shop.infolayer.MutePickupInfoLayerUseCase;
import de.mineto.domain.shop.service.SelectShopServiceUseCase;

public final class DaggerPickupPromotionComponent implements PickupPromotionComponent {
  /**
   * Parent component supplying APIs, preferences, storage and shared app objects; every value read
   * from it goes through checkNotNullFromComponent, which throws a NullPointerException if the
   * parent returns null.
   */
  private final ActivityComponent activityComponent;

  /**
   * view and shopService are fixed at build time and go straight into each presenter this
   * component creates.
   */
  private final PickupPromotionView view;

  private final ShopServiceSelection.Pickup shopService;

  private final DaggerPickupPromotionComponent pickupPromotionComponent = this;

  /**
   * Private so instances come only from Builder.build(), after its requirement checks.
   */
  private DaggerPickupPromotionComponent(ActivityComponent activityComponentParam,
      PickupPromotionView viewParam, ShopServiceSelection.Pickup shopServiceParam) {
    this.activityComponent = activityComponentParam;
    this.shopService = shopServiceParam;
    this.view = viewParam;

  }

  public static PickupPromotionComponent.Builder builder() {
    return new DaggerPickupPromotionComponent.Builder();
  }

  private HtmlContentUpdater htmlContentUpdater() {
    // Builds a new updater on each call; htmlContentUpdateController is its only caller here.
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  private PickupMarketApiToDataMapper pickupMarketApiToDataMapper() {
    // Each mapper method returns a new object, so pickupMarketApiToDataMapper and
    // shopServiceInfoApiToDataMapper hold separate ShopServiceApiToDataMapper instances.
    return new PickupMarketApiToDataMapper(new ShopServiceApiToDataMapper());
  }

  private ShopServiceInfoApiToDataMapper shopServiceInfoApiToDataMapper() {
    return new ShopServiceInfoApiToDataMapper(new ShopServiceApiToDataMapper(), pickupMarketApiToDataMapper());
  }

  private ApiViewProductMapper apiViewProductMapper() {
    return new ApiViewProductMapper(new ApiViewProductMapper.ApiViewDiscountMapper(), new ApiViewProductMapper.ApiViewMerchantMapper(), new ApiViewProductMapper.ApiViewRawValuesMapper(), new ApiViewProductMapper.ApiViewTrackingDataMapper());
  }

  private ApiMerchantBasketMapper apiMerchantBasketMapper() {
    return new ApiMerchantBasketMapper(new ApiTitleAndValueBasketMapper(), apiViewProductMapper());
  }

  private ApiBasketMapper apiBasketMapper() {
    // apiViewProductMapper() is called here and again inside apiMerchantBasketMapper(), so one
    // ApiBasketMapper ends up with two distinct ApiViewProductMapper objects.
    return new ApiBasketMapper(apiViewProductMapper(), apiMerchantBasketMapper(), new ApiBasketMapper.ApiBasketMotivationMapper(), new ApiBasketMapper.ApiBasketTrackingDataMapper(), new ApiBasketMapper.ApiBasketRawValuesMapper());
  }

  private ShopServiceApiSource shopServiceApiSource() {
    // Combines the remote APIs from the parent with the mappers above; every call rebuilds the
    // whole mapper chain.
    return new ShopServiceApiSource(Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi()), Preconditions.checkNotNullFromComponent(activityComponent.supportApi()), shopServiceInfoApiToDataMapper(), apiBasketMapper());
  }

  private ShopServiceLocalSourceImpl shopServiceLocalSourceImpl() {
    // Takes shop preferences and the order holder from the parent, together with two new selection
    // mappers.
    return new ShopServiceLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()), new DataToAppShopServiceSelectionMapper(), new AppToDataServiceSelectionMapper());
  }

  private PickupMarketDataToDomainMapper pickupMarketDataToDomainMapper() {
    return new PickupMarketDataToDomainMapper(new ShopServiceDataToDomainMapper());
  }

  private ShopServiceInfoDataToDomainMapper shopServiceInfoDataToDomainMapper() {
    return new ShopServiceInfoDataToDomainMapper(new ShopServiceDataToDomainMapper(), pickupMarketDataToDomainMapper());
  }

  private ShopServiceRepositoryImpl shopServiceRepositoryImpl() {
    // ShopServiceDataToDomainMapper is created three times along this path: once here and twice
    // through shopServiceInfoDataToDomainMapper, directly and via pickupMarketDataToDomainMapper.
    return new ShopServiceRepositoryImpl(shopServiceApiSource(), shopServiceLocalSourceImpl(), new DeviceInfoSourceImpl(), shopServiceInfoDataToDomainMapper(), new ShopServiceDomainToDataMapper(), new ShopServiceDataToDomainMapper());
  }

  private SelectShopServiceUseCase selectShopServiceUseCase() {
    return new SelectShopServiceUseCase(shopServiceRepositoryImpl());
  }

  private MutePickupInfoLayerUseCase mutePickupInfoLayerUseCase() {
    // Wraps the parent's pickup info layer storage, the only dependency of the use case built
    // here.
    return new MutePickupInfoLayerUseCase(Preconditions.checkNotNullFromComponent(activityComponent.pickupInfoLayerStorage()));
  }

  private PickupPromotionPresenterImpl pickupPromotionPresenterImpl() {
    // The presenter receives the pickup service and view given to the builder, plus a freshly
    // built repository chain through selectShopServiceUseCase.
    return new PickupPromotionPresenterImpl(shopService, view, selectShopServiceUseCase(), mutePickupInfoLayerUseCase());
  }

  private PickupPromotionTrackerImpl pickupPromotionTrackerImpl() {
    // Wraps the tracker from the parent component; a new wrapper is made on each injection.
    return new PickupPromotionTrackerImpl(Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
  }

  /**
   * Each call builds a new presenter, tracker, update controller, receiver and ReferrerManager for
   * the activity; calling it again on the same activity replaces them all.
   */
  @Override
  public void inject(PickupPromotionActivity activity) {
    injectPickupPromotionActivity(activity);
  }

  private PickupPromotionActivity injectPickupPromotionActivity(PickupPromotionActivity instance) {
    // Base-class fields are set first, then the activity's own presenter and tracker, in the same
    // order as PickupPromotionActivity_MembersInjector.injectMembers.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager is the only base-class value created here rather than taken from the parent
    // or from a factory method.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    PickupPromotionActivity_MembersInjector.injectPresenter(instance, pickupPromotionPresenterImpl());
    PickupPromotionActivity_MembersInjector.injectTracker(instance, pickupPromotionTrackerImpl());
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null at once with a
   * NullPointerException, and a second call to the same setter overwrites the earlier value.
   */
  private static final class Builder implements PickupPromotionComponent.Builder {
    private ActivityComponent activityComponent;

    private PickupPromotionView view;

    private ShopServiceSelection.Pickup shopService;

    @Override
    public DaggerPickupPromotionComponent.Builder dependency(ActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerPickupPromotionComponent.Builder view(PickupPromotionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPickupPromotionComponent.Builder shopService(ShopServiceSelection.Pickup pickup) {
      this.shopService = Preconditions.checkNotNull(pickup);
      return this;
    }

    @Override
    public PickupPromotionComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      Preconditions.checkBuilderRequirement(view, PickupPromotionView.class);
      Preconditions.checkBuilderRequirement(shopService, ShopServiceSelection.Pickup.class);
      return new DaggerPickupPromotionComponent(activityComponent, view, shopService);
    }
  }
}
