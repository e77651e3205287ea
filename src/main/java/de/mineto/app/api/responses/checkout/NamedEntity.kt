package de.mineto.app.api.responses.checkout

import com.squareup.moshi.Json

/**
 * A general purpose data class.
 *
 * [key] - a key for something.
 * [value] - a value for [key], which might be null.
 */
data class NamedEntity(
  @Json(name = "title") val key: String,
  val value: String? = null
)
