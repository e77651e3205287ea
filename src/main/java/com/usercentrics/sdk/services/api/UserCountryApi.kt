/*
 * Looks up the caller's location with a GraphQL query posted to a host chosen by the injected
 * NetworkMode. fetchUserCountry builds a GraphQLQuery and serializes it with the injected Json,
 * then posts it with no headers. It decodes the reply as a ResponseContainer and passes only its
 * LocationData on to onSuccess. Every failure, whether in decoding or in transport, reaches
 * onError as a UCError with the same message.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.models.api.GraphQLQuery
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.location.LocationData

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class UserCountryApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode
) {
    fun fetchUserCountry(
        onSuccess: (LocationData) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchUserCountry")
        // The query takes no variables, so variables is null. It asks for countryCode, countryName
        // and regionCode, which the LocationData decoding below relies on.
        val query = GraphQLQuery(
            operationName = "clientLocation",
            query = "query clientLocation { clientLocation { countryCode countryName regionCode } }",
            variables = null
        )

        val body = json.encodeToString(query)
        val url = when (networkMode) {
            NetworkMode.WORLD -> "https://graphql.usercentrics.eu/graphql#location"
            NetworkMode.EU -> "https://api.eu.usercentrics.eu/graphql#location"
        }
        restClient.post(
            url = url,
            body = body,
            headers = null,
            onSuccess = { locationJson: String ->
                val response = try {
                    // The reply is expected to wrap the location in a data field. If decoding
                    // fails, onError is called and return@post skips onSuccess.
                    json.decodeFromString<ResponseContainer<LocationData>>(locationJson)
                } catch (e: Exception) {
                    onError(UCError("Something went wrong while fetching the user's country.", e))
                    return@post
                }
                onSuccess(response.data)
            },
            onError = { err ->
                logger.debug("Error fetchUserCountry", err)
                onError(UCError("Something went wrong while fetching the user's country.", err))
            }
        )
    }
}
