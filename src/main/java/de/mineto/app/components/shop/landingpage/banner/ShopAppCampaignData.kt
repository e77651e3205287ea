/*
 * Pairs a campaign deeplink with the callback that dismisses the banner.
 */
package de.mineto.app.components.shop.landingpage.banner

data class ShopAppCampaignData(
	val deeplink: String,
	val dismissAction: () -> Unit
)
