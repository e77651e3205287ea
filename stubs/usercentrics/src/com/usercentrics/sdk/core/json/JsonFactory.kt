// Stand-in for the consent SDK's JsonFactory: the shared kotlinx.serialization Json configuration.
package com.usercentrics.sdk.core.json

import com.usercentrics.sdk.models.settings.UCConsentHistory
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

internal object JsonFactory {
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        serializersModule = SerializersModule {
            contextual(UCConsentHistory::class, UCConsentHistory.serializer())
        }
    }

    fun create(): Json = json
}
