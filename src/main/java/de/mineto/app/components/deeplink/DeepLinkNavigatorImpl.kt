/*
 * Carries out each DeepLinkNavigator destination from the injected Activity, mostly by asking the
 * target screen's own factory for an intent and starting it. A few destinations work differently.
 * offerDetail and marketDetails build argument Bundles under literal string keys. promotion hands
 * off to promotionManager instead of starting anything. flatDelivery starts the customer profile
 * and then opens a Custom Tab above it. recipeChooser builds a chooser limited to the other apps
 * that can view the link.
 */
package de.mineto.app.components.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import de.mineto.app.FragmentHolderActivity
import de.mineto.app.FragmentHolderWithBasketActivity
import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackActivity
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.shop.promotion.PromotionManager
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.themes.ui.ThemesActivity
import de.mineto.app.components.stationary.ui.StationarySelectedMarketFragment
import de.mineto.app.ui.productdetail.ProductDetailActivity
import de.mineto.common.extensions.toArrayList

import javax.inject.Inject

class DeepLinkNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val promotionManager: PromotionManager,
    private val customTabsManager: CustomTabsManager
) : DeepLinkNavigator {

    override fun navItem(navItemId: Int) {
        activity.startActivity(MainActivity.newNavItemIntent(activity, navItemId))
    }

    override fun myProducts() {
        activity.startActivity(MyProductsActivity.newIntent(activity))
    }

    override fun orderHistory() {
        activity.startActivity(OrderHistoryActivity.newIntent(activity))
    }

    override fun checkout() {
        activity.startActivity(BasketActivity.newIntent(activity))
    }

    override fun shopProductDetail(productId: String) {
        activity.startActivity(ShopProductDetailActivity.newIntent(activity, productId))
    }

    /**
     * Search, offer and category destinations all reopen MainActivity through different intent
     * factories rather than starting a screen of their own.
     */
    override fun productSearch(query: String) {
        activity.startActivity(MainActivity.newShopProductSearchIntent(activity, query))
    }

    override fun shopOffer() {
        activity.startActivity(MainActivity.newShopOfferIntent(activity))
    }

    override fun shopCategory(categoryFacet: String) {
        activity.startActivity(MainActivity.newShopCategoryIntent(activity, categoryFacet))
    }

    /**
     * The products list is converted with toArrayList before being handed to the intent factory.
     */
    override fun productMapper(products: List<String>) {
        activity.startActivity(DeeplinkProductMapperActivity.newIntent(activity, products.toArrayList()))
    }

    /**
     * The holder activity gets an empty title string and hosts LandingPageHolderFragment, whose
     * arguments come from newDeeplinkCategoryBundle(pathParam).
     */
    override fun landingPage(pathParam: String) {
        activity.startActivity(
            FragmentHolderWithBasketActivity.newIntent(
                activity,
                "",
                LandingPageHolderFragment::class.java,
                LandingPageHolderFragment.newDeeplinkCategoryBundle(pathParam)
            )
        )
    }

    override fun themes(themeId: String, themeCategory: String) {
        activity.startActivity(ThemesActivity.newIntent(activity, themeId, themeCategory = themeCategory))
    }

    /**
     * offerId may be null, in which case putString stores null under the key. The key is a literal
     * string, so this only works while it equals the key StationaryOfferDetailFragment reads.
     */
    override fun offerDetail(offerId: String?) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_ARGS_OFFER_ID", offerId)
        activity.startActivity(
            ProductDetailActivity.newIntent(activity, StationaryOfferDetailFragment::class.java, bundle)
        )
    }

    override fun marketOffer() {
        activity.startActivity(PushSubscriptionActivity.newMarketOfferIntent(activity))
    }

    /**
     * The market ID travels under the literal key BUNDLE_KEY_MARKET_ID, and the holder activity is
     * titled from the stationary_tab_market_title resource.
     */
    override fun marketDetails(id: String) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_KEY_MARKET_ID", id)
        activity.startActivity(
            FragmentHolderActivity.createStartIntent(
                activity,
                R.string.stationary_tab_market_title,
                StationarySelectedMarketFragment::class.java,
                bundle
            )
        )
    }

    /**
     * Just allow third party apps to be picked.
     */
    override fun recipeChooser(uriString: String) {
        val uri = Uri.parse(uriString)
        val deeplinkIntent = Intent(Intent.ACTION_VIEW, uri)

        // Flags 0 applies no extra match filter, so this lists every activity that resolves the
        // VIEW intent for the URI before the own-app entries are dropped below.
        var viewIntentList = activity.packageManager.queryIntentActivities(deeplinkIntent, 0)

        // remove own app from the list
        viewIntentList = viewIntentList.filterNot { it.activityInfo.packageName.startsWith("com.rewedigital.shop") }

        // One VIEW intent is built per remaining activity and pinned to that activity's package so
        // the chooser offers exactly that app. For example, two browsers left after filtering give
        // two initial intents, and a package with two matching activities appears twice.
        val intentList = ArrayList<Intent>(viewIntentList.size)
        viewIntentList.forEach {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.`package` = it.activityInfo.packageName
            intentList.add(intent)
        }

        // dummy url that cannot be resolved, so only the initial intents are offered
        val chooserIntent = Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse("rewe-dummy://cannot/be/resolved")),
            activity.getString(R.string.intent_chooser_title_browser)
        )

        // EXTRA_INITIAL_INTENTS expects a Parcelable array
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        // If filtering left nothing, intentList is empty and the chooser gets no initial intents,
        // while its base intent resolves to nothing.
        activity.startActivity(chooserIntent)
    }

    /**
     * Both id and slug are forwarded as given, and either may be null.
     */
    override fun recipeDetails(id: String?, slug: String?) {
        activity.startActivity(RecipeDetailsActivity.newIntent(context = activity, recipeId = id, recipeSlug = slug))
    }

    override fun recipeSearch(searchTerm: String?, categories: String?, order: String?) {
        activity.startActivity(
            SearchActivity.newRecipeSearchIntent(
                context = activity,
                searchTerm = searchTerm,
                categories = categories,
                order = order
            )
        )
    }

    override fun orderDetail(orderId: String) {
        activity.startActivity(OrderHistoryActivity.newIntent(activity, orderId))
    }

    override fun customerProfile() {
        activity.startActivity(CustomerProfileFragment.newIntent(activity))
    }

    /**
     * The order of the two calls matters. The profile activity must be started before the Custom
     * Tab so it sits beneath it. The URL comes from the delivery_flat_link resource, and
     * CustomTabsManager attaches the authorization header for authorized users.
     */
    override fun flatDelivery() {
        // parent for backnavigation
        activity.startActivity(CustomerProfileFragment.newIntent(activity))
        // activity for deeplink
        customTabsManager.openCustomTab(activity, activity.getString(R.string.delivery_flat_link))
    }

    /**
     * Nothing is started here; whether a dialog appears is decided by
     * promotionManager.showPromotionDialogIfEligible.
     */
    override fun promotion(promotionId: String) {
        promotionManager.showPromotionDialogIfEligible(activity, promotionId)
    }

    override fun login() {
        activity.startActivity(LoginUtils.createLoginIntent(activity))
    }

    override fun payback() {
        activity.startActivity(PaybackOverviewActivity.newIntent(activity))
    }

    override fun feedback() {
        activity.startActivity(FeedbackActivity.newIntent(activity))
    }

    override fun appSettings() {
        activity.startActivity(AppSettingsActivity.newIntent(activity))
    }

    override fun privacy() {
        activity.startActivity(PrivacyFragment.newIntent(activity))
    }
}
