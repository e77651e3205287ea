// Stand-in for the consent SDK's consents service interface.
package com.usercentrics.sdk.services.consents

import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings

internal interface ConsentsService {
    fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType,
    )

    fun saveConsents(consentsData: SaveConsentsData)

    fun processConsentsBuffer()
}
