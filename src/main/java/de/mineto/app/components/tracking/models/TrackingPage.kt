/*
 * Models a tracked page as one colon-separated name string and reports it through toMap under
 * KEY_NAME. create builds that name by starting from PREFIX and appending each given segment after
 * a colon, and nameWithoutPrefix strips the leading prefix again. The companion's constants are
 * ready-made segments, some already holding several colon-joined levels. Callers pass them to
 * create alone or together with the CAT_ and SUB_CAT_ entries as further segments.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject
import kotlin.jvm.JvmStatic

/**
 * page is public and kept as given; nothing checks that it starts with PREFIX, so a TrackingPage
 * built directly keeps whatever name it is handed.
 */
data class TrackingPage(val page: String) : TrackingObject {

    /**
     * Removes PREFIX plus its trailing colon only when both are present, so PREFIX + ":shop:start"
     * becomes "shop:start". A page created with no segments is just PREFIX and comes back
     * unchanged, because the colon is missing.
     */
    val nameWithoutPrefix: String
        get() = this.page.removePrefix("rewe-app:")

    /**
     * Only the full name, prefix included, is reported.
     */
    override fun toMap() = mapOf(
        KEY_NAME to this.page
    )

    companion object {

        // @JvmStatic lets Java code call TrackingPage.create(...) directly rather than through
        // Companion, and the empty-array default allows a call with no arguments.
        @JvmStatic
        fun create(vararg page: String = emptyArray()): TrackingPage {
            var pageName = PREFIX
            // Segments are joined in argument order, each preceded by a colon, so create("shop",
            // "start") yields PREFIX + ":shop:start". An empty segment still adds its colon,
            // leaving a trailing or doubled colon.
            page.forEach {
                pageName += ":$it"
            }
            return TrackingPage(pageName)
        }

        // toMap writes only KEY_NAME; these two public keys are not set by this class.
        const val KEY_CHANNEL = "page.channel"
        const val KEY_HIERARCHY = "page.hierarchy"
        const val KEY_NAME = "page.name"

        // Segments for create. One constant may hold several levels, so create(PAGE_BASKET)
        // produces PREFIX + ":shop:warenkorb", just as create("shop", "warenkorb") would.
        const val PAGE_ACCOUNT = "account"
        const val PAGE_AGB = "service:agb"
        const val PAGE_APP_SETTINGS_PUSH = "service:pushnotification"
        const val PAGE_BASKET = "shop:warenkorb"
        const val PAGE_BENEFITS_BENEFIT_FAQS = "benefits:faq"
        const val PAGE_BENEFITS_CODE = "benefits:benefits_einloesen"
        const val PAGE_BENEFITS_DETAILS = "benefits:benefit_details"
        const val PAGE_BENEFITS_NOTIFICATION = "benefits:couponalarm"
        const val PAGE_BENEFITS_OVERVIEW = "benefits"
        const val PAGE_CHECKOUT = "shop:checkout"
        const val PAGE_CHECKOUT_BASKET = "shop:checkout:warenkorb_anzeigen"
        // Holds a non-ASCII character, which create and toMap pass through unchanged.
        const val PAGE_CHECKOUT_BULKY_GOODS = "shop:checkout:getränkezuschlag"
        const val PAGE_COUPON_OVERVIEW = "shop:coupons"
        const val PAGE_DELIVERY_ADDRESS_CHOSSER = "shop:lieferadresse_auswahl"
        const val PAGE_DELIVERY_ADDRESS_INPUT = "shop:lieferadresse_eingabe"
        const val PAGE_DELIVERY_AREA = "shop:liefergebiet"
        const val PAGE_FAVORITES_DETAILS = "shop:favoriten:liste"
        const val PAGE_FAVORITES_LISTS = "shop:favoriten"
        const val PAGE_FAVORITES_LISTS_OVERLAY = "shop:favoriten:listen_overlay"
        const val PAGE_FAQ = "rewe-services:faq"
        const val PAGE_FEEDBACK = "service:kontaktanliegen"
        const val PAGE_HUB = "start"
        const val PAGE_IMPRINT = "service:impressum"
        const val PAGE_INVOICE_ADDRESS_INPUT = "shop:rechnungsadresse_eingabe"
        const val PAGE_LICENSE = "service:license"
        const val PAGE_LOGIN = "login"
        const val PAGE_MARKET_SEARCH = "marktsuche"
        const val PAGE_NAVIGATION = "menu_service"
        const val PAGE_OFFERS = "angebote"
        const val PAGE_OFFER_NOTIFICATION = "angebote:angebotsalarm"
        const val PAGE_ORDER_HISTORY = "account:meine_bestellungen"
        const val PAGE_ORDER_HISTORY_DETAIL_PRODUCT = "account:meine_bestellungen:bestelldetail:produkte"
        const val PAGE_PAYBACK = "rewe-services:payback"
        const val PAGE_ORDER_MODIFICATION = "shop:ordermodification:checkout"
        const val PAGE_ORDER_MODIFICATION_BASKET = "shop:ordermodification:warenkorb"
        const val PAGE_ORDER_MODIFICATION_EXTRA_COSTS = "shop:ordermodification:checkout:getränkezuschlag"
        const val PAGE_ORDER_MODIFICATION_NOTIFICATION = "shop:ordermodification:notification"
        const val PAGE_ORDER_MODIFICATION_SUCCESSFUL = "shop:ordermodification:checkout:bestellbestätigung"
        const val PAGE_PAYMENT_CREDIT_CARD = "shop:paymentoptions:kreditkarte"
        const val PAGE_PAYMENT_DEBIT = "shop:paymentoptions:lastschrift"
        const val PAGE_PAYMENT_INVOICE = "shop:paymentoptions:rechnung"
        const val PAGE_PAYMENT_METHOD = "shop:paymentoptions"
        const val PAGE_PAYMENT_PAYPAL = "shop:paymentoptions:paypal"
        const val PAGE_PRIVACY = "service:datenschutz"
        const val PAGE_RECIPES = "rezeptwelt"
        const val PAGE_RECIPES_DETAIL = "rezeptwelt:detail"
        const val PAGE_RECIPES_DETAIL_PRODUCTS = "rezeptwelt:detail:product_mapper"
        const val PAGE_RECIPE_SEARCH = "rezeptwelt:ergebnis_rezeptsuche"
        const val PAGE_REGISTRATION = "shop:registrierung"
        const val PAGE_SEARCH = "shop:ergebnis_artikelsuche"
        const val PAGE_SHOP_CATEGORIES = "shop:kategorien"
        const val PAGE_SHOP_MY_PRODUCTS = "shop:meine_produkte"
        const val PAGE_SHOP_OFFER = "shop:angebote"
        const val PAGE_SHOP_PRODUCT_DETAIL = "shop:artikel"
        const val PAGE_SHOP_RECOMMENDATIONS = "shop:rewe_empfiehlt"
        const val PAGE_SHOP_START = "shop:start"
        const val PAGE_SHOPPINGLIST = "einkaufsliste"
        const val PAGE_SHOPPINGLIST_ADD = "einkaufsliste:artikel_hinzufügen"
        const val PAGE_SHOPPINGLIST_PRODUCT_MAPPER = "einkaufsliste:product_mapper"
        const val PAGE_SHOPPINGLIST_SCAN = "einkaufsliste:artikel_hinzufügen:scan"
        const val PAGE_STATIONARY_OFFERS = "angebote"
        const val PAGE_STATIONARY_OFFER_DETAIL = "angebote:artikel"
        const val PAGE_SUBSTITUTE_ALTERNATIVES = "shop:ersatzartikel_alternativen"
        const val PAGE_SUBSTITUTE_OVERVIEW = "shop:ersatzartikel"
        const val PAGE_SUCCESSFUL_ORDER = "shop:checkout:bestellbestätigung"
        const val PAGE_WIFI_AUTO_LOGIN = "service:gratiswlan"
        const val PAGE_WIFI_AUTO_LOGIN_TERMS = "service:gratiswlanagb"
        const val PAGE_THEMES = "shop:themenwelt"
        const val PAGE_TIME_SLOTS = "shop:choose_timeslot"
        const val PAGE_TOU = "service:nutzungsbedingungen"
        const val PAGE_SERVICE_CHOOSER = "shop:service_selection_layer"
        const val PAGE_SERVICE_PICKUP_INFO = "shop:abholservice:info"
        const val PAGE_SERVICE_PICKUP_MARKET_SELECTION = "shop:abholservice:marktauswahl"
        const val PAGE_SERVICE_PICKUP_WELCOME = "shop:abholservice:welcome_layer"

        // Has no colon-joined levels; passed to create it becomes a single segment after PREFIX.
        const val DIALOG_PARTNER_DELIVERY_INFO = "info_layer_partner_versand_info"

        // Its first level equals the PAGE_HUB value, so create(PICKUP_PROMOTION) nests under the
        // same path as create(PAGE_HUB).
        const val PICKUP_PROMOTION = "start:abholserviceTeaser"

        // sub pages answering search
        const val CAT_CATEGORIES = "kategorien"
        // These values are single-level; given as a later argument, create(PAGE_MARKET_SEARCH,
        // CAT_RESULT_LIST) yields PREFIX + ":marktsuche:ergebnis_liste".
        const val CAT_RESULT_LIST = "ergebnis_liste"
        const val CAT_RESULT_MARKET = "ergebnis_marktseite"

        // sub pages answering handout
        const val CAT_HANDOUT = "prospekt"
        const val CAT_HANDOUT_DETAILS = "prospektdetail"

        // sub pages answering image
        const val SUB_CAT_ZOOM_IMAGE = "zoom_image"

        // The entries in this group share a first level, so the game, coupon and manual paths all
        // nest under the landing value.
        const val EASTER_LANDING = "osterkampagne"
        const val EASTER_COUPON_MANUAL = "osterkampagne:sofortcoupon:faq"
        const val EASTER_COUPON_DETAILS = "osterkampagne:sofortcoupon"
        const val EASTER_GAME = "osterkampagne:game:play"


        // Same layout: the landing value is the first level of every other entry in this group.
        const val JUBEL_LANDING = "jubelwochen"
        const val JUBEL_PRIZE_OVERVIEW = "jubelwochen:prizes"
        const val JUBEL_COUPON_MANUAL = "jubelwochen:sofortcoupon:faq"
        const val JUBEL_COUPON_DETAILS = "jubelwochen:sofortcoupon"
        const val JUBEL_GAME_PLAY = "jubelwochen:game:play"

        // all pages
        private const val PREFIX = "rewe-app"
    }
}
