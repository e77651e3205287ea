package de.mineto.app.components.shop.landingpage.ui

import de.mineto.app.api.models.ApiCampaign

/**
 * A null identifier counts as empty; for example, "abc_promotion" is a promotion with id "abc".
 */
private fun ApiCampaign.isPromotion() = (identifier ?: "").endsWith("_promotion")
private val ApiCampaign.promotionId: String
    get() = (identifier ?: "").removeSuffix("_promotion")
