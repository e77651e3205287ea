package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.ReweApp;
import de.mineto.app.ReweApp_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity;
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity;
import de.mineto.app.components.customer.ui.CustomerProfileFragment;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity;
import de.mineto.app.components.handout.ui.HandoutListFragment;
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment;
import de.mineto.app.components.htmlcontent.ui.FaqFragment;
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment;
import de.mineto.app.components.hub.ui.HubFragment;
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity;
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment;
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity;
import de.mineto.app.components.login.ui.LoginActivity;
import de.mineto.app.components.login.ui.LoginFragment;
import de.mineto.app.components.payback.ui.PaybackFragment;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity;
import de.mineto.app.components.products.recall.ProductRecallsActivity;
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment;
import de.mineto.app.components.recipes.ui.RecipeListFragment;
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment;
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressDetailFragment;
import de.mineto.app.components.shop.basket.ui.BasketActivity;
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment;
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment;
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment;
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment;
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment;
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment;
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment;
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity_MembersInjector;
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment;
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity;
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment;
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment;
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment;
import de.mineto.app.components.shop.registration.ui.RegistrationFragment;
import de.mineto.app.components.shop.search.ui.ProductSearchFragment;
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment;
import de.mineto.app.components.shop.search.ui.SearchFilterFragment;
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment;
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment;
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment;
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment;
import de.mineto.app.components.shop.themes.ui.ThemesActivity;
import de.mineto.app.components.shop.themes.ui.ThemesFragment;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment;
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment;
import de.mineto.app.components.storefinder.ui.StorefinderFragment;
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity;

/**
 * Fills the fields of the listed activities and fragments. Every shared object comes from
 * activityComponent. This class only supplies a few objects of its own, such as a new
 * ReferrerManager per injection.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The single source for the shared bindings. It is final, so one instance of this class always
   * serves the same activity-level graph.
   */
  private final ActivityComponent activityComponent;

  /**
   * Each inject overload hands the target to a matching private injector. Java chooses an overload
   * by the declared type of the argument, not its runtime class. A target passed through a
   * variable of a supertype therefore reaches that supertype's overload and gets only that type's
   * fields.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ThemesActivity activity) {
    injectThemesActivity(activity);
  }

  @Override
  public void inject(ThemesOverviewActivity activity) {
    injectThemesOverviewActivity(activity);
  }

  @Override
  public void inject(RecipeShopIngredientsActivity activity) {
    injectRecipeShopIngredientsActivity(activity);
  }

  @Override
  public void inject(ShoppingListProductMapperActivity activity) {
    injectShoppingListProductMapperActivity(activity);
  }

  @Override
  public void inject(ProductRecallsActivity activity) {
    injectProductRecallsActivity(activity);
  }

  @Override
  public void inject(DeeplinkProductMapperActivity activity) {
    injectDeeplinkProductMapperActivity(activity);
  }

  @Override
  public void inject(BasketActivity activity) {
    injectBasketActivity(activity);
  }

  @Override
  public void inject(PartnerDeliveryCostInfoActivity activity) {
    injectPartnerDeliveryCostInfoActivity(activity);
  }

  @Override
  public void inject(CancellationInfoActivity activity) {
    injectCancellationInfoActivity(activity);
  }

  @Override
  public void inject(WifiAutoLoginActivity activity) {
    injectWifiAutoLoginActivity(activity);
  }

  @Override
  public void inject(SimpleWebViewActivity activity) {
    injectSimpleWebViewActivity(activity);
  }

  @Override
  public void inject(AdditionalHubActivity activity) {
    injectAdditionalHubActivity(activity);
  }

  @Override
  public void inject(HubOrderNotificationDetailsActivity activity) {
    injectHubOrderNotificationDetailsActivity(activity);
  }

  @Override
  public void inject(HubOrderNotificationAvailabilityActivity activity) {
    injectHubOrderNotificationAvailabilityActivity(activity);
  }

  @Override
  public void inject(HtmlContentActivity activity) {
    injectHtmlContentActivity(activity);
  }

  @Override
  public void inject(JubelwochenLandingActivity activity) {
    injectJubelwochenLandingActivity(activity);
  }

  @Override
  public void inject(JubelwochenCouponDetailsActivity activity) {
    injectJubelwochenCouponDetailsActivity(activity);
  }

  @Override
  public void inject(JubelwochenCouponManualActivity activity) {
    injectJubelwochenCouponManualActivity(activity);
  }

  @Override
  public void inject(JubelwochenGameActivity activity) {
    injectJubelwochenGameActivity(activity);
  }

  @Override
  public void inject(JubelwochenPrizesActivity activity) {
    injectJubelwochenPrizesActivity(activity);
  }

  @Override
  public void inject(EasterCampaignLandingActivity activity) {
    injectEasterCampaignLandingActivity(activity);
  }

  @Override
  public void inject(EasterCouponDetailsActivity activity) {
    injectEasterCouponDetailsActivity(activity);
  }

  @Override
  public void inject(ConsentManagementContainerActivity activity) {
    injectConsentManagementContainerActivity(activity);
  }

  /**
   * The fragment overloads use the same delegation as the activity ones above. Adding a new screen
   * means adding both an inject overload here and its private injector.
   */
  @Override
  public void inject(HubFragment fragment) {
    injectHubFragment(fragment);
  }

  @Override
  public void inject(HubOrderNotificationDetailsFragment fragment) {
    injectHubOrderNotificationDetailsFragment(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    injectRegistrationFragment(fragment);
  }

  @Override
  public void inject(OrderDetailProductMapperFragment fragment) {
    injectOrderDetailProductMapperFragment(fragment);
  }

  @Override
  public void inject(OfferFragment fragment) {
    injectOfferFragment(fragment);
  }

  @Override
  public void inject(StationaryNoMarketSelectedFragment fragment) {
    injectStationaryNoMarketSelectedFragment(fragment);
  }

  @Override
  public void inject(PaymentWebFragment fragment) {
    injectPaymentWebFragment(fragment);
  }

  @Override
  public void inject(FaqFragment fragment) {
    injectFaqFragment(fragment);
  }

  @Override
  public void inject(PaymentInvoiceFragment fragment) {
    injectPaymentInvoiceFragment(fragment);
  }

  @Override
  public void inject(PaymentOverviewFragment fragment) {
    injectPaymentOverviewFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public void inject(TimeSlotFragment fragment) {
    injectTimeSlotFragment(fragment);
  }

  @Override
  public void inject(TimeSlotFeesFragment fragment) {
    injectTimeSlotFeesFragment(fragment);
  }

  @Override
  public void inject(HandoutListFragment fragment) {
    injectHandoutListFragment(fragment);
  }

  /**
   * This overload takes the abstract type, so it only runs when the caller's declared type is
   * AbstractHtmlContentFragment. A reference declared as FaqFragment or SimpleWebViewFragment
   * selects its own overload instead.
   */
  @Override
  public void inject(AbstractHtmlContentFragment fragment) {
    injectAbstractHtmlContentFragment(fragment);
  }

  @Override
  public void inject(SimpleWebViewFragment fragment) {
    injectSimpleWebViewFragment(fragment);
  }

  @Override
  public void inject(ShoppingListProductMapperFragment fragment) {
    injectShoppingListProductMapperFragment(fragment);
  }

  @Override
  public void inject(StorefinderFragment fragment) {
    injectStorefinderFragment(fragment);
  }

  @Override
  public void inject(StorefinderTextSearchDialogFragment fragment) {
    injectStorefinderTextSearchDialogFragment(fragment);
  }

  @Override
  public void inject(RecipeOverviewFragment fragment) {
    injectRecipeOverviewFragment(fragment);
  }

  @Override
  public void inject(RecipeListFragment fragment) {
    injectRecipeListFragment(fragment);
  }

  @Override
  public void inject(RecipeIngredientsMapperFragment fragment) {
    injectRecipeIngredientsMapperFragment(fragment);
  }

  @Override
  public void inject(PaybackFragment fragment) {
    injectPaybackFragment(fragment);
  }

  @Override
  public void inject(SearchFilterFragment fragment) {
    injectSearchFilterFragment(fragment);
  }

  @Override
  public void inject(ImmutableBasketFragment fragment) {
    injectImmutableBasketFragment(fragment);
  }

  @Override
  public void inject(PostalCodeFragment fragment) {
    injectPostalCodeFragment(fragment);
  }

  @Override
  public void inject(SelectionFragment fragment) {
    injectSelectionFragment(fragment);
  }

  @Override
  public void inject(NoServiceAvailableFragment fragment) {
    injectNoServiceAvailableFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(InvoiceAddressDetailFragment fragment) {
    injectInvoiceAddressDetailFragment(fragment);
  }

  @Override
  public void inject(ProductsFragment fragment) {
    injectProductsFragment(fragment);
  }

  @Override
  public void inject(CustomerProfileFragment fragment) {
    injectCustomerProfileFragment(fragment);
  }

  @Override
  public void inject(FavoritesChooserDialogFragment fragment) {
    injectFavoritesChooserDialogFragment(fragment);
  }

  @Override
  public void inject(FavoriteListDetailsFragment fragment) {
    injectFavoriteListDetailsFragment(fragment);
  }

  @Override
  public void inject(OrderModificationFragment fragment) {
    injectOrderModificationFragment(fragment);
  }

  @Override
  public void inject(LandingPageHolderFragment fragment) {
    injectLandingPageHolderFragment(fragment);
  }

  @Override
  public void inject(RecommendationsFragment fragment) {
    injectRecommendationsFragment(fragment);
  }

  @Override
  public void inject(SubstituteSelectionDialogFragment fragment) {
    injectSubstituteSelectionDialogFragment(fragment);
  }

  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(CouponingAddDialogFragment fragment) {
    injectCouponingAddDialogFragment(fragment);
  }

  @Override
  public void inject(CouponingOverviewFragment fragment) {
    injectCouponingOverviewFragment(fragment);
  }

  @Override
  public void inject(RecipeSearchFragment fragment) {
    injectRecipeSearchFragment(fragment);
  }

  @Override
  public void inject(PickUpMarketListFragment fragment) {
    injectPickUpMarketListFragment(fragment);
  }

  @Override
  public void inject(PickUpMarketDetailFragment fragment) {
    injectPickUpMarketDetailFragment(fragment);
  }

  @Override
  public void inject(StorefinderMarketDetailFragment fragment) {
    injectStorefinderMarketDetailFragment(fragment);
  }

  @Override
  public void inject(ProductSearchFragment fragment) {
    injectProductSearchFragment(fragment);
  }

  @Override
  public void inject(PickUpMapFragment fragment) {
    injectPickUpMapFragment(fragment);
  }

  @Override
  public void inject(CampaignWebViewFragment fragment) {
    injectCampaignWebViewFragment(fragment);
  }

  @Override
  public void inject(CampaignFragment fragment) {
    injectCampaignFragment(fragment);
  }

  @Override
  public void inject(ThemesOverviewFragment fragment) {
    injectThemesOverviewFragment(fragment);
  }

  @Override
  public void inject(ThemesFragment fragment) {
    injectThemesFragment(fragment);
  }

  /**
   * Sets only the bootstrapper and returns the same instance it was given, so a caller can use the
   * result directly.
   */
  private ReweApp injectReweApp(ReweApp instance) {
    // checkNotNullFromComponent throws a NullPointerException when activityComponent returns null.
    // A missing binding therefore fails here, during injection, rather than later when the field
    // is first used.
    ReweApp_MembersInjector.injectBootstrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.bootstrapper()));
    return instance;
  }

  /**
   * Sets the eight fields shared by all BaseActivity subclasses. It returns the same instance it
   * was given.
   */
  private OrderDetailProductsActivity injectOrderDetailProductsActivity(
      OrderDetailProductsActivity instance) {
    // Every value taken from activityComponent is null-checked before it is stored. A null from
    // the dependency aborts injection partway, and fields set before that point stay set.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // A new ReferrerManager is built on every injection, so two activities never share one.
    // Anything a ReferrerManager holds is lost when its activity goes away.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // The HTML update controller comes from this component's own method, not from
    // activityComponent. That is why it has no null check here.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    // The network receiver also comes from this component, without a null check. Whether each call
    // returns a fresh receiver depends on that method.
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Callers receive the same object they passed in, now with its fields set.
    return instance;
  }

  /**
   * Sets the shared BaseActivity fields first and then the one field that belongs only to
   * OrderDetailActivity. New subclass fields should stay after the base block to keep that
   * supertype-then-subtype order.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Only OrderDetailActivity receives authController. The other order-detail activities in this
    // class get just the base fields.
    OrderDetailActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    return instance;
  }

  /**
   * Sets the same eight base fields as the two injectors above, with nothing specific to the
   * subclass. A change to the BaseActivity field set must be repeated in each of these blocks.
   */
  private OrderDetailProductMapperActivity injectOrderDetailProductMapperActivity(
      OrderDetailProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // A new ReferrerManager per activity here too, matching the other BaseActivity injectors.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }
}
