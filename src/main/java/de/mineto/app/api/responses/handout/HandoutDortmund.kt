/*
 * Adapts Moshi-parsed "images" pages to Handout with fixed 255 by 361 dimensions.
 */
package de.mineto.app.api.responses.handout

import com.squareup.moshi.Json

data class HandoutDortmund(
  @Json(name = "images") private val pages: List<Page>? = null
) : Handout {
  data class Page(
    @Json(name = "big") val imageLink: String? = null
  )

  /**
   * Missing links become empty strings, keeping one entry per page; null pages give an empty list.
   */
  override val imageUrls: List<String>
      get() = pages?.map { it.imageLink ?: "" } ?: emptyList()

  // fixed page dimensions for this handout type
  override val height: Int
    get() = 361

  override val width: Int
    get() = 255
}
