/*
 * Holds the string keys for remote config parameters as compile-time constants, so every caller
 * shares one spelling per parameter; a constant's name does not always match its key string.
 */
package de.mineto.app.constants

/**
 * Key constants for firebase remote config parameters
 */
object FirebaseRemoteConstants {

    /**
     * The key text differs from the constant name, so find its uses by the constant, not by the
     * remote key.
     */
    const val CLUBS_CAMPAIGN_CONFIG = "sfv_campaign_config"
    const val OFFERS_APP_CAMPAIGN_CONFIG = "offers_app_campaign_config"
    const val RECIPES_APP_CAMPAIGN_CONFIG = "recipes_app_campaign_config"
    const val SHOP_APP_CAMPAIGN_CONFIG = "shop_app_campaign_config"
    const val COVID_WARNING_MARKET_CONFIG = "covid_market_warning_config"
    const val NUTRISCORE_CAMPAIGN_CONFIG = "nutriscore_campaign_config"
    const val EASTER_COUPON_BANNER_CONFIG = "easter_coupon_banner_config"
    const val SCANNER_COUPON_BANNER_CONFIG = "scanner_campaign_banner"
    const val JA_COUPON_BANNER_CONFIG = "ja_coupon_banner_config"
    const val JUBELWOCHEN_COUPON_BANNER_CONFIG = "jubelwochen_campaign_banner"
    const val HUB_TOOLBAR_ICON_CONFIG = "hub_toolbar_icon_config"
    const val RECIPES_WEB_CAMPAIGN_CONFIG = "nutrition_campaign_enabled"
    const val HUB_WEB_CAMPAIGN_CONFIG = "hub_web_campaign_config"
    const val COUPONING_ENABLED = "couponing_enabled"
    /**
     * This name also differs from its key "loyalty_points_feature_toggle_prod"; renaming the
     * constant leaves the remote key unchanged.
     */
    const val NEW_APP_TEASER_CONFIG = "loyalty_points_feature_toggle_prod"
    const val MENU_USER_DATA_VISIBLE = "menu_user_data_visible"

    const val MAX_SUB_CATEGORIES = "max_sub_categories"

    // App update version keys
    const val SOFTUPDATE_VERSION = "softupdate_version"
    const val FORCEUPDATE_VERSION = "forceupdate_version"

    const val PARCEL_SERVICE_AVAILABILITY = "parcel_service_availability"
}
