/*
 * Declares the Dagger component that performs members injection for fragments and dialog
 * fragments. It builds its graph from the hub, favorites and two product-mapper modules, plus an
 * ActivityComponent instance that must be supplied when it is created. It also extends the
 * ActivityComponent interface, so it must satisfy every method declared there as well. Each inject
 * overload fills the @Inject members of the fragment passed in. Fragments call it after they
 * obtain the component and before they read any injected field.
 */
package de.mineto.app.inject.components

import dagger.Component

import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.handout.ui.HandoutListFragment
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment
import de.mineto.app.components.htmlcontent.ui.FaqFragment
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment
import de.mineto.app.components.hub.HubModule
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment
import de.mineto.app.components.login.ui.LoginFragment
import de.mineto.app.components.payback.ui.PaybackFragment
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment
import de.mineto.app.components.recipes.ui.RecipeListFragment
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressDetailFragment
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment
import de.mineto.app.components.shop.campaign.ui.CampaignFragment
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment
import de.mineto.app.components.shop.favorites.FavoritesModule
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment
import de.mineto.app.components.shop.registration.ui.RegistrationFragment
import de.mineto.app.components.shop.search.ui.ProductSearchFragment
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment
import de.mineto.app.components.shop.search.ui.SearchFilterFragment
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment
import de.mineto.app.components.shop.themes.ui.ThemesFragment
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment
import de.mineto.app.components.storefinder.ui.StorefinderFragment
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment
import de.mineto.app.models.PlainTextProductMapperModule
import de.mineto.app.models.ProductTrackingMapperModule

/**
 * The bindings available here come from the four listed modules plus whatever ActivityComponent
 * exposes through its provision methods. A type provided only inside ActivityComponent's modules,
 * and not exposed by a method there, cannot be injected into these fragments.
 */
@Component(
    modules = [
        HubModule::class,
        ProductTrackingMapperModule::class,
        PlainTextProductMapperModule::class,
        FavoritesModule::class
    ],
    dependencies = [ActivityComponent::class]
)
/**
 * No scope annotation is present, so every binding from the four modules is created fresh on each
 * injection. A module binding marked with a scope would be rejected when Dagger generates this
 * component. Objects reached through the ActivityComponent dependency keep whatever caching that
 * component gives them.
 */
interface FragmentComponent : ActivityComponent{
    //region CustomerProfile
    fun inject(fragment: CustomerProfileFragment)
    //endregion CustomerProfile

    //region Handout
    fun inject(fragment: HandoutListFragment)
    //endregion Handout

    //region HtmlContent
    fun inject(fragment: AbstractHtmlContentFragment)

    /**
     * Dagger chooses the overload by the static type of the argument at the call site. If a
     * fragment is passed through a variable typed as a supertype, it receives only the fields
     * declared in that supertype and above, not its own.
     */
    fun inject(fragment: FaqFragment)

    fun inject(fragment: SimpleWebViewFragment)
    //endregion HtmlContent

    //region Hub
    fun inject(fragment: HubFragment)

    fun inject(fragment: FeedbackFragment)

    fun inject(fragment: HubOrderNotificationDetailsFragment)
    //endregion Hub

    //region Login
    fun inject(fragment: LoginFragment)
    //endregion Login

    //region Payback
    fun inject(fragment: PaybackFragment)
    //endregion Payback

    //region Recipes
    fun inject(fragment: RecipeIngredientsMapperFragment)

    fun inject(fragment: RecipeListFragment)

    fun inject(fragment: RecipeOverviewFragment)
    //endregion Recipes

    fun inject(fragment: InvoiceAddressDetailFragment)

    /**
     * Fragments outside the regions still need their own overload. A fragment class without one
     * cannot be injected, because Dagger has no generic fallback.
     */
    fun inject(fragment: ImmutableBasketFragment)

    //region Campaign
    fun inject(fragment: CampaignFragment)
    fun inject(fragment: CampaignWebViewFragment)
    //endregion Campaign

    //region Couponing
    fun inject(fragment: CouponingAddDialogFragment)
    fun inject(fragment: CouponingOverviewFragment)
    //endregion Couponing

    //region Favorites
    fun inject(fragment: FavoriteListDetailsFragment)

    fun inject(fragment: FavoritesChooserDialogFragment)
    //endregion Favorites

    //region LandingPage
    fun inject(fragment: LandingPageHolderFragment)

    fun inject(fragment: ProductsFragment)

    fun inject(fragment: CategoriesFragment)

    fun inject(fragment: OfferFragment)

    fun inject(fragment: RecommendationsFragment)
    //endregion LandingPage

    //region OrderHistory
    fun inject(fragment: OrderDetailProductMapperFragment)

    fun inject(fragment: OrderModificationFragment)
    //endregion OrderHistory

    //region Payment
    fun inject(fragment: PaymentInvoiceFragment)

    fun inject(fragment: PaymentOverviewFragment)

    fun inject(fragment: PaymentWebFragment)
    //endregion Payment

    fun inject(fragment: PickUpMapFragment)

    fun inject(fragment: RegistrationFragment)

    //region Search
    fun inject(fragment: ProductSearchFragment)

    fun inject(fragment: RecipeSearchFragment)

    fun inject(fragment: SearchFilterFragment)
    //endregion Search

    //region ServiceChooser
    fun inject(fragment: NoServiceAvailableFragment)

    fun inject(fragment: PickUpMarketDetailFragment)

    /**
     * Each of these overloads is generated separately. Two fragments sharing fields in a common
     * base class each inject those fields independently, and do not share them.
     */
    fun inject(fragment: PickUpMarketListFragment)

    fun inject(fragment: PostalCodeFragment)

    fun inject(fragment: SelectionFragment)
    //endregion ServiceChooser

    //region Substitutes
    fun inject(fragment: SubstituteSelectionDialogFragment)
    //endregion Substitutes

    //region Themes
    fun inject(fragment: ThemesFragment)

    fun inject(fragment: ThemesOverviewFragment)
    //endregion Themes

    //region TimeSlot
    fun inject(fragment: TimeSlotFeesFragment)

    /**
     * Injection writes into an existing fragment instance. Calling it again on the same fragment
     * replaces its injected fields with newly resolved objects.
     */
    fun inject(fragment: TimeSlotFragment)
    //endregion TimeSlot

    //region ShoppingList
    fun inject(fragment: ShoppingListProductMapperFragment)
    //endregion

    fun inject(fragment: StationaryNoMarketSelectedFragment)

    //region Storefinder
    fun inject(fragment: StorefinderFragment)

    fun inject(fragment: StorefinderTextSearchDialogFragment)

    /**
     * Dialog-style fragments, such as the storefinder text search, go through the same
     * members-injection path as full-screen fragments. Nothing here distinguishes the two kinds.
     */
    fun inject(fragment: StorefinderMarketDetailFragment)
    //endregion Storefinder
}
