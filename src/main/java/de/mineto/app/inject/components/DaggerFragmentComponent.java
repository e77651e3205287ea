package de.mineto.app.inject.components;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Preconditions;
import de.mineto.api.order.history.OrderHistoryApi;
import de.mineto.api.order.history.detail.OrderHistoryDetailApi;
import de.mineto.api.push.PushApi;
import de.mineto.api.shop.service.ShopServiceApi;
import de.mineto.app.FragmentHolderActivity;
import de.mineto.app.FragmentHolderWithBasketActivity;
import de.mineto.app.MainActivity;
import de.mineto.app.ReweApp;
import de.mineto.app.api.AddressApi;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.NewProductDetailApi;
import de.mineto.app.api.PaybackApi;
import de.mineto.app.api.PaymentApi;
import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.api.StaticContentApi;
import de.mineto.app.api.SupportApi;
import de.mineto.app.api.SurveysApi;
import de.mineto.app.api.endpoint.DeeplinkApi;
import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.api.endpoint.RecipesApi;
import de.mineto.app.api.endpoint.ThemesApi;
import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.deeplink.DeepLinkManager;
import de.mineto.app.components.deeplink.DeepLinkNavigator;
import de.mineto.app.components.deeplink.DeepLinkTracker;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.handout.HandoutActivity;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.push.PushController;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.recipes.ui.RecipeListActivity;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsController;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity;
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity;
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity;
import de.mineto.app.components.shop.promotion.NewCustomerManager;
import de.mineto.app.components.shop.promotion.PromotionManager;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.shop.search.ui.SearchActivity;
import de.mineto.app.components.shop.search.ui.SearchFilterActivity;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity;
import de.mineto.app.components.storefinder.ui.StorefinderActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.tracking.FirebaseTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.components.user.UserController;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.OfferDurationPreferences;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.WifiPreferences;
import de.mineto.app.consent.ConsentManagementDelegate;
import de.mineto.app.data.benefits.remote.BenefitsApi;
import de.mineto.app.models.ProductFactory;
import de.mineto.app.ui.productdetail.ProductDetailActivity;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.app.utils.ProductFormatterResProvider;
import de.mineto.app.utils.SystemTimeProvider;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.app.utils.controller.InstallUpdateInfoController;
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage;
import de.mineto.local.database.LocalDatabase;

/**
 * Fragment-level component that owns no bindings for the values it exposes. Every provision method
 * asks the activity component and returns its result, and every inject overload hands the target
 * to its matching injector. Nothing here caches, so repeated calls get the same instance only if
 * the activity component's binding returns one.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Single source for all provisions below. Since every accessor dereferences it, it must be
   * non-null before any method of this class runs.
   */
  private final ActivityComponent activityComponent;

  /**
   * The application object is also injected through this component. It receives members from the
   * same activity-component-backed bindings as the activities below.
   */
  @Override
  public void inject(ReweApp reweApp) {
    injectReweApp(reweApp);
  }

  /**
   * checkNotNullFromComponent throws NullPointerException when the activity component hands back
   * null. A missing binding therefore fails here, at lookup, not later inside the fragment that
   * uses it. The same check wraps every provision method below.
   */
  @Override
  public LogoutTransformer logoutTransformer() {
    return Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer());
  }

  @Override
  public MarketPreferences marketPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences());
  }

  @Override
  public WifiPreferences wifiPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.wifiPreferences());
  }

  /**
   * Several accessors return SharedPreferences: market, offerDuration, shop, tracking, surveys and
   * infoLayer. They differ only by method name. Swapping one for another still compiles but reads
   * and writes the wrong store, so callers must pick by name.
   */
  @Override
  public SharedPreferences marketSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketSharedPreferences());
  }

  @Override
  public MobileApiProvider mobileApiProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider());
  }

  @Override
  public ShopServiceApi shopServiceApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi());
  }

  /**
   * MarketApi is written fully qualified, so only the one under de.mineto.app.api.endpoint is meant.
   * Importing another type with the same simple name would not change this signature.
   */
  @Override
  public de.mineto.app.api.endpoint.MarketApi marketApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketApi());
  }

  @Override
  public MutableOrderHolder mutableOrderHolder() {
    return Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder());
  }

  @Override
  public NewCustomerManager newCustomerManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newCustomerManager());
  }

  @Override
  public OfferDurationPreferences offerDurationPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.offerDurationPreferences());
  }

  /**
   * One of the SharedPreferences accessors. It is separate from offerDurationPreferences(), which
   * returns the typed OfferDurationPreferences wrapper.
   */
  @Override
  public SharedPreferences offerDurationSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.offerDurationSharedPreferences());
  }

  @Override
  public OrderApi orderApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderApi());
  }

  @Override
  public OrderHistoryApi orderHistoryApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHistoryApi());
  }

  @Override
  public OrderHistoryDetailApi orderHistoryDetailApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHistoryDetailApi());
  }

  @Override
  public ThemesApi themesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.themesApi());
  }

  @Override
  public OrderHolder orderHolder() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHolder());
  }

  @Override
  public LegacyProductApi legacyProductApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi());
  }

  @Override
  public ProductFactory productFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFactory());
  }

  @Override
  public ProductFormatter productFormatter() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFormatter());
  }

  @Override
  public ProductFormatterResProvider productFormatterResProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFormatterResProvider());
  }

  @Override
  public RecipesApi recipesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.recipesApi());
  }

  @Override
  public RecommendationsController recommendationsController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.recommendationsController());
  }

  @Override
  public SearchController searchController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.searchController());
  }

  @Override
  public ShopEventBus shopEventBus() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopEventBus());
  }

  @Override
  public ShopPreferences shopPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences());
  }

  /**
   * Raw SharedPreferences behind the shop settings. shopPreferences() above returns the typed
   * ShopPreferences object instead.
   */
  @Override
  public SharedPreferences shopSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopSharedPreferences());
  }

  @Override
  public StaticContentApi staticContentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi());
  }

  @Override
  public SupportApi supportApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.supportApi());
  }

  @Override
  public TimeSlotApi timeSlotApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.timeSlotApi());
  }

  @Override
  public TimeSlotNoticePreferenceProvider timeSlotNoticePreferenceProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.timeSlotNoticePreferenceProvider());
  }

  @Override
  public TrackingDelegateFactory trackingDelegateFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory());
  }

  @Override
  public TrackingManager trackingManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingManager());
  }

  @Override
  public TrackingPreferences trackingPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingPreferences());
  }

  /**
   * Raw SharedPreferences for tracking, distinct from the TrackingPreferences returned by
   * trackingPreferences().
   */
  @Override
  public SharedPreferences trackingSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingSharedPreferences());
  }

  @Override
  public TypefaceUtils typefaceUtils() {
    return Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils());
  }

  @Override
  public UserController userController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.userController());
  }

  @Override
  public InstallUpdateInfoController installUpdateInfoController() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.installUpdateInfoController());
  }

  @Override
  public SharedPreferences surveysSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysSharedPreferences());
  }

  /**
   * Despite the name, this returns a raw SharedPreferences, not a typed preferences class like the
   * ones above.
   */
  @Override
  public SharedPreferences infoLayerPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.infoLayerPreferences());
  }

  @Override
  public PickupInfoLayerStorage pickupInfoLayerStorage() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pickupInfoLayerStorage());
  }

  @Override
  public SurveysApi surveysApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysApi());
  }

  @Override
  public SurveysController surveysController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysController());
  }

  /**
   * Old payment API from de.mineto.app.api. The one in de.mineto.api.payment is exposed separately as
   * newPaymentApi().
   */
  @Override
  public PaymentApi paymentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.paymentApi());
  }

  /**
   * Different type from paymentApi() above: this is de.mineto.api.payment.PaymentApi. The full name
   * is required because the other PaymentApi is imported.
   */
  @Override
  public de.mineto.api.payment.PaymentApi newPaymentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newPaymentApi());
  }

  @Override
  public NewProductDetailApi newProductDetailApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newProductDetailApi());
  }

  @Override
  public PushApi pushApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushApi());
  }

  @Override
  public PushController pushController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushController());
  }

  @Override
  public PushNotificationsPreferences pushNotificationPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushNotificationPreferences());
  }

  @Override
  public DeeplinkApi deeplinkApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deeplinkApi());
  }

  @Override
  public ProductRecallApi productRecallApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productRecallApi());
  }

  /**
   * Imported AddressApi from de.mineto.app.api. newAddressApi() exposes the de.mineto.api.address type
   * under the same simple name.
   */
  @Override
  public AddressApi addressApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.addressApi());
  }

  /**
   * Fully qualified because AddressApi is already imported from de.mineto.app.api. The two types are
   * not interchangeable.
   */
  @Override
  public de.mineto.api.address.AddressApi newAddressApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newAddressApi());
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.firebaseTracker());
  }

  @Override
  public PaybackApi paybackApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.paybackApi());
  }

  @Override
  public FavoritesApi favoritesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.favoritesApi());
  }

  @Override
  public Tracker tracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.tracker());
  }

  @Override
  public LocalDatabase database() {
    return Preconditions.checkNotNullFromComponent(activityComponent.database());
  }

  @Override
  public BenefitsApi benefitsApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.benefitsApi());
  }

  @Override
  public ProductMappingsPersister productMappingsPersister() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister());
  }

  @Override
  public SystemTimeProvider systemTimeProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.systemTimeProvider());
  }

  @Override
  public RecaptchaHandler provideRecaptchaHandler() {
    return Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler());
  }

  /**
   * This is whatever Activity the activity component holds, not one owned by this component.
   * Anything keeping it must not outlive that activity.
   */
  @Override
  public Activity activity() {
    return Preconditions.checkNotNullFromComponent(activityComponent.activity());
  }

  /**
   * Lifecycle also comes from the activity component, so observers registered on it follow the
   * activity's lifecycle, not a fragment's.
   */
  @Override
  public Lifecycle lifecycle() {
    return Preconditions.checkNotNullFromComponent(activityComponent.lifecycle());
  }

  @Override
  public BasketChangeObserver basketChangeObserver() {
    return Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver());
  }

  @Override
  public CampaignDeepLinkHandlerController campaignDeepLinkHandlerController() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.campaignDeepLinkHandlerController());
  }

  @Override
  public GoogleSmartLockManager googleSmartLockManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager());
  }

  @Override
  public InfoLayerController infoLayerController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.infoLayerController());
  }

  @Override
  public DeepLinkNavigator deepLinkNavigator() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkNavigator());
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkManager());
  }

  @Override
  public DeepLinkTracker deepLinkTracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkTracker());
  }

  @Override
  public PromotionManager promotionManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.promotionManager());
  }

  @Override
  public JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.jubelwochenCampaignDataProvider());
  }

  /**
   * The method name is easternCampaignDataProvider, but it returns EasterCampaignDataProvider. The
   * name must match the FragmentComponent declaration, so renaming one means renaming both.
   */
  @Override
  public EasterCampaignDataProvider easternCampaignDataProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.easternCampaignDataProvider());
  }

  /**
   * The method name does not match the return type, ConsentManagementDelegate. Callers find it
   * under usercentrics(), so the name stays tied to the interface.
   */
  @Override
  public ConsentManagementDelegate usercentrics() {
    return Preconditions.checkNotNullFromComponent(activityComponent.usercentrics());
  }

  /**
   * Each inject overload is a one-line handoff to the injector for that exact activity class.
   * Adding a new activity means adding both an overload here and its declaration in
   * FragmentComponent.
   */
  @Override
  public void inject(OrderDetailProductsActivity activity) {
    injectOrderDetailProductsActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(OrderDetailProductMapperActivity activity) {
    injectOrderDetailProductMapperActivity(activity);
  }

  @Override
  public void inject(OrderHistoryActivity activity) {
    injectOrderHistoryActivity(activity);
  }

  @Override
  public void inject(PaymentOverviewActivity activity) {
    injectPaymentOverviewActivity(activity);
  }

  @Override
  public void inject(TimeSlotActivity activity) {
    injectTimeSlotActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Java picks the overload from the argument's declared type at compile time. A reference typed
   * as a supertype will not reach the injector for a more specific activity class.
   */
  @Override
  public void inject(FragmentHolderActivity activity) {
    injectFragmentHolderActivity(activity);
  }

  /**
   * Separate overload from FragmentHolderActivity. A caller must pass a reference typed as
   * FragmentHolderWithBasketActivity to get this injector.
   */
  @Override
  public void inject(FragmentHolderWithBasketActivity activity) {
    injectFragmentHolderWithBasketActivity(activity);
  }

  @Override
  public void inject(StorefinderActivity activity) {
    injectStorefinderActivity(activity);
  }

  @Override
  public void inject(StorefinderMarketDetailsActivity activity) {
    injectStorefinderMarketDetailsActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchFilterActivity activity) {
    injectSearchFilterActivity(activity);
  }

  @Override
  public void inject(DeliveryAddressActivity activity) {
    injectDeliveryAddressActivity(activity);
  }

  @Override
  public void inject(InvoiceAddressActivity activity) {
    injectInvoiceAddressActivity(activity);
  }

  @Override
  public void inject(OrderModificationActivity activity) {
    injectOrderModificationActivity(activity);
  }

  @Override
  public void inject(CouponingActivity activity) {
    injectCouponingActivity(activity);
  }

  @Override
  public void inject(BenefitsCodeActivity activity) {
    injectBenefitsCodeActivity(activity);
  }

  @Override
  public void inject(BenefitsFaqActivity activity) {
    injectBenefitsFaqActivity(activity);
  }

  @Override
  public void inject(BenefitsDetailActivity activity) {
    injectBenefitsDetailActivity(activity);
  }

  @Override
  public void inject(RecipeListActivity activity) {
    injectRecipeListActivity(activity);
  }

  @Override
  public void inject(CouponingScannerActivity activity) {
    injectCouponingScannerActivity(activity);
  }

  @Override
  public void inject(PickUpMapActivity activity) {
    injectPickUpMapActivity(activity);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  @Override
  public void inject(HandoutActivity activity) {
    injectHandoutActivity(activity);
  }

  @Override
  public void inject(CampaignWebViewActivity activity) {
    injectCampaignWebViewActivity(activity);
  }

  /**
   * CampaignDeepLinkHandlerController is also exposed above as a provision method. The activity
   * injected here and other callers both obtain it from the activity component.
   */
  @Override
  public void inject(CampaignDeepLinkHandlerActivity activity) {
    injectCampaignDeepLinkHandlerActivity(activity);
  }
}
