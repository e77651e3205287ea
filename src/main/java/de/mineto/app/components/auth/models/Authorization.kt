/*
 * Holds a user's access and refresh tokens, the absolute time they expire and the user id. It is
 * built either from stored values or from a token API response, whose relative lifetime is turned
 * into a fixed date.
 */
package de.mineto.app.components.auth.models

import de.mineto.app.api.models.auth.ApiTokenResponse

import java.util.Date

import kotlin.jvm.JvmStatic

data class Authorization(
        val accessToken: String,
        val refreshToken: String,
        val expirationDate: Date,
        val userId: String
) {

    /**
     * Takes the expiry as epoch milliseconds, the same unit as Date.time, and wraps it in a Date.
     */
    constructor(
            accessToken: String,
            refreshToken: String,
            expirationDateLong: Long,
            userId: String
    ) : this(accessToken, refreshToken, Date(expirationDateLong), userId)

    companion object {

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun from(response: ApiTokenResponse): Authorization {
            if (     response.accessToken  == null
                 ||  response.refreshToken == null
                 ||  response.expiresIn    == null
                 ||  response.userId       == null ) throw IllegalArgumentException(
                    "Token response is missing mandatory fields")

            // expiresIn is read as seconds from now, so "3600" gives the current time plus
            // 3,600,000 ms. A non-numeric value makes parseInt throw NumberFormatException.
            val expirationDate = Date(Date().time + Integer.parseInt(
                    response.expiresIn) * 1000)

            return Authorization(
                    accessToken = response.accessToken,
                    refreshToken = response.refreshToken,
                    expirationDate = expirationDate,
                    userId = response.userId
            )
        }
    }


}
