// Stand-in for the consent SDK's translations API interface.
package com.usercentrics.sdk.core.api.translations

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto

internal interface TranslationsApi {
    fun getTranslations(
        language: String,
        onSuccess: (TranslationsDto) -> Unit,
        onError: (Throwable) -> Unit
    )
}
