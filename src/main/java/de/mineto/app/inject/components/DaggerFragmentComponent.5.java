package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity_MembersInjector;
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity;
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity_MembersInjector;
import de.mineto.app.components.products.recall.ProductRecallsActivity;
import de.mineto.app.components.shop.basket.ui.BasketActivity;
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity;
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity;

/**
 * Dagger component; the private helpers below inject the base activity dependencies and
 * activity-specific dependencies into various activities.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

  /**
   * Parent component that supplies most dependencies. Every helper queries it afresh on each call
   * and caches nothing, so whether two activities receive the same object is decided there, not
   * here.
   */
  private final ActivityComponent activityComponent;

  /**
   * Sets the eight BaseActivity members on the given activity and hands back the same object. This
   * activity gets no members beyond the base set.
   */
  private ShoppingListProductMapperActivity injectShoppingListProductMapperActivity(ShoppingListProductMapperActivity instance) {
    // checkNotNullFromComponent throws NullPointerException when activityComponent returns null.
    // Setters already run stay applied and the rest of the method is skipped, so a failure here or
    // on any later checked line leaves the activity partly injected.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // A new ReferrerManager is built on every call, so each activity instance gets its own
    // referrer manager. Nothing in this class shares one between activities, unlike the values
    // read from activityComponent.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // The HTML update controller and the network receiver come from this component's own factory
    // methods rather than from activityComponent, so they pass through no null check here.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // The argument itself is returned, not a copy, so callers may ignore the result.
    return instance;
  }

  /**
   * Base members only, in the same order and with the same null checks as
   * injectShoppingListProductMapperActivity.
   */
  private ProductRecallsActivity injectProductRecallsActivity(ProductRecallsActivity instance) {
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
   * Eight BaseActivity members first, then four DeeplinkProductMapperActivity members. A null from
   * activityComponent in either block stops injection at that line.
   */
  private DeeplinkProductMapperActivity injectDeeplinkProductMapperActivity(DeeplinkProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Subclass members are injected only after all eight BaseActivity members, the
    // superclass-first order every helper in this class keeps. New base members belong in the
    // block above, in every helper.
    DeeplinkProductMapperActivity_MembersInjector.injectLegacyProductApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi()));
    // The selected-shop provider is built by this component; the other three members in this block
    // are read from activityComponent and null-checked.
    DeeplinkProductMapperActivity_MembersInjector.injectMSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    DeeplinkProductMapperActivity_MembersInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    DeeplinkProductMapperActivity_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    return instance;
  }

  /**
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private BasketActivity injectBasketActivity(BasketActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private PartnerDeliveryCostInfoActivity injectPartnerDeliveryCostInfoActivity(PartnerDeliveryCostInfoActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private CancellationInfoActivity injectCancellationInfoActivity(CancellationInfoActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private WifiAutoLoginActivity injectWifiAutoLoginActivity(WifiAutoLoginActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private SimpleWebViewActivity injectSimpleWebViewActivity(SimpleWebViewActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private AdditionalHubActivity injectAdditionalHubActivity(AdditionalHubActivity instance) {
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
   * Eight BaseActivity members, then the articles and availability mappers specific to this
   * activity.
   */
  private HubOrderNotificationDetailsActivity injectHubOrderNotificationDetailsActivity(HubOrderNotificationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Both mappers come from this component's own factory methods, so neither is null-checked,
    // unlike the BaseActivity members read from activityComponent above.
    HubOrderNotificationDetailsActivity_MembersInjector.injectArticlesMapper(instance, parcelableLineItemMapper());
    HubOrderNotificationDetailsActivity_MembersInjector.injectAvailabilityMapper(instance, parcelableAvailabilityMapper());
    return instance;
  }

  /**
   * Base members only, even though this activity shares a package with
   * HubOrderNotificationDetailsActivity. It receives neither of that activity's two mappers.
   */
  private HubOrderNotificationAvailabilityActivity injectHubOrderNotificationAvailabilityActivity(HubOrderNotificationAvailabilityActivity instance) {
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
   * Base members only; same order and null checks as the other base-only helpers.
   */
  private HtmlContentActivity injectHtmlContentActivity(HtmlContentActivity instance) {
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
   * Eight BaseActivity members, then two members specific to this activity, both read from
   * activityComponent and null-checked.
   */
  private JubelwochenLandingActivity injectJubelwochenLandingActivity(JubelwochenLandingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // The campaign data provider and the tracking delegate factory are asked for again on each
    // injection. This component keeps no copy of either, so any sharing between activities depends
    // on activityComponent.
    JubelwochenLandingActivity_MembersInjector.injectJubelwochenCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenCampaignDataProvider()));
    JubelwochenLandingActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }
}
