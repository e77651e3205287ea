package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity;
import de.mineto.app.components.common.AbstractScannerActivity_MembersInjector;
import de.mineto.app.components.handout.HandoutActivity;
import de.mineto.app.components.login.ui.LoginActivity;
import de.mineto.app.components.recipes.ui.RecipeListActivity;
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity_MembersInjector;
import de.mineto.app.components.shop.couponing.ui.CouponingActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity_MembersInjector;
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity;
import de.mineto.app.components.shop.themes.ui.ThemesActivity;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity;
import de.mineto.app.ui.productdetail.ProductDetailActivity;

/**
 * Injects dependencies into various activities, using the shared activity component.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of every dependency that goes through checkNotNullFromComponent. Each inject method
   * asks it again on every call, so whether two activities share an instance depends on how
   * activityComponent provides it, not on this class.
   */
  private final ActivityComponent activityComponent;

  /**
   * Fills the BaseActivity fields of an activity the caller has already created, and returns the
   * same instance so the call can be chained. The same nine-call block repeats in every inject
   * method except the deep-link handler. A field added to BaseActivity must be added to each copy,
   * or the activities without it keep that field unset.
   */
  private CouponingActivity injectCouponingActivity(CouponingActivity instance) {
    // checkNotNullFromComponent throws NullPointerException if the activityComponent method
    // returns null. A missing binding therefore fails here at injection time, not later when the
    // activity first uses the field.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // A new ReferrerManager is made on every call. No two activities ever share one, and none of
    // them keeps any state from an earlier one.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // Built by a method of this component and passed straight through without a null check. Unlike
    // the activityComponent values, a null here is not caught at injection time.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    // Not null-checked, for the same reason as the HTML update controller above.
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Returns the argument unchanged. No copy or wrapper is made, so the caller keeps working with
    // its own object.
    return instance;
  }

  /**
   * Injects the benefits code screen. It uses only the common BaseActivity block.
   */
  private BenefitsCodeActivity injectBenefitsCodeActivity(BenefitsCodeActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the benefits FAQ screen. It uses only the common BaseActivity block.
   */
  private BenefitsFaqActivity injectBenefitsFaqActivity(BenefitsFaqActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the benefits detail screen. It uses only the common BaseActivity block.
   */
  private BenefitsDetailActivity injectBenefitsDetailActivity(BenefitsDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the recipe list. It uses only the common BaseActivity block.
   */
  private RecipeListActivity injectRecipeListActivity(RecipeListActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the couponing scanner. It is the only method that fills fields from three injectors:
   * base, scanner and couponing.
   */
  private CouponingScannerActivity injectCouponingScannerActivity(
      CouponingScannerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Scanner members go after the BaseActivity ones and before the CouponingScannerActivity ones.
    // This follows the type hierarchy: supertype fields first, then the class's own. Keep that
    // order when adding fields.
    AbstractScannerActivity_MembersInjector.injectScannerController(instance, scannerController());
    AbstractScannerActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    // The coupon controller and tracker come from activityComponent and are null-checked there.
    // scannerController() and snackUtils() are passed unchecked, like the other unqualified calls
    // in this class.
    CouponingScannerActivity_MembersInjector.injectCouponController(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingScannerActivity_MembersInjector.injectTracker(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Injects the pick-up map. It uses only the common BaseActivity block. No map-specific fields
   * are set here.
   */
  private PickUpMapActivity injectPickUpMapActivity(PickUpMapActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the product detail screen. It uses only the common BaseActivity block.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the handout screen. It uses only the common BaseActivity block.
   */
  private HandoutActivity injectHandoutActivity(HandoutActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the campaign web view. It gets the common BaseActivity block plus snack utilities.
   */
  private CampaignWebViewActivity injectCampaignWebViewActivity(CampaignWebViewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // SnackUtils is the one field that CampaignWebViewActivity adds on top of the common block. It
    // is not null-checked.
    CampaignWebViewActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Injects the deep-link handler activity. This is the only method here that skips the common
   * BaseActivity block.
   */
  private CampaignDeepLinkHandlerActivity injectCampaignDeepLinkHandlerActivity(
      CampaignDeepLinkHandlerActivity instance) {
    // Only the controller is set. None of the BaseActivity_MembersInjector fields are filled for
    // this activity, so code in it must not rely on them being present.
    CampaignDeepLinkHandlerActivity_MembersInjector.injectController(instance,
        Preconditions.checkNotNullFromComponent(
            activityComponent.campaignDeepLinkHandlerController()));
    return instance;
  }

  /**
   * Injects the login screen. It uses only the common BaseActivity block, including the smart lock
   * manager, which every base-injected activity receives.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the recipe shop ingredients screen. It uses only the common BaseActivity block.
   */
  private RecipeShopIngredientsActivity injectRecipeShopIngredientsActivity(
      RecipeShopIngredientsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects a single themes screen. It uses only the common BaseActivity block.
   */
  private ThemesActivity injectThemesActivity(ThemesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Injects the themes overview. It uses only the common BaseActivity block.
   */
  private ThemesOverviewActivity injectThemesOverviewActivity(ThemesOverviewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

}
