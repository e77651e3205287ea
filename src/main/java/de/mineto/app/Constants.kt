/*
 * Collects app-wide constants in one object, with nested groups for activity and permission
 * request codes, the presenter state bundle key, deep links, a MIME type and settings for loading
 * local HTML.
 */
package de.mineto.app

import android.net.Uri

object Constants {

    const val RIPPLE_ON_CLICK_DELAY = 200

    const val THEMES_CATEGORY_DEFAULT = "themen"

    const val HTTP_STATUS_BAD_REQUEST = 400
    const val HTTP_STATUS_NOT_FOUND = 404
    const val HTTP_STATUS_CONFLICT = 409
    const val HTTP_STATUS_FORBIDDEN = 403

    /**
     * The Z is quoted, so it is printed as a literal letter and a formatter using this pattern
     * does not itself switch the time zone to UTC.
     */
    const val SIMPLE_DATE_FORMAT_TEMPLATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val SEARCH_DELAY_MS = 400L

    /**
     * A query shorter than three characters fails this threshold; product search uses the lower
     * limit below, so one character is enough there.
     */
    const val MIN_CHARS_FOR_QUERY = 3

    const val MIN_CHARS_FOR_PRODUCT_SEARCH_QUERY = 1

    const val ALPHA_VISIBLE = 1f
    const val ALPHA_INVISIBLE = 0f

    /**
     * Each code must differ from the others so a result or permission callback can tell which
     * request it answers.
     */
    object RequestCodes {

        const val BARCODE_SCANNER_HANDLE_GMS = 1
        const val CHECKOUT_ADD_COUPON = 3
        const val PAYBACK_ACTION = 4
        const val CHECKOUT_COUPONS_OVERVIEW = 5
        const val CHECKOUT_INVOICE_ADDRESS = 7
        const val DELIVERY_ADDRESS_CREATE = 8
        const val DELIVERY_ADDRESS_EDIT = 9
        const val ORDER_HISTORY_ADD_TO_BASKET = 10
        const val PAYMENT_CREDIT_CARD = 11
        const val PAYMENT_DEBIT = 12
        const val PAYMENT_INVOICE = 13
        const val PAYMENT_PAYPAL = 14
        const val PERMISSION_CAMERA = 15
        const val PERMISSION_LOCATION = 16
        const val PRODUCTS_ADDED_TO_BASKET = 17
        const val REGISTRATION_SUCCESS = 18
        const val SEARCH_FILTER = 19
        const val SELECTION_OFFER_MARKET = 20
        const val SELECTION_PAYMENT = 21
        const val SELECTION_TIME_SLOT = 22
        const val SERVICE_CHOOSEN = 23
        const val SMART_LOCK_RESOLUTION_REQUEST_MULTIPLE_ACCOUNTS = 24
        const val SMART_LOCK_RESOLUTION_SAVE = 25
        const val STOREFINDER_SELECTED = 26
        const val STOREFINDER_SEARCH_BY_ADDRESS_SPEECH_RECOGNITION = 27
        const val SUBSTITUTES_SELECTION = 28
        const val ORDER_MODIFICATION = 30
        const val PAYBACK_SERVICE_BINDING = 31
        const val PAYBACK_EBON_SUBSCRIPTION = 32
        const val PAYBACK_MARKETING_AGREEMENT = 33
        const val APP_INVITES = 0
    }

    object Presenter {
        const val BUNDLE_KEY_PRESENTER_STATE = "BUNDLE_KEY_PRESENTER_STATE"
    }

    object DeepLinks {
        /**
         * Parsed lazily on first access instead of when the object is initialised.
         */
        val APP_INVITES: Uri by lazy { Uri.parse("rewe://invite") }
    }

    object MimeType {
        const val EMAIL = "message/rfc822"
    }

    object Html {
        const val ENCODING = "UTF-8"
        const val MIME_TYPE = "text/html"
        /**
         * Used as the base URL when loading HTML strings, so relative links and resources resolve
         * inside the assets html folder.
         */
        const val BASE_URL = "file:///android_asset/html/"
    }
}
