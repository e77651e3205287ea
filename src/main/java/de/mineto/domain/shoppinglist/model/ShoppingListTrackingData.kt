package de.mineto.domain.shoppinglist.model

import de.mineto.domain.tracking.TrackingObject

//Shopping list tracking data
data class ShoppingListTrackingData(
    val totalProducts: String,
    val totalUnits: String,
    val totalRecommendations: String
) : TrackingObject
