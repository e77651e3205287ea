// Stand-in for the consent SDK's server request and answer models: GraphQL queries, the
// save-consents payload, consent history answers, language list and the generic answer container.
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import kotlinx.serialization.Serializable

@Serializable
internal data class GraphQLQuery(
    val operationName: String,
    val query: String,
    val variables: Map<String, String>? = null
)

@Serializable
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables
)

@Serializable
internal data class SaveConsentsVariables(
    val consents: List<GraphQLConsent>,
    val consentString: GraphQLConsentString?
)

@Serializable
internal data class GraphQLConsent(
    val action: String,
    val applicationVersion: String,
    val controllerId: String,
    val status: String,
    val serviceId: String,
    val serviceTemplateId: String,
    val language: String,
    val processorId: String,
    val referrerControllerId: String,
    val settingsId: String,
    val settingsVersion: String,
    val type: String
)

@Serializable
data class GraphQLConsentString(
    val CCPA: String? = null,
    val TCF2: String? = null
)

@Serializable
data class SaveConsentsData(
    val dataTransferObject: DataTransferObject,
    val consentString: GraphQLConsentString?
) {
    val timestampInSeconds: Long
        get() = dataTransferObject.timestampInSeconds
}

@Serializable
internal data class UserConsentResponse(
    val action: String = "",
    val consentStatus: Boolean = false,
    val consentTemplateId: String = "",
    val consentTemplateVersion: String = "",
    val settingsVersion: String = "",
    val updatedAt: Long = 0L
)

@Serializable
internal data class LanguageData(val languagesAvailable: List<String> = emptyList())

@Serializable
internal data class ResponseContainer<T>(val data: T)
