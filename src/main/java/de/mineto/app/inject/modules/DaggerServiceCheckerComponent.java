/*
 * Wires the service-checker screen: a Builder collects an ActivityComponent and a
 * ServiceCheckerView, and inject() fills a ShopServiceCheckerDelegate with a context, a
 * CustomTabsManager, an endpoint provider and a presenter. The presenter tops a chain rebuilt on
 * every injection. API and local sources feed ShopServiceRepositoryImpl, which feeds
 * CheckValidShopServiceUseCase, which feeds ServiceCheckerPresenterImpl together with an
 * observe-on scheduler from RxModule. Apart from the builder inputs, no object is kept; each
 * private method calls new, so two injections get separate presenters and repositories. Values
 * taken from the ActivityComponent are null-checked at each use.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Preconditions;

import de.mineto.api.basket.ApiBasketMapper;
import de.mineto.api.basket.ApiMerchantBasketMapper;
import de.mineto.api.basket.ApiTitleAndValueBasketMapper;
import de.mineto.api.shop.service.PickupMarketApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceApiSource;
import de.mineto.api.shop.service.ShopServiceApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceInfoApiToDataMapper;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.device.DeviceInfoSourceImpl;
import de.mineto.app.components.shop.servicechooser.models.AppToDataServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.source.ShopServiceLocalSourceImpl;
import de.mineto.app.components.shop.store.checker.ShopServiceCheckerDelegate;
import de.mineto.app.components.shop.store.checker.ShopServiceCheckerDelegate_MembersInjector;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.data.shop.service.PickupMarketDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDomainToDataMapper;
import de.mineto.data.shop.service.ShopServiceInfoDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceRepositoryImpl;
import de.mineto.domain.shop.service.CheckValidShopServiceUseCase;
import de.mineto.presentation.shop.servicechecker.ServiceCheckerPresenterImpl;
import de.mineto.presentation.shop.servicechecker.ServiceCheckerView;

/**
 * Holds only the parent component, the Rx module and the view; every other dependency is created
 * on demand by the private methods below.
 */
public final class DaggerServiceCheckerComponent implements ServiceCheckerComponent {
  private final ActivityComponent activityComponent;

  private final RxModule rxModule;

  private final DaggerServiceCheckerComponent serviceCheckerComponent = this;

  /**
   * The view given to the builder; it is passed straight to each new presenter.
   */
  private final ServiceCheckerView view;

  private DaggerServiceCheckerComponent(RxModule rxModuleParam,
      ActivityComponent activityComponentParam, ServiceCheckerView viewParam) {
    this.activityComponent = activityComponentParam;
    this.view = viewParam;
    this.rxModule = rxModuleParam;
  }

  /**
   * Entry point; dependency() and view() must both be called before build().
   */
  public static ServiceCheckerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CustomTabsManager per call from the activity component's current auth provider; a
   * null from the parent raises NullPointerException at injection time.
   */
  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
  }

  /**
   * Each call creates a new ShopServiceApiToDataMapper for the pickup-market mapper.
   */
  private PickupMarketApiToDataMapper pickupMarketApiToDataMapper() {
    return new PickupMarketApiToDataMapper(new ShopServiceApiToDataMapper());
  }

  /**
   * Receives two separate ShopServiceApiToDataMapper instances: one direct and one inside the
   * pickup-market mapper.
   */
  private ShopServiceInfoApiToDataMapper shopServiceInfoApiToDataMapper() {
    return new ShopServiceInfoApiToDataMapper(new ShopServiceApiToDataMapper(), pickupMarketApiToDataMapper());
  }

  /**
   * Assembles a product mapper from four nested mappers; apiBasketMapper() reaches this twice,
   * directly and via apiMerchantBasketMapper, giving two distinct instances.
   */
  private ApiViewProductMapper apiViewProductMapper() {
    return new ApiViewProductMapper(new ApiViewProductMapper.ApiViewDiscountMapper(), new ApiViewProductMapper.ApiViewMerchantMapper(), new ApiViewProductMapper.ApiViewRawValuesMapper(), new ApiViewProductMapper.ApiViewTrackingDataMapper());
  }

  private ApiMerchantBasketMapper apiMerchantBasketMapper() {
    return new ApiMerchantBasketMapper(new ApiTitleAndValueBasketMapper(), apiViewProductMapper());
  }

  /**
   * Combines the product and merchant mappers with three nested basket mappers for motivation,
   * tracking data and raw values.
   */
  private ApiBasketMapper apiBasketMapper() {
    return new ApiBasketMapper(apiViewProductMapper(), apiMerchantBasketMapper(), new ApiBasketMapper.ApiBasketMotivationMapper(), new ApiBasketMapper.ApiBasketTrackingDataMapper(), new ApiBasketMapper.ApiBasketRawValuesMapper());
  }

  /**
   * API-side source: the shop-service and support APIs from the activity component, plus the info
   * and basket mappers built above.
   */
  private ShopServiceApiSource shopServiceApiSource() {
    return new ShopServiceApiSource(Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi()), Preconditions.checkNotNullFromComponent(activityComponent.supportApi()), shopServiceInfoApiToDataMapper(), apiBasketMapper());
  }

  /**
   * Local side: shop preferences and the mutable order holder from the activity component, plus
   * mappers in both directions between app and data selection models.
   */
  private ShopServiceLocalSourceImpl shopServiceLocalSourceImpl() {
    return new ShopServiceLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()), new DataToAppShopServiceSelectionMapper(), new AppToDataServiceSelectionMapper());
  }

  private PickupMarketDataToDomainMapper pickupMarketDataToDomainMapper() {
    return new PickupMarketDataToDomainMapper(new ShopServiceDataToDomainMapper());
  }

  /**
   * Mirrors the API-side info mapper: one ShopServiceDataToDomainMapper goes in directly and
   * another inside the pickup-market mapper.
   */
  private ShopServiceInfoDataToDomainMapper shopServiceInfoDataToDomainMapper() {
    return new ShopServiceInfoDataToDomainMapper(new ShopServiceDataToDomainMapper(), pickupMarketDataToDomainMapper());
  }

  /**
   * Repository takes both sources, a new DeviceInfoSourceImpl and three mappers;
   * ShopServiceDataToDomainMapper is instantiated here again beside those inside the info mapper.
   */
  private ShopServiceRepositoryImpl shopServiceRepositoryImpl() {
    return new ShopServiceRepositoryImpl(shopServiceApiSource(), shopServiceLocalSourceImpl(), new DeviceInfoSourceImpl(), shopServiceInfoDataToDomainMapper(), new ShopServiceDomainToDataMapper(), new ShopServiceDataToDomainMapper());
  }

  /**
   * Pairs the repository with the parcel availability config provider from the activity component,
   * which must be non-null.
   */
  private CheckValidShopServiceUseCase checkValidShopServiceUseCase() {
    return new CheckValidShopServiceUseCase(shopServiceRepositoryImpl(), Preconditions.checkNotNullFromComponent(activityComponent.parcelAvailabilityConfigProvider()));
  }

  /**
   * The scheduler comes from the RxModule instance created in Builder.build(), via RxModule's
   * static provide method.
   */
  private ServiceCheckerPresenterImpl serviceCheckerPresenterImpl() {
    return new ServiceCheckerPresenterImpl(view, checkValidShopServiceUseCase(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  @Override
  public void inject(ShopServiceCheckerDelegate target) {
    injectShopServiceCheckerDelegate(target);
  }

  /**
   * Members are set in a fixed order: context, custom tabs manager, endpoint provider, presenter.
   * A null activity or endpoint provider therefore throws before the presenter chain is created.
   */
  private ShopServiceCheckerDelegate injectShopServiceCheckerDelegate(
      ShopServiceCheckerDelegate instance) {
    // The context injected is the activity exposed by the activity component.
    ShopServiceCheckerDelegate_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    ShopServiceCheckerDelegate_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    ShopServiceCheckerDelegate_MembersInjector.injectEndpointProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.apiEndpointProvider()));
    // A fresh presenter, and with it a fresh use case and repository, is built for every delegate
    // injected.
    ShopServiceCheckerDelegate_MembersInjector.injectPresenter(instance, serviceCheckerPresenterImpl());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException,
   * and a repeated call keeps the last value.
   */
  private static final class Builder implements ServiceCheckerComponent.Builder {
    private ActivityComponent activityComponent;

    private ServiceCheckerView view;

    @Override
    public Builder dependency(ActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(ServiceCheckerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ServiceCheckerComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      Preconditions.checkBuilderRequirement(view, ServiceCheckerView.class);
      // RxModule cannot be supplied through this builder; each component gets its own default
      // instance.
      return new DaggerServiceCheckerComponent(new RxModule(), activityComponent, view);
    }
  }
}
