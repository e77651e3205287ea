/*
 * Builds the object graph for the pickup checkout screen. Callers chain
 * builder().activityComponent(...).build(), then call inject(activity) for the activity and
 * pickupFragmentComponent(module).inject(fragment) for the fragment. Everything not taken from the
 * ActivityComponent is constructed afresh on each factory-method call and nothing is cached, so
 * two fragment injections get separate ModelImpl, CheckoutControllerImpl and tracker instances.
 * The fragment-level subcomponent reads the parent's activityComponent field directly and routes
 * the interface bindings and the view through PickupCheckoutModule, via the static provide methods
 * of the module factory classes.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.appsettings.notification.NotificationHelper;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl;
import de.mineto.app.components.shop.checkout.OrderRequestFactory;
import de.mineto.app.components.shop.checkout.pickup.model.Model;
import de.mineto.app.components.shop.checkout.pickup.model.ModelImpl;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenter;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenterImpl;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTracker;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTrackerImpl;
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutFragment;
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutFragment_MembersInjector;
import de.mineto.app.components.shop.timeslot.TimeSlotApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotController;
import de.mineto.app.components.shop.timeslot.TimeSlotFeeApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotGroupApiToUiMapper;
import de.mineto.app.components.shop.ui.BoxFeeDialogHelper;
import de.mineto.app.components.tracking.TrackingObjectFactory;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerPickupCheckoutComponent implements PickupCheckoutComponent {
  /**
   * Self-reference handed to each fragment subcomponent so it can reach activityComponent; it is
   * always the same object as this.
   */
  private final DaggerPickupCheckoutComponent pickupCheckoutComponent =
      this;

  /**
   * Sole upstream source of shared dependencies; every checkNotNullFromComponent below wraps one
   * of its accessors, so a null from any of them fails with a NullPointerException during
   * injection instead of later inside the screen.
   */
  private final ActivityComponent activityComponent;

  /**
   * Private so that instances come only from Builder.build, which has already verified that the
   * component is present.
   */
  private DaggerPickupCheckoutComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines the static content API with the HTML page preferences; only
   * htmlContentUpdateController calls this, so each controller gets its own updater.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Builds a new controller per activity injection, creating a fresh HtmlContentUpdater as its
   * third argument.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Receiver wrapping the basket controller provider; a new one is made for every activity
   * injection.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(PickupCheckoutActivity activity) {
    // Delegates and discards the returned instance, which is the same object that was passed in.
    injectPickupCheckoutActivity(activity);
  }

  @Override
  public PickupFragmentComponent pickupFragmentComponent(PickupCheckoutModule module) {
    // Rejects a null module up front, because the subcomponent calls the module for the checkout
    // controller, model, tracker, view and presenter bindings.
    Preconditions.checkNotNull(module);
    // Each call yields an independent subcomponent with its own RxModule, so separate fragments
    // share nothing created at this level.
    return new PickupFragmentComponentImpl(pickupCheckoutComponent, module);
  }

  /**
   * Fills the eight BaseActivity fields in a fixed order; ReferrerManager is built with no
   * arguments, the rest come from the ActivityComponent or from the local helpers above, and the
   * same instance is returned.
   */
  private PickupCheckoutActivity injectPickupCheckoutActivity(PickupCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Fragment-level graph holding the parent component, the caller's module and a private RxModule;
   * every private method here builds a new object on each call.
   */
  private static final class PickupFragmentComponentImpl implements PickupFragmentComponent {
    private final PickupFragmentComponentImpl pickupFragmentComponentImpl =
        this;

    private final DaggerPickupCheckoutComponent pickupCheckoutComponent;

    private final PickupCheckoutModule pickupCheckoutModule;

    private final RxModule rxModule;

    private PickupFragmentComponentImpl(DaggerPickupCheckoutComponent pickupCheckoutComponentParam,
        PickupCheckoutModule pickupCheckoutModuleParam) {
      this.pickupCheckoutComponent = pickupCheckoutComponentParam;
      this.pickupCheckoutModule = pickupCheckoutModuleParam;
      // Created here rather than passed in; it only supplies the observe-on scheduler given to the
      // presenter.
      this.rxModule = new RxModule();
    }

    /**
     * Needs only the application context; a fresh factory goes into each CheckoutControllerImpl.
     */
    private OrderRequestFactory orderRequestFactory() {
      return new OrderRequestFactory(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.applicationContext()));
    }

    /**
     * Draws six dependencies from the ActivityComponent and adds a new OrderRequestFactory as the
     * last argument.
     */
    private CheckoutControllerImpl checkoutControllerImpl() {
      return new CheckoutControllerImpl(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.mobileApiProvider()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.mutableOrderHolder()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.orderApi()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.basketControllerProvider()), orderRequestFactory());
    }

    private CheckoutController checkoutController() {
      // The module turns the concrete controller into the CheckoutController it exposes; the
      // static helper fails with NullPointerException if the module returns null.
      return PickupCheckoutModule_ProvideCheckoutControllerFactory.provideCheckoutController(pickupCheckoutModule, checkoutControllerImpl());
    }

    /**
     * Takes all five inputs from the ActivityComponent, including the auth provider and logout
     * transformer that the checkout controller also receives.
     */
    private CustomerDataController customerDataController() {
      return new CustomerDataController(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.customerFactory()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.firebaseTracker()));
    }

    private TimeSlotGroupApiToUiMapper timeSlotGroupApiToUiMapper() {
      // Group mapper wrapping a new single-slot mapper; built once per TimeSlotController.
      return new TimeSlotGroupApiToUiMapper(new TimeSlotApiToUiMapper());
    }

    private TimeSlotController timeSlotController() {
      // Combines basket, time-slot API and order holder from the ActivityComponent with the group
      // mapper and a new fee mapper.
      return new TimeSlotController(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.timeSlotApi()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.orderHolder()), timeSlotGroupApiToUiMapper(), new TimeSlotFeeApiToUiMapper());
    }

    private ModelImpl modelImpl() {
      // Receives both basketControllerProvider and basketController, and builds new checkout,
      // customer and time-slot controllers, so one model() call constructs that entire chain.
      return new ModelImpl(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.mutableOrderHolder()), checkoutController(), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.basketControllerProvider()), customerDataController(), timeSlotController(), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.basketController()));
    }

    private Model model() {
      return PickupCheckoutModule_ProvideModelFactory.provideModel(pickupCheckoutModule, modelImpl());
    }

    private SelectedShopServiceProvider selectedShopServiceProvider() {
      return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.shopPreferences()));
    }

    private NotificationHelper notificationHelper() {
      return new NotificationHelper(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.applicationContext()));
    }

    private TrackingObjectFactory trackingObjectFactory() {
      // Six inputs come from the ActivityComponent; selectedShopServiceProvider and
      // notificationHelper are built locally for each factory.
      return new TrackingObjectFactory(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.trackingPreferences()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.marketPreferences()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.wifiPreferences()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.authController()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.customerProvider()), selectedShopServiceProvider(), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.pickupPromotionPreferenceProvider()), notificationHelper());
    }

    private PickupCheckoutTrackerImpl pickupCheckoutTrackerImpl() {
      // Tracker implementation combining the general tracker, the adjustTracker, the basket
      // controller and a freshly built TrackingObjectFactory.
      return new PickupCheckoutTrackerImpl(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.tracker()), trackingObjectFactory(), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.adjustTracker()), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.basketController()));
    }

    private PickupCheckoutTracker pickupCheckoutTracker() {
      return PickupCheckoutModule_ProvideTrackerFactory.provideTracker(pickupCheckoutModule, pickupCheckoutTrackerImpl());
    }

    private PickupCheckoutPresenterImpl pickupCheckoutPresenterImpl() {
      // Arguments are evaluated left to right: model graph first, then the view from the module,
      // then the tracker graph, then the scheduler.
      return new PickupCheckoutPresenterImpl(model(), PickupCheckoutModule_ProvideViewFactory.provideView(pickupCheckoutModule), pickupCheckoutTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private PickupCheckoutPresenter pickupCheckoutPresenter() {
      // The module maps the implementation to the interface; a null return raises
      // NullPointerException.
      return PickupCheckoutModule_ProvidePresenterFactory.providePresenter(pickupCheckoutModule, pickupCheckoutPresenterImpl());
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.typefaceUtils()));
    }

    private BoxFeeDialogHelper boxFeeDialogHelper() {
      // SnackUtils is built from typefaceUtils only to serve this helper, together with the static
      // content API.
      return new BoxFeeDialogHelper(snackUtils(), Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.staticContentApi()));
    }

    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(pickupCheckoutComponent.activityComponent.currentAuthProvider()));
    }

    @Override
    public void inject(PickupCheckoutFragment fragment) {
      injectPickupCheckoutFragment(fragment);
    }

    /**
     * Sets three fields; creating the presenter first builds the full model and tracker graphs,
     * and the instance passed in is returned.
     */
    private PickupCheckoutFragment injectPickupCheckoutFragment(PickupCheckoutFragment instance) {
      PickupCheckoutFragment_MembersInjector.injectPresenter(instance, pickupCheckoutPresenter());
      PickupCheckoutFragment_MembersInjector.injectBoxFeeDialogHelper(instance, boxFeeDialogHelper());
      PickupCheckoutFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
      return instance;
    }
  }

  /**
   * Collects the single required ActivityComponent before build() is allowed to succeed.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException immediately, and the builder is returned for
      // chaining.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public PickupCheckoutComponent build() {
      // Throws IllegalStateException naming ActivityComponent when activityComponent(...) was
      // never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPickupCheckoutComponent(activityComponent);
    }
  }
}
