/*
 * Represents a tracked user action as a flat string map. content is a free string that names the
 * action, and Content holds named values for it. An optional nested TrackingObject adds detail:
 * toMap puts the action under event.content and merges the nested object's own map into the same
 * result. This lets one event carry coupon, market or location entries without a separate format.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

class TrackingEvent(val content: String, val trackingObject: TrackingObject? = null) :
        TrackingObject {

    /**
     * Content values are plain strings and content accepts any string. Changing a constant here
     * changes the value sent for every use of that constant.
     */
    object Content {
        const val PUSH_ON = "on"
        const val PUSH_OFF = "off"

        const val TIME_SLOT_CHOOSE = "choose_timeslot"

        const val VIEW = "view"
        const val BASKET_INCREASE = "scAdd"
        const val BASKET_DECREASE = "scRemove"
        const val BASKET_REMOVE_BIN = "scRemoveBin"
        const val BASKET_ADD_ALL = "scAddAll"
        const val BASKET_VIEW = "scView"
        const val BASKET_ORDER_LIMIT_REACHED = "Alert_MaxAnzahlArtikel"
        const val BASKET_BULKY_GOODS_LIMIT_EXCEEDED = "Alert_SperrgutLimit"
        const val COUPON_ADD = "coupon_eingabe"
        const val COUPON_ACTIVATION = "coupon_activation"
        const val COUPON_ERROR = "Alert_CouponError"
        const val CHECKOUT = "scCheckout"
        const val PURCHASE = "purchase"
        const val PAYMENT_TYPE = "zahlungsart"
        const val NAVIGATE_TO_MARKET = "routeNavigationMarket"
        const val CALL_MARKET = "callMarket"
        const val LOGIN_REGISTER = "Registrierung"
        const val PERMISSION_ALERT = "Alert_FreigabeJa"
        /**
         * This constant and NOT_EIGHTEEN contain non-ASCII characters written as Unicode escapes.
         * The map carries them unchanged, since this class has no encoding step.
         */
        const val PAYMENT_FAILED = "Alert_ZahlungsartNichtM\u00f6glich"
        const val ALERT = "Alert_Fehlermeldung"
        const val FAV_LIST_ADD_PRODUCT = "flAddProd"
        const val FAV_LIST_REDUCE_PRODUCT = "flReduceProd"
        const val FAV_LIST_DELETE_PRODUCT = "flRemoveProdBin"
        const val FAV_LIST_DELETE_ALL_PRODUCTS = "flRemoveAllProd"
        const val FAV_LIST_NEW_LIST = "flNewList"
        const val FAV_LIST_CREATE_LIST = "flCreate"
        const val FAV_LIST_DELETE_LIST = "flDelete"
        const val FAV_LIST_RENAME_LIST = "flRename"
        const val ACCOUNT_MY_DATA = "MeineDaten"
        const val ACCOUNT_CHANGE_PASSWORD = "PasswortAendern"
        const val ACCOUNT_FORGOT_PASSWORD = "PasswortVergessen"
        const val BENEFITS_BENEFIT_ACTIVATION = "benefit_activation"
        const val BENEFITS_BENEFIT_DEACTIVATION = "benefit_deactivation"
        const val TIME_SLOT = "liefertermin"
        const val DELIVERY_ADDRESS = "lieferadresse"
        const val INVOICE_ADDRESS = "rechnungsadresse"
        const val RATING_POSITIVE = "positive_bewertung"
        const val RATING_POSITIVE_PLAY_STORE = "positive_bewertung_appstore_rating"
        const val RATING_NEGATIVE = "negative_bewertung"
        /**
         * Holds a %s placeholder, so it is a format pattern rather than a finished value. Nothing
         * in this class fills it in, and passing it unformatted reports the placeholder literally.
         */
        const val FEEDBACK_SUBMIT = "Feedback%s"
        const val ORDER_CONFIRMATION_ADD_TO_CALENDAR = "addToCalendar"
        const val DELIVERY_AREA_SUPPORT_EMAIL = "LiefergebietEmailAdresse"
        const val FAQ_CALL_HOTLINE = "FaqKundenhotline"
        const val OFFERS_SELECT_MARKET = "StageMarktfinder"
        const val PICKUP_SELECT_MARKET = "selectMarket"
        const val PICKUP_TEASER_SHOWN = "abholserviceTeaserView"
        const val PICKUP_TEASER_CONFIRMATION = "abholserviceTeaserC2A"
        const val SURVEY_CLOSE = "close"
        const val SURVEY_CANCEL = "cancel"
        const val SURVEY_CALL_TO_ACTION = "cta"
        const val PAYBACK_SIGN_UP = "PaybackNeuanmeldung"
        const val PAYBACK_HIGHLIGHTS = "PaybackAktionen"
        const val PAYBACK_ECOUPON = "PaybackEcoupon"
        const val PAYBACK_SHOPPING_COUPON = "PaybackGutschein"
        const val PAYBACK_APP = "PaybackApp"
        const val PROD_VIEW = "prodView"
        const val SEARCH_TYPE_PRODUCT = "productSearch"
        const val SEARCH_TYPE_MARKET = "marketSearch"
        const val SEARCH_TYPE_DELIVERY_MARKET = "deliveryMarketSearch"
        const val SEARCH_TYPE_SCAN = "scanSearch"
        const val STOREFINDER_CALL_MARKET = "MarktAnrufen"
        const val STOREFINDER_NAVIGATE = "MarktRouteBerechnen"
        const val STOREFINDER_SUGGESTION = "MarktVorschlag"
        const val CONSENT_CONFIRMATION_ALL = "consentAllowAll"
        const val CONSENT_CONFIRMATION_OTHER = "consentSave"
        const val NOT_EIGHTEEN = "Alert_Vollj\u00e4hrigkeitNichtErreicht"
        const val RECIPE_TEASER = "recipeTeaser"
        const val RECIPE_SEARCH = "recipeSearch"
        const val SHOPPING_LIST_ADD_ITEM = "slAdd"
        const val SHOPPING_LIST_REMOVE_ITEM = "slRemove"
        const val SHOPPING_LIST_TOGGLE_ITEM_COMPLETED = "slCheck"
        const val SHOPPING_LIST_REMOVE_COMPLETED = "slRemoveCheck"
        const val SHOPPING_LIST_REMOVE_ALL = "slRemoveAll"
        const val SHOPPING_LIST_ADD_RECOMMENDATION = "slAddRecommendation"
        const val SHOPPING_LIST_SHARE = "shoppinglistShare"

        const val CAMPAIGN_VIEW = "campaignView"
        const val CAMPAIGN_CLICK = "campaignClick"

        const val EASTER_HUB_CLICK = "osterkampagne_enter_from_hub"
        const val EASTER_LOTTERY_CLICK = "osterkampagne_participate-now"
        const val EASTER_PRIZES_CLICK = "osterkampagne_exit_to_rewe-reisen"
        const val NEW_APP_TEASER_CLICK = "new_app_teaser_click"
        const val TEASER_CLICK = "teaser_click"
    }

    /**
     * KEY_CONTENT is public, so other code can read the key under which the event name is stored.
     */
    companion object {
        val KEY_CONTENT = "event.content"
    }

    /**
     * Map plus keeps the left entries and lets the right side win on equal keys, so a nested
     * object that emits event.content would replace content. With a null trackingObject, only one
     * entry is returned. Example: TrackingEvent(COUPON_ADD, TrackingCoupon.createFromCoupon(c))
     * yields event.content=coupon_eingabe plus the four coupon.* keys.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(KEY_CONTENT to content) + (trackingObject?.toMap().orEmpty())
    }

}
