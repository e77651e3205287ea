/*
 * Talks to the consent backend over HTTP: it reads a controller's consent history with a GET and
 * saves new consents with a GraphQL mutation sent as a POST. getUserConsents builds a query-string
 * URL from getConsentsBaseUrl and decodes the JSON reply into a list of UserConsentResponse.
 * saveConsents goes through createSaveConsentsQueryJson, createSaveConsentsQuery and
 * mapGraphQLConsents to build the request body. It then attaches headers from createGraphQLOptions
 * and posts to saveConsentsBaseUrl. Results and failures from the HTTP layer reach the caller only
 * through the onSuccess and onError callbacks.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpHeaders
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.hash.UUID
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.models.api.GraphQLConsent
import com.usercentrics.sdk.models.api.GraphQLQueryMutation
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.SaveConsentsVariables
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class ConsentsApiImpl(
    private val requests: HttpRequests,
    private val getConsentsBaseUrl: String,
    private val saveConsentsBaseUrl: String
) : ConsentsApi {

    override fun getUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val url = createUserConsentsUrl(controllerId)
        // No headers are sent on this read. The body is decoded with a Json instance from
        // JsonFactory.create(), and the list type is inferred from the onSuccess parameter type.
        requests.get(
            url = url,
            headers = null,
            onSuccess = { responseJson: String ->
                onSuccess(JsonFactory.create().decodeFromString(responseJson))
            },
            onError = onError
        )
    }

    override fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val body: String = createSaveConsentsQueryJson(consentsData)
        val options: HttpHeaders = createGraphQLOptions()
        // The POST goes to saveConsentsBaseUrl as given, with no path appended, unlike the read
        // URL.
        requests.post(
            url = saveConsentsBaseUrl,
            body = body,
            headers = options,
            onSuccess = { onSuccess() },
            onError = onError
        )
    }

    /**
     * createGraphQLOptions runs once per saveConsents call, so each save gets a new X-Request-ID
     * from UUID.random().
     */
    private fun createGraphQLOptions(): HttpHeaders {
        return HttpHeaders(
            mapOf(
                "Accept" to "application/json",
                "Access-Control-Allow-Origin" to "*",
                "X-Request-ID" to UUID.random()
            )
        )
    }

    private fun createSaveConsentsQueryJson(
        consentsData: SaveConsentsData,
    ): String {
        val query = createSaveConsentsQuery(consentsData)
        return JsonFactory.create().encodeToString(query)
    }

    private fun createSaveConsentsQuery(
        consentsData: SaveConsentsData
    ): GraphQLQueryMutation {
        val graphQLConsents = mapGraphQLConsents(consentsData.dataTransferObject)
        // ${'$'} puts a literal dollar sign into the string, so the GraphQL variable names
        // $consents and $consentString are not read as Kotlin string templates.
        return GraphQLQueryMutation(
            operationName = "saveConsents",
            query = """mutation saveConsents(${'$'}consents: [NewCreateConsentInput], ${'$'}consentString: ConsentString) { saveConsents(consents: ${'$'}consents, consentString: ${'$'}consentString) { data { consentId } } }""".trimMargin(),
            variables = SaveConsentsVariables(
                consents = graphQLConsents,
                consentString = consentsData.consentString
            )
        )
    }

    /**
     * Produces one GraphQLConsent per service. Action, type, language and the settings fields are
     * copied from the shared DataTransferObject into every entry, and only status, serviceId,
     * serviceTemplateId and processorId vary per service. An empty services list gives an empty
     * consents array.
     */
    private fun mapGraphQLConsents(dataTransferObject: DataTransferObject) =
        dataTransferObject.services.map { service ->
            GraphQLConsent(
                action = dataTransferObject.consent.action.text,
                applicationVersion = dataTransferObject.applicationVersion,
                controllerId = dataTransferObject.settings.controllerId,
                status = if (service.status) "1" else "0",
                serviceId = service.id,
                serviceTemplateId = service.version,
                language = dataTransferObject.settings.language,
                processorId = service.processorId,
                referrerControllerId = dataTransferObject.settings.referrerControllerId,
                settingsId = dataTransferObject.settings.id,
                settingsVersion = dataTransferObject.settings.version,
                type = dataTransferObject.consent.type.text
            )
        }

    private fun createUserConsentsUrl(controllerId: String): String {
        // With getConsentsBaseUrl "B" and controllerId "abc", the result is
        // "B/consentsHistory?controllerId=abc". The id is inserted exactly as passed.
        return "$getConsentsBaseUrl/consentsHistory?controllerId=$controllerId"
    }
}
