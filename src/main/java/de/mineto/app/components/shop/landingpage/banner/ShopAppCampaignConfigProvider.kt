/*
 * Exposes campaign banner data as a stream of success or failure results.
 */
package de.mineto.app.components.shop.landingpage.banner

import io.reactivex.Flowable

interface ShopAppCampaignConfigProvider {
	val campaignData: Flowable<Result<ShopAppCampaignData>>
}
