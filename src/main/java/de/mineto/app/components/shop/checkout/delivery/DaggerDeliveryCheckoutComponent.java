/*
 * Assembles the object graph for the delivery checkout screen from services exposed by an
 * ActivityComponent. The Builder takes that component, and the constructor wraps each needed
 * service in a small Provider whose get() asks the ActivityComponent again on every call, so
 * nothing is fetched up front. inject(DeliveryCheckoutActivity) fills the activity's base members
 * directly. deliveryCheckoutComponent-level method deliveryFragmentComponent(module) instead
 * creates a nested component that chains controllers, the Model, the tracker and the presenter
 * through factory providers. Only the presenter is cached, once per nested component; the helper
 * objects built by the private methods are created anew on each call.
 */
package de.mineto.app.components.shop.checkout.delivery;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import dagger.internal.DoubleCheck;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.PaymentApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.appsettings.notification.NotificationHelper;
import de.mineto.app.components.appsettings.notification.NotificationHelper_Factory;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.customer.CustomerDataController_Factory;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.SelectedShopServiceProvider_Factory;
import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl;
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl_Factory;
import de.mineto.app.components.shop.checkout.OrderRequestFactory;
import de.mineto.app.components.shop.checkout.OrderRequestFactory_Factory;
import de.mineto.app.components.shop.checkout.delivery.mapper.PaymentErrorMapper_Factory;
import de.mineto.app.components.shop.checkout.delivery.model.Model;
import de.mineto.app.components.shop.checkout.delivery.model.ModelImpl;
import de.mineto.app.components.shop.checkout.delivery.model.ModelImpl_Factory;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenter;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenterImpl;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenterImpl_Factory;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTracker;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTrackerImpl;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTrackerImpl_Factory;
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutFragment;
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutFragment_MembersInjector;
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutView;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shop.models.CustomerFactory;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.shop.payment.PaymentController_Factory;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider;
import de.mineto.app.components.shop.timeslot.TimeSlotApiToUiMapper_Factory;
import de.mineto.app.components.shop.timeslot.TimeSlotController;
import de.mineto.app.components.shop.timeslot.TimeSlotController_Factory;
import de.mineto.app.components.shop.timeslot.TimeSlotFeeApiToUiMapper_Factory;
import de.mineto.app.components.shop.timeslot.TimeSlotGroupApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotGroupApiToUiMapper_Factory;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.FirebaseTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingObjectFactory;
import de.mineto.app.components.tracking.TrackingObjectFactory_Factory;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.WifiPreferences;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), since the constructor is private; one instance can
 * serve several fragment subcomponents, each with its own presenter.
 */
public final class DaggerDeliveryCheckoutComponent implements DeliveryCheckoutComponent {

  /**
   * Reference to this instance handed to each DeliveryFragmentComponentImpl, which reads the
   * provider fields below and activityComponent through it.
   */
  private final DaggerDeliveryCheckoutComponent deliveryCheckoutComponent = this;

  /**
   * Each Provider field below is assigned once in initialize and never replaced; the nested
   * component captures these references when it is built, and the constructor sets them all before
   * deliveryFragmentComponent can be called.
   */
  private Provider<PickupPromotionPreferenceProvider> pickupPromotionPreferenceProvider;

  /**
   * Together with adjustTrackerProvider and basketControllerInstanceProvider this feeds only
   * DeliveryCheckoutTrackerImpl in the nested component.
   */
  private Provider<Tracker> trackerProvider;

  private Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * Shared with currentAuthProvider by CheckoutControllerImpl, CustomerDataController and
   * PaymentController.
   */
  private Provider<LogoutTransformer> logoutTransformerProvider;

  /**
   * Used only to build TrackingObjectFactory in the nested component, as are the market, Wi-Fi,
   * auth controller, customer and pickup promotion providers; shop preferences reach that factory
   * through SelectedShopServiceProvider.
   */
  private Provider<TrackingPreferences> trackingPreferencesProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<TimeSlotApi> timeSlotApiProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<OrderHolder> orderHolderProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<CouponingController> couponingControllerProvider;

  private Provider<MobileApiProvider> mobileApiProvider;

  private Provider<CustomerFactory> customerFactoryProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<MutableOrderHolder> mutableOrderHolderProvider;

  private Provider<AuthController> authControllerProvider;

  private Provider<CurrentAuthProvider> currentAuthProvider;

  private Provider<CustomerProvider> customerProvider;

  private Provider<CustomerDataApi> customerDataApiProvider;

  private Provider<WifiPreferences> wifiPreferencesProvider;

  private Provider<ShopPreferences> shopPreferencesProvider;

  /**
   * Supplies the BasketControllerProvider, while basketControllerInstanceProvider below supplies a
   * BasketController itself; CheckoutControllerImpl, TimeSlotController, PaymentController and
   * ModelImpl take the former, DeliveryCheckoutTrackerImpl the latter.
   */
  private Provider<BasketControllerProvider> basketControllerProvider;

  private Provider<BasketController> basketControllerInstanceProvider;

  private Provider<MarketPreferences> marketPreferencesProvider;

  /**
   * Kept beside the wrappers because the private helper methods here and in the nested component
   * call the ActivityComponent directly rather than through a Provider.
   */
  private final ActivityComponent activityComponent;

  /**
   * Null is rejected earlier by the Builder, so the field and every wrapper refer to the same
   * non-null ActivityComponent.
   */
  private DaggerDeliveryCheckoutComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    // initialize only creates wrapper objects; no ActivityComponent method is called until some
    // get() runs, so construction cannot fail on a missing upstream service.
    initialize(activityComponentParam);

  }

  /**
   * The returned builder must receive an ActivityComponent before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityComponent activityComponentParam) {
    // The order of these assignments does not matter, because each wrapper only holds
    // activityComponentParam and none depends on another field. Whether repeated get() calls yield
    // the same object is decided by the ActivityComponent, as the wrappers add no caching.
    this.mutableOrderHolderProvider = new ActivityMutableOrderHolder(activityComponentParam);
    this.basketControllerProvider = new ActivityBasketControllerProviderSource(activityComponentParam);
    this.mobileApiProvider = new ActivityMobileApiProvider(activityComponentParam);
    this.currentAuthProvider = new ActivityCurrentAuthProvider(activityComponentParam);
    this.logoutTransformerProvider = new ActivityLogoutTransformer(activityComponentParam);
    this.orderApiProvider = new ActivityOrderApi(activityComponentParam);
    this.applicationContextProvider = new ActivityApplicationContext(activityComponentParam);
    this.customerDataApiProvider = new ActivityCustomerDataApi(activityComponentParam);
    this.customerFactoryProvider = new ActivityCustomerFactory(activityComponentParam);
    this.firebaseTrackerProvider = new ActivityFirebaseTracker(activityComponentParam);
    this.couponingControllerProvider = new ActivityCouponingController(activityComponentParam);
    this.timeSlotApiProvider = new ActivityTimeSlotApi(activityComponentParam);
    this.orderHolderProvider = new ActivityOrderHolder(activityComponentParam);
    this.paymentApiProvider = new ActivityPaymentApi(activityComponentParam);
    this.trackerProvider = new ActivityTracker(activityComponentParam);
    this.trackingPreferencesProvider = new ActivityTrackingPreferences(activityComponentParam);
    this.marketPreferencesProvider = new ActivityMarketPreferences(activityComponentParam);
    this.wifiPreferencesProvider = new ActivityWifiPreferences(activityComponentParam);
    this.authControllerProvider = new ActivityAuthController(activityComponentParam);
    this.customerProvider = new ActivityCustomerProvider(activityComponentParam);
    this.shopPreferencesProvider = new ActivityShopPreferences(activityComponentParam);
    this.pickupPromotionPreferenceProvider = new ActivityPickupPromotionPreferenceProvider(activityComponentParam);
    this.adjustTrackerProvider = new ActivityAdjustTracker(activityComponentParam);
    this.basketControllerInstanceProvider = new ActivityBasketController(activityComponentParam);
  }

  @Override
  public void inject(DeliveryCheckoutActivity deliveryCheckoutActivity) {
    injectDeliveryCheckoutActivity(deliveryCheckoutActivity);
  }

  @Override
  public DeliveryFragmentComponent deliveryFragmentComponent(DeliveryCheckoutModule deliveryCheckoutModule) {
    // A null module throws NullPointerException here rather than later inside a factory. Every
    // call yields a new nested component, so two calls give two separate presenters even with the
    // same module.
    checkNotNull(deliveryCheckoutModule);
    return new DeliveryFragmentComponentImpl(deliveryCheckoutComponent, deliveryCheckoutModule);
  }

  /**
   * Built anew on each call; a null from staticContentApi() or htmlPagePreferences() makes
   * checkNotNullFromComponent throw NullPointerException.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(checkNotNullFromComponent(activityComponent.staticContentApi()), checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Each call creates its own HtmlContentUpdater through the method above, so the controller never
   * shares one with another injection.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(checkNotNullFromComponent(activityComponent.applicationContext()), checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Gets the BasketControllerProvider straight from the ActivityComponent rather than through the
   * basketControllerProvider field; both end in the same accessor call.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Members are set in the order written; if any ActivityComponent accessor returns null,
   * checkNotNullFromComponent throws and the members set before it stay set while the rest remain
   * unset. ReferrerManager is created with no arguments on each injection, so injecting the
   * activity twice gives it a new manager.
   */
  private DeliveryCheckoutActivity injectDeliveryCheckoutActivity(
      DeliveryCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Graph for DeliveryCheckoutFragment built around one DeliveryCheckoutModule; it owns its
   * RxModule and presenter cache and takes every other upstream dependency from the outer
   * component.
   */
  private static final class DeliveryFragmentComponentImpl implements DeliveryFragmentComponent {

    private final DeliveryFragmentComponentImpl deliveryFragmentComponentImpl = this;

    /**
     * One per nested component, used only to feed the observe-on Scheduler factory in initialize.
     */
    private final RxModule rxModule;

    /**
     * Outer instance whose Provider fields and activityComponent supply the upstream services;
     * those fields are already set, since the outer constructor completes before this class can be
     * created.
     */
    private final DaggerDeliveryCheckoutComponent deliveryCheckoutComponent;

    /**
     * Each field here is written once in initialize; only providePresenterProvider caches its
     * value, so a get() on any other one builds a new object.
     */
    private Provider<CheckoutControllerImpl> checkoutControllerImplProvider;

    private Provider<OrderRequestFactory> orderRequestFactoryProvider;

    private Provider<CheckoutController> provideCheckoutControllerProvider;

    private Provider<CustomerDataController> customerDataControllerProvider;

    private Provider<TimeSlotGroupApiToUiMapper> timeSlotGroupApiToUiMapperProvider;

    private Provider<TimeSlotController> timeSlotControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<ModelImpl> modelImplProvider;

    private Provider<Model> provideModelProvider;

    private Provider<DeliveryCheckoutView> provideViewProvider;

    private Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<TrackingObjectFactory> trackingObjectFactoryProvider;

    private Provider<DeliveryCheckoutTrackerImpl> deliveryCheckoutTrackerImplProvider;

    private Provider<DeliveryCheckoutTracker> provideTrackerProvider;

    /**
     * Scheduler taken from RxModule's observe-on factory; in this graph only the presenter
     * receives it.
     */
    private Provider<Scheduler> provideObserveOnSchedulerProvider;

    private Provider<DeliveryCheckoutPresenterImpl> deliveryCheckoutPresenterImplProvider;

    private Provider<DeliveryCheckoutPresenter> providePresenterProvider;

    /**
     * deliveryCheckoutComponent and rxModule are set before initialize because initialize reads
     * both.
     */
    private DeliveryFragmentComponentImpl(DaggerDeliveryCheckoutComponent deliveryCheckoutComponentParam,
        DeliveryCheckoutModule deliveryCheckoutModuleParam) {
      this.deliveryCheckoutComponent = deliveryCheckoutComponentParam;
      this.rxModule = new RxModule();
      initialize(deliveryCheckoutModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeliveryCheckoutModule deliveryCheckoutModuleParam) {
      this.orderRequestFactoryProvider = OrderRequestFactory_Factory.create(deliveryCheckoutComponent.applicationContextProvider);
      this.checkoutControllerImplProvider = CheckoutControllerImpl_Factory.create(deliveryCheckoutComponent.mobileApiProvider, deliveryCheckoutComponent.currentAuthProvider, deliveryCheckoutComponent.logoutTransformerProvider, deliveryCheckoutComponent.mutableOrderHolderProvider, deliveryCheckoutComponent.orderApiProvider, deliveryCheckoutComponent.basketControllerProvider, orderRequestFactoryProvider);
      // The module's factory takes the implementation provider and is what supplies the
      // CheckoutController type; the same pattern binds Model, DeliveryCheckoutTracker and
      // DeliveryCheckoutPresenter below.
      this.provideCheckoutControllerProvider = DeliveryCheckoutModule_ProvideCheckoutControllerFactory.create(deliveryCheckoutModuleParam, checkoutControllerImplProvider);
      this.customerDataControllerProvider = CustomerDataController_Factory.create(deliveryCheckoutComponent.customerDataApiProvider, deliveryCheckoutComponent.currentAuthProvider, deliveryCheckoutComponent.customerFactoryProvider, deliveryCheckoutComponent.logoutTransformerProvider, deliveryCheckoutComponent.firebaseTrackerProvider);
      // The per-slot mapper factory is created inline and nested in the group mapper factory, so
      // it is not kept in a field; TimeSlotFeeApiToUiMapper_Factory and PaymentErrorMapper_Factory
      // are passed the same way.
      this.timeSlotGroupApiToUiMapperProvider = TimeSlotGroupApiToUiMapper_Factory.create(TimeSlotApiToUiMapper_Factory.create());
      this.timeSlotControllerProvider = TimeSlotController_Factory.create(deliveryCheckoutComponent.basketControllerProvider, deliveryCheckoutComponent.timeSlotApiProvider, deliveryCheckoutComponent.orderHolderProvider, timeSlotGroupApiToUiMapperProvider, TimeSlotFeeApiToUiMapper_Factory.create());
      this.paymentControllerProvider = PaymentController_Factory.create(deliveryCheckoutComponent.currentAuthProvider, deliveryCheckoutComponent.mutableOrderHolderProvider, deliveryCheckoutComponent.paymentApiProvider, deliveryCheckoutComponent.logoutTransformerProvider, deliveryCheckoutComponent.basketControllerProvider);
      // ModelImpl ties together the order holder, the basket provider and five controllers; the
      // couponing controller comes from the ActivityComponent, while the checkout, customer data,
      // time slot and payment controllers are built in this nested component.
      this.modelImplProvider = ModelImpl_Factory.create(deliveryCheckoutComponent.mutableOrderHolderProvider, deliveryCheckoutComponent.basketControllerProvider, provideCheckoutControllerProvider, customerDataControllerProvider, deliveryCheckoutComponent.couponingControllerProvider, timeSlotControllerProvider, paymentControllerProvider);
      this.provideModelProvider = DeliveryCheckoutModule_ProvideModelFactory.create(deliveryCheckoutModuleParam, modelImplProvider);
      // The view comes from the module alone and needs no other provider.
      this.provideViewProvider = DeliveryCheckoutModule_ProvideViewFactory.create(deliveryCheckoutModuleParam);
      this.selectedShopServiceProvider = SelectedShopServiceProvider_Factory.create(deliveryCheckoutComponent.shopPreferencesProvider);
      this.notificationHelperProvider = NotificationHelper_Factory.create(deliveryCheckoutComponent.applicationContextProvider);
      // TrackingObjectFactory combines upstream preference, auth and customer sources with two
      // providers built here, the selected shop service and the notification helper.
      this.trackingObjectFactoryProvider = TrackingObjectFactory_Factory.create(deliveryCheckoutComponent.trackingPreferencesProvider, deliveryCheckoutComponent.marketPreferencesProvider, deliveryCheckoutComponent.wifiPreferencesProvider, deliveryCheckoutComponent.authControllerProvider, deliveryCheckoutComponent.customerProvider, selectedShopServiceProvider, deliveryCheckoutComponent.pickupPromotionPreferenceProvider, notificationHelperProvider);
      this.deliveryCheckoutTrackerImplProvider = DeliveryCheckoutTrackerImpl_Factory.create(deliveryCheckoutComponent.trackerProvider, trackingObjectFactoryProvider, deliveryCheckoutComponent.adjustTrackerProvider, deliveryCheckoutComponent.basketControllerInstanceProvider);
      this.provideTrackerProvider = DeliveryCheckoutModule_ProvideTrackerFactory.create(deliveryCheckoutModuleParam, deliveryCheckoutTrackerImplProvider);
      this.provideObserveOnSchedulerProvider = RxModule_ProvideObserveOnSchedulerFactory.create(rxModule);
      // The presenter takes the Model, view, tracker, a payment error mapper and the Scheduler,
      // all as providers, so nothing in this chain is constructed until the presenter is first
      // requested.
      this.deliveryCheckoutPresenterImplProvider = DeliveryCheckoutPresenterImpl_Factory.create(provideModelProvider, provideViewProvider, provideTrackerProvider, PaymentErrorMapper_Factory.create(), provideObserveOnSchedulerProvider);
      // DoubleCheck.provider keeps the first object produced and returns it for every later get(),
      // so one presenter exists per nested component; the model, controllers and tracker feeding
      // it are built when that first presenter is produced.
      this.providePresenterProvider = DoubleCheck.provider(DeliveryCheckoutModule_ProvidePresenterFactory.create(deliveryCheckoutModuleParam, deliveryCheckoutPresenterImplProvider));
    }

    @Override
    public void inject(DeliveryCheckoutFragment deliveryCheckoutFragment) {
      injectDeliveryCheckoutFragment(deliveryCheckoutFragment);
    }

    /**
     * New SnackUtils on each call, using the typefaceUtils from the ActivityComponent.
     */
    private SnackUtils snackUtils() {
      return new SnackUtils(checkNotNullFromComponent(deliveryCheckoutComponent.activityComponent.typefaceUtils()));
    }

    /**
     * Builds its own SnackUtils, so the helper and the fragment's snackUtils member hold two
     * different instances.
     */
    private SurchargeDialogHelper surchargeDialogHelper() {
      return new SurchargeDialogHelper(snackUtils(), checkNotNullFromComponent(deliveryCheckoutComponent.activityComponent.staticContentApi()));
    }

    private DeliveryCheckoutFragment injectDeliveryCheckoutFragment(
        DeliveryCheckoutFragment instance) {
      // The first get() on this nested component builds the whole presenter chain; a null from any
      // upstream accessor surfaces here as a NullPointerException.
      DeliveryCheckoutFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DeliveryCheckoutFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      DeliveryCheckoutFragment_MembersInjector.injectSurchargeDialogHelper(instance, surchargeDialogHelper());
      return instance;
    }
  }

  /**
   * Defers to ActivityComponent.pickupPromotionPreferenceProvider() on each get(); the classes
   * that follow use the same pattern, each adding a null check and no caching.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityPickupPromotionPreferenceProvider implements Provider<PickupPromotionPreferenceProvider> {
    private final ActivityComponent activityComponent;

    ActivityPickupPromotionPreferenceProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PickupPromotionPreferenceProvider get() {
      // checkNotNullFromComponent returns the value unchanged, or throws NullPointerException when
      // the ActivityComponent yields null.
      return checkNotNullFromComponent(activityComponent.pickupPromotionPreferenceProvider());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityTracker implements Provider<Tracker> {
    private final ActivityComponent activityComponent;

    ActivityTracker(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Tracker get() {
      return checkNotNullFromComponent(activityComponent.tracker());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityAdjustTracker implements Provider<AdjustTracker> {
    private final ActivityComponent activityComponent;

    ActivityAdjustTracker(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AdjustTracker get() {
      return checkNotNullFromComponent(activityComponent.adjustTracker());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityLogoutTransformer implements Provider<LogoutTransformer> {
    private final ActivityComponent activityComponent;

    ActivityLogoutTransformer(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LogoutTransformer get() {
      return checkNotNullFromComponent(activityComponent.logoutTransformer());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityTrackingPreferences implements Provider<TrackingPreferences> {
    private final ActivityComponent activityComponent;

    ActivityTrackingPreferences(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TrackingPreferences get() {
      return checkNotNullFromComponent(activityComponent.trackingPreferences());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityOrderApi implements Provider<OrderApi> {
    private final ActivityComponent activityComponent;

    ActivityOrderApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OrderApi get() {
      return checkNotNullFromComponent(activityComponent.orderApi());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityTimeSlotApi implements Provider<TimeSlotApi> {
    private final ActivityComponent activityComponent;

    ActivityTimeSlotApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TimeSlotApi get() {
      return checkNotNullFromComponent(activityComponent.timeSlotApi());
    }
  }

  /**
   * The application context supplied here feeds OrderRequestFactory and NotificationHelper in the
   * nested component.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityApplicationContext implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityApplicationContext(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      return checkNotNullFromComponent(activityComponent.applicationContext());
    }
  }

  /**
   * OrderHolder consumed only by TimeSlotController in this graph, apart from the
   * MutableOrderHolder given to the checkout, payment and model classes.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityOrderHolder implements Provider<OrderHolder> {
    private final ActivityComponent activityComponent;

    ActivityOrderHolder(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OrderHolder get() {
      return checkNotNullFromComponent(activityComponent.orderHolder());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityFirebaseTracker implements Provider<FirebaseTracker> {
    private final ActivityComponent activityComponent;

    ActivityFirebaseTracker(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FirebaseTracker get() {
      return checkNotNullFromComponent(activityComponent.firebaseTracker());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityCouponingController implements Provider<CouponingController> {
    private final ActivityComponent activityComponent;

    ActivityCouponingController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CouponingController get() {
      return checkNotNullFromComponent(activityComponent.couponingController());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityMobileApiProvider implements Provider<MobileApiProvider> {
    private final ActivityComponent activityComponent;

    ActivityMobileApiProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MobileApiProvider get() {
      return checkNotNullFromComponent(activityComponent.mobileApiProvider());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityCustomerFactory implements Provider<CustomerFactory> {
    private final ActivityComponent activityComponent;

    ActivityCustomerFactory(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerFactory get() {
      return checkNotNullFromComponent(activityComponent.customerFactory());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityPaymentApi implements Provider<PaymentApi> {
    private final ActivityComponent activityComponent;

    ActivityPaymentApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PaymentApi get() {
      return checkNotNullFromComponent(activityComponent.paymentApi());
    }
  }

  /**
   * MutableOrderHolder source shared by CheckoutControllerImpl, PaymentController and ModelImpl.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityMutableOrderHolder implements Provider<MutableOrderHolder> {
    private final ActivityComponent activityComponent;

    ActivityMutableOrderHolder(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MutableOrderHolder get() {
      return checkNotNullFromComponent(activityComponent.mutableOrderHolder());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityAuthController implements Provider<AuthController> {
    private final ActivityComponent activityComponent;

    ActivityAuthController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthController get() {
      return checkNotNullFromComponent(activityComponent.authController());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityCurrentAuthProvider implements Provider<CurrentAuthProvider> {
    private final ActivityComponent activityComponent;

    ActivityCurrentAuthProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return checkNotNullFromComponent(activityComponent.currentAuthProvider());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityCustomerProvider implements Provider<CustomerProvider> {
    private final ActivityComponent activityComponent;

    ActivityCustomerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerProvider get() {
      return checkNotNullFromComponent(activityComponent.customerProvider());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityCustomerDataApi implements Provider<CustomerDataApi> {
    private final ActivityComponent activityComponent;

    ActivityCustomerDataApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CustomerDataApi get() {
      return checkNotNullFromComponent(activityComponent.customerDataApi());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityWifiPreferences implements Provider<WifiPreferences> {
    private final ActivityComponent activityComponent;

    ActivityWifiPreferences(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public WifiPreferences get() {
      return checkNotNullFromComponent(activityComponent.wifiPreferences());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityShopPreferences implements Provider<ShopPreferences> {
    private final ActivityComponent activityComponent;

    ActivityShopPreferences(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ShopPreferences get() {
      return checkNotNullFromComponent(activityComponent.shopPreferences());
    }
  }

  /**
   * Named apart from ActivityBasketController, since this one supplies the
   * BasketControllerProvider and that one a BasketController.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityBasketControllerProviderSource implements Provider<BasketControllerProvider> {
    private final ActivityComponent activityComponent;

    ActivityBasketControllerProviderSource(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BasketControllerProvider get() {
      return checkNotNullFromComponent(activityComponent.basketControllerProvider());
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ActivityMarketPreferences implements Provider<MarketPreferences> {
    private final ActivityComponent activityComponent;

    ActivityMarketPreferences(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MarketPreferences get() {
      return checkNotNullFromComponent(activityComponent.marketPreferences());
    }
  }

  /**
   * Feeds only DeliveryCheckoutTrackerImpl.
   */
  @SuppressWarnings("unchecked")
  private static final class ActivityBasketController implements Provider<BasketController> {
    private final ActivityComponent activityComponent;

    ActivityBasketController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BasketController get() {
      return checkNotNullFromComponent(activityComponent.basketController());
    }
  }

  /**
   * Collects the single required input, the ActivityComponent, before the component is created.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; calling again replaces the earlier
     * value.
     */
    public Builder activityComponent(ActivityComponent activityComponentParam) {
      this.activityComponent = checkNotNull(activityComponentParam);
      return this;
    }

    public DeliveryCheckoutComponent build() {
      // Throws IllegalStateException if activityComponent() was never called.
      checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build() makes a separate component; reusing the builder gives components that share
      // the same ActivityComponent.
      return new DaggerDeliveryCheckoutComponent(activityComponent);
    }
  }
}
