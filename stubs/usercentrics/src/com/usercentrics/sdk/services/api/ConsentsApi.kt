// Stand-in for the consent SDK's consents API interface.
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse

internal interface ConsentsApi {
    fun getUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
