/*
 * Maps Moshi-parsed image URLs and server-given dimensions onto Handout.
 */
package de.mineto.app.api.responses.handout

import com.squareup.moshi.Json

data class HandoutMarket(
  @Json(name = "imageURLS") private val handoutImageUrls: List<String>? = null,
  @Json(name = "width") override val width: Int,
  @Json(name = "height") override val height: Int
) : Handout {

  /**
   * A missing "imageURLS" array yields an empty list, never null.
   */
  override val imageUrls: List<String>
    get() = handoutImageUrls ?: emptyList()
}
