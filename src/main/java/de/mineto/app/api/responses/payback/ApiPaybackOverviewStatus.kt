/*
 * Lists the overview statuses, each read by Moshi from its lower-case snake_case JSON name.
 */
package de.mineto.app.api.responses.payback

import com.squareup.moshi.Json

enum class ApiPaybackOverviewStatus {
    @Json(name = "ok") OK,
    @Json(name = "not_linked") NOT_LINKED,
    @Json(name = "not_registered") NOT_REGISTERED,
    @Json(name = "not_logged_in") NOT_LOGGED_IN
}
