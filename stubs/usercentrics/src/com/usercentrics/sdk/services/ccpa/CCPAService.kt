// Stand-in for the consent SDK's CCPA service: keeps the US privacy string in storage.
package com.usercentrics.sdk.services.ccpa

import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.KeyValueStorage

internal class CCPAService(
    private val storage: DeviceStorage,
    private val timeMachine: ITimeMachine
) {
    fun initialize() {
        if (storage.toCCPAStorage().uspString == null) store(CCPAData(1, true, null, false))
    }

    fun getCCPAData(): CCPAData = CCPAData.fromUSPString(storage.toCCPAStorage().uspString)

    fun getCCPADataAsString(): String = getCCPAData().toUSPString()

    fun isOptedOut(): Boolean? = getCCPAData().optedOut

    fun setCcpaStorage(isOptedOut: Boolean) {
        store(CCPAData(1, true, isOptedOut, false))
        storage.setCCPATimestampInMillis(timeMachine.now())
    }

    private fun store(data: CCPAData) {
        storage.storeStringOrIntValues(mapOf(KeyValueStorage.US_PRIVACY_KEY to data.toUSPString()))
    }
}
