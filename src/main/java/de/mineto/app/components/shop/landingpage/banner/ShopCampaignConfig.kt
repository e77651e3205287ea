package de.mineto.app.components.shop.landingpage.banner

/**
 * Parsed from the "shop_app_campaign_config" remote config JSON.
 */
internal data class ShopCampaignConfig(val url: String)
