/*
 * Per-activity Dagger component that draws on the application component's exposed bindings, adds
 * its own modules, and injects the listed activities. InjectableActivity builds one per activity
 * instance in onCreate, and fragment components are then built on top of it through
 * activityComponent. Because it also extends ApplicationComponent it can stand in wherever the
 * application component is expected, and its provision methods are the only bindings that
 * components depending on it can reach.
 */
package de.mineto.app.inject.components

import android.app.Activity
import androidx.lifecycle.Lifecycle
import dagger.Component
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.FragmentHolderWithBasketActivity
import de.mineto.app.MainActivity
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity
import de.mineto.app.components.coupons_game.JubelwochenModule
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity
import de.mineto.app.components.deeplink.DeepLinkManager
import de.mineto.app.components.deeplink.DeepLinkNavigator
import de.mineto.app.components.deeplink.DeepLinkTracker
import de.mineto.app.components.deeplink.di.DeepLinkModule
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity
import de.mineto.app.components.handout.HandoutActivity
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity
import de.mineto.app.components.login.GoogleSmartLockManager
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity
import de.mineto.app.components.products.recall.ProductRecallsActivity
import de.mineto.app.components.recipes.ui.RecipeListActivity
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity
import de.mineto.app.components.shop.basket.BasketChangeObserver
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity
import de.mineto.app.components.shop.couponing.ui.CouponingActivity
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity
import de.mineto.app.components.shop.promotion.PromotionManager
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.search.ui.SearchFilterActivity
import de.mineto.app.components.shop.themes.ui.ThemesActivity
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity
import de.mineto.app.components.storefinder.ui.StorefinderActivity
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.consent.ConsentManagementDelegate
import de.mineto.app.consent.di.ConsentManagementModule
import de.mineto.app.consent.ui.ConsentManagementContainerActivity
import de.mineto.app.inject.PerActivity
import de.mineto.app.inject.modules.ActivityModule
import de.mineto.app.models.PlainTextProductMapperModule
import de.mineto.app.models.ProductTrackingMapperModule
import de.mineto.app.ui.productdetail.ProductDetailActivity
import de.mineto.app.utils.controller.InfoLayerController

/**
 * Bindings in these modules marked PerActivity are created once per component instance, so they
 * are shared by everything injected into one activity but rebuilt when the activity is recreated
 * and builds a new component.
 */
@PerActivity
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [
            ActivityModule::class,
            ProductTrackingMapperModule::class,
            PlainTextProductMapperModule::class,
            DeepLinkModule::class,
            JubelwochenModule::class,
            EasterCampaignModule::class,
            ConsentManagementModule::class
        ]
)
/**
 * Extending ApplicationComponent obliges Dagger to satisfy each inherited provision method here,
 * which it does from the dependency's exposed bindings.
 */
interface ActivityComponent : ApplicationComponent {

    /**
     * Returns the Activity binding; InjectableActivity passes itself to ActivityModule when
     * building the component.
     */
    fun activity(): Activity
    fun inject(activity: FragmentHolderWithBasketActivity)
    fun inject(activity: FragmentHolderActivity)
    fun inject(activity: BasketActivity)
    fun inject(activity: ThemesActivity)
    fun inject(activity: ProductDetailActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: DeliveryAddressActivity)
    fun inject(activity: OrderModificationActivity)
    fun inject(activity: OrderHistoryActivity)
    fun inject(activity: PaymentOverviewActivity)
    fun inject(activity: BenefitsCodeActivity)
    fun inject(activity: OrderDetailProductsActivity)
    fun inject(activity: OrderDetailProductMapperActivity)
    fun inject(activity: OrderDetailActivity)
    fun inject(activity: HandoutActivity)
    fun inject(activity: SearchActivity)
    fun inject(activity: ThemesOverviewActivity)
    fun inject(activity: InvoiceAddressActivity)
    fun inject(activity: DeeplinkProductMapperActivity)
    fun inject(activity: SearchFilterActivity)
    fun inject(activity: WifiAutoLoginActivity)
    fun inject(activity: BenefitsFaqActivity)
    fun inject(activity: BenefitsDetailActivity)
    fun inject(activity: CancellationInfoActivity)
    fun inject(activity: CouponingScannerActivity)
    fun inject(activity: CouponingActivity)
    fun inject(activity: RecipeListActivity)
    fun inject(activity: RecipeShopIngredientsActivity)
    fun inject(activity: TimeSlotActivity)
    fun inject(activity: HtmlContentActivity)
    fun inject(activity: SimpleWebViewActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: PartnerDeliveryCostInfoActivity)
    fun inject(activity: CampaignWebViewActivity)
    fun inject(activity: CampaignDeepLinkHandlerActivity)
    fun inject(activity: PickUpMapActivity)
    fun inject(activity: StorefinderActivity)
    fun inject(activity: StorefinderMarketDetailsActivity)
    fun inject(activity: HubOrderNotificationDetailsActivity)
    fun inject(activity: HubOrderNotificationAvailabilityActivity)
    fun inject(activity: ShoppingListProductMapperActivity)
    fun inject(activity: ProductRecallsActivity)
    fun inject(activity: AdditionalHubActivity)
    fun inject(activity: JubelwochenPrizesActivity)
    fun inject(activity: JubelwochenCouponDetailsActivity)
    fun inject(activity: JubelwochenCouponManualActivity)
    fun inject(activity: JubelwochenGameActivity)
    fun inject(activity: JubelwochenLandingActivity)
    fun inject(activity: EasterCouponDetailsActivity)
    fun inject(activity: EasterCampaignLandingActivity)
    fun inject(activity: ConsentManagementContainerActivity)

    /**
     * Provision methods expose bindings to callers holding the component and to components that
     * depend on it, such as the FragmentComponent built from activityComponent; a binding not
     * listed here is invisible to them.
     */
    fun deepLinkManager(): DeepLinkManager
    fun deepLinkTracker(): DeepLinkTracker
    fun deepLinkNavigator(): DeepLinkNavigator
    /**
     * Bindings without a scope may yield a new instance on each call, while PerActivity-scoped
     * ones return one object for this component's lifetime.
     */
    fun infoLayerController(): InfoLayerController
    fun promotionManager(): PromotionManager
    /**
     * The method name differs from its ConsentManagementDelegate return type; dependents and
     * callers must use this name.
     */
    fun usercentrics(): ConsentManagementDelegate
    /**
     * Exposes a Lifecycle binding so dependents can use it; Dagger fails at compile time if
     * neither a listed module nor the dependency provides one.
     */
    fun lifecycle(): Lifecycle
    fun googleSmartLockManager(): GoogleSmartLockManager
    fun basketChangeObserver(): BasketChangeObserver
    fun campaignDeepLinkHandlerController(): CampaignDeepLinkHandlerController
    /**
     * The two campaign data providers are exposed like the others so that components depending on
     * this one can inject them.
     */
    fun jubelwochenCampaignDataProvider(): JubelwochenCampaignDataProvider
    fun easternCampaignDataProvider(): EasterCampaignDataProvider
}
