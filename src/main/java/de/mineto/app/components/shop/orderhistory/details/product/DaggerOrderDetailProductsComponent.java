/*
 * Builds the object graph for the order-detail products screen with Dagger and fills an
 * OrderDetailProductsFragment's presenter and activity-result delegate. The Builder collects an
 * RxModule, an OrderDetailProductsModule and a parent FragmentComponent, and the constructor wires
 * all providers once in initialize. On inject, the presenter comes from that chain, where
 * interactor, view, tracker and observe-on scheduler feed the presenter factory. The delegate is
 * built fresh each time from a SnackUtils backed by the parent component's typeface helper. The
 * event bus, basket controller provider and tracker are read from the parent component on demand
 * rather than held here.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableDiscountMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableMerchantMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableProductMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableProductMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableRawValuesMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableTrackingDataMapper_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractor;
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractorImpl;
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractorImpl_Factory;
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenter;
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenterImpl;
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenterImpl_Factory;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.order.products.view.OrderDetailProductsView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

/**
 * One component instance caches one presenter and one view, so every fragment it injects shares
 * them.
 */
public final class DaggerOrderDetailProductsComponent implements OrderDetailProductsComponent {
  private Provider<String> provideOrderDateProvider;

  private Provider<List<ParcelableLineItem>> provideLineItemsProvider;

  private Provider<ParcelableProductMapper> parcelableProductMapperProvider;

  private Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider;

  private Provider<ShopEventBus> shopEventBusProvider;

  private Provider<BasketControllerProvider> basketControllerProvider;

  private Provider<OrderDetailProductsInteractorImpl> orderDetailProductsInteractorImplProvider;

  private Provider<OrderDetailProductsInteractor> provideInteractorProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the module's provideView runs at most once per
   * component.
   */
  private Provider<OrderDetailProductsView> provideViewProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<OrderDetailProductsTrackerImpl> orderDetailProductsTrackerImplProvider;

  private Provider<OrderDetailProductsTracker> provideTrackerProvider;

  private Provider<Scheduler> provideObserveOnSchedulerProvider;

  private Provider<OrderDetailProductsPresenterImpl> orderDetailProductsPresenterImplProvider;

  private Provider<OrderDetailProductsPresenter> providePresenterProvider;

  private final DaggerOrderDetailProductsComponent orderDetailProductsComponent = this;

  /**
   * Kept for snackUtils, which reads typefaceUtils from it on each call; the provider adapters
   * built in initialize hold their own reference to it.
   */
  private final FragmentComponent fragmentComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * parts and supplied a default RxModule.
   */
  private DaggerOrderDetailProductsComponent(RxModule rxModule,
      OrderDetailProductsModule orderDetailProductsModule,FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;

    // Every provider field starts as null, so initialize must finish here before inject can be
    // reached.
    initialize(rxModule, orderDetailProductsModule, fragmentComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate() {
    return new ServiceChooserOnActivityResultDelegate(snackUtils());
  }

  private SnackUtils snackUtils() {
    // Throws NullPointerException if the parent component returns null for typefaceUtils; the
    // check happens at injection time, not at build time.
    return new SnackUtils(Preconditions.checkNotNullFromComponent(fragmentComponent.typefaceUtils()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RxModule rxModule,
      final OrderDetailProductsModule orderDetailProductsModule,
      final FragmentComponent fragmentComponent) {
    this.provideOrderDateProvider = OrderDetailProductsModule_ProvideOrderDateFactory.create(orderDetailProductsModule);
    this.provideLineItemsProvider = OrderDetailProductsModule_ProvideLineItemsFactory.create(orderDetailProductsModule);
    // The four sub-mapper factories take no inputs from this component; the product mapper then
    // feeds the line-item mapper below.
    this.parcelableProductMapperProvider = ParcelableProductMapper_Factory.create(ParcelableDiscountMapper_Factory.create(), ParcelableMerchantMapper_Factory.create(), ParcelableRawValuesMapper_Factory.create(), ParcelableTrackingDataMapper_Factory.create());
    this.parcelableLineItemMapperProvider = ParcelableLineItemMapper_Factory.create(parcelableProductMapperProvider);
    // These adapters read their service from the parent component on every get; nothing is cached
    // on this side.
    this.shopEventBusProvider = new ShopEventBusProvider(fragmentComponent);
    this.basketControllerProvider = new BasketControllerProviderProvider(fragmentComponent);
    // Needs order date, line items, line-item mapper, event bus and basket controller provider,
    // all assigned on the lines above.
    this.orderDetailProductsInteractorImplProvider = OrderDetailProductsInteractorImpl_Factory.create(provideOrderDateProvider, provideLineItemsProvider, parcelableLineItemMapperProvider, shopEventBusProvider, basketControllerProvider);
    // Binds the implementation to the interface through the module's provideInteractor; this
    // provider is not cached, but it is only reached when the cached presenter is first built.
    this.provideInteractorProvider = OrderDetailProductsModule_ProvideInteractorFactory.create(orderDetailProductsModule, orderDetailProductsInteractorImplProvider);
    this.provideViewProvider = DoubleCheck.provider(OrderDetailProductsModule_ProvideViewFactory.create(orderDetailProductsModule));
    this.trackerProvider = new TrackerProvider(fragmentComponent);
    this.orderDetailProductsTrackerImplProvider = OrderDetailProductsTrackerImpl_Factory.create(trackerProvider);
    this.provideTrackerProvider = OrderDetailProductsModule_ProvideTrackerFactory.create(orderDetailProductsModule, orderDetailProductsTrackerImplProvider);
    // Scheduler the presenter observes results on, taken from the RxModule the builder supplied or
    // defaulted.
    this.provideObserveOnSchedulerProvider = RxModule_ProvideObserveOnSchedulerFactory.create(rxModule);
    this.orderDetailProductsPresenterImplProvider = OrderDetailProductsPresenterImpl_Factory.create(provideInteractorProvider, provideViewProvider, provideTrackerProvider, provideObserveOnSchedulerProvider);
    // DoubleCheck caches the first presenter, so injecting two fragments hands both the same
    // instance, together with the interactor and tracker it was built with.
    this.providePresenterProvider = DoubleCheck.provider(OrderDetailProductsModule_ProvidePresenterFactory.create(orderDetailProductsModule, orderDetailProductsPresenterImplProvider));
  }

  @Override
  public void inject(OrderDetailProductsFragment orderDetailProductsFragment) {
    injectOrderDetailProductsFragment(orderDetailProductsFragment);
  }

  @SuppressWarnings("unchecked")
  private OrderDetailProductsFragment injectOrderDetailProductsFragment(
      OrderDetailProductsFragment instance) {
    // The first call builds the whole chain set up in initialize; later calls return the cached
    // presenter.
    OrderDetailProductsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Built new each time: two inject calls give one shared presenter but two separate delegates.
    OrderDetailProductsFragment_MembersInjector.injectServiceChooserOnActivityResultDelegate(instance, serviceChooserOnActivityResultDelegate());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException, so a part that was never set stays null and is
   * judged by build.
   */
  public static final class Builder {
    private RxModule rxModule;

    private OrderDetailProductsModule orderDetailProductsModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder orderDetailProductsModule(
        OrderDetailProductsModule orderDetailProductsModule) {
      this.orderDetailProductsModule = Preconditions.checkNotNull(orderDetailProductsModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    public OrderDetailProductsComponent build() {
      // RxModule is optional; a missing one is replaced by a default instance.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // Module and parent component are required: build throws IllegalStateException naming the
      // missing class if either was never set.
      Preconditions.checkBuilderRequirement(orderDetailProductsModule, OrderDetailProductsModule.class);
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerOrderDetailProductsComponent(rxModule, orderDetailProductsModule, fragmentComponent);
    }
  }

  /**
   * Adapts the parent component's shopEventBus method to a Provider; each get calls through again
   * and throws NullPointerException if the parent returns null.
   */
  private static final class ShopEventBusProvider implements Provider<ShopEventBus> {
    private final FragmentComponent fragmentComponent;

    ShopEventBusProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ShopEventBus get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.shopEventBus());
    }
  }

  /**
   * Same pattern for the basket controller provider: no caching, and a null from the parent throws
   * NullPointerException.
   */
  private static final class BasketControllerProviderProvider implements Provider<BasketControllerProvider> {
    private final FragmentComponent fragmentComponent;

    BasketControllerProviderProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public BasketControllerProvider get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.basketControllerProvider());
    }
  }

  /**
   * Same pattern for the tracker, which feeds OrderDetailProductsTrackerImpl_Factory in
   * initialize.
   */
  private static final class TrackerProvider implements Provider<Tracker> {
    private final FragmentComponent fragmentComponent;

    TrackerProvider(FragmentComponent fragmentComponent) {
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNullFromComponent(fragmentComponent.tracker());
    }
  }
}
