/*
 * Maps a JSON body's "items" array onto a list of delivery areas.
 */
package de.mineto.app.api.responses.market

import com.squareup.moshi.Json

data class ApiDeliveryAreaResponse(
  @Json(name = "items") val deliveryAreas: List<ApiDeliveryArea> = emptyList()
)
