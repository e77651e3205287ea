/*
 * Holds the registration response's "ok" flag, read from JSON by Moshi.
 */
package de.mineto.app.api.wifiautologin.model

import com.squareup.moshi.Json

data class ApiRegistrationResult(@Json(name = "ok") val ok: Boolean)
