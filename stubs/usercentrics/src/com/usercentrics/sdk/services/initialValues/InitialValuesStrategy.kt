// Stand-in for the consent SDK's initial values strategy: which layer to show at start.
package com.usercentrics.sdk.services.initialValues

import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.services.settings.SettingsLegacy

internal class InitialValuesStrategy(
    private val settingsInstance: SettingsLegacy,
    private val dataFacade: DataFacade,
    private val storage: DeviceStorage,
    private val location: () -> Location
) {
    /**
     * Stored decisions for the same settings id are applied to the loaded services. The first
     * layer is shown until the user has decided once, unless the settings show it only in the EU
     * and the user is known to be elsewhere.
     */
    fun handleAndGetInitialValues(isFirstInit: Boolean, controllerId: String): InitialUIValues {
        val settings = settingsInstance.getSettings()
        if (!isFirstInit && storage.getSettingsId() == settings.id) {
            val merged = dataFacade.getMergedServicesAndSettingsFromStorage()
            settingsInstance.setSettings(
                merged.mergedSettings.copy(categories = settingsInstance.mergeServicesIntoExistingCategories(merged.mergedServices))
            )
        }
        val hasDecided = storage.gdprServiceLastInteractionTimestamp() != null
        val outsideEU = settings.gdprOptions.displayOnlyForEU && location().let {
            it.userCountry.isObjectWithValues() && !it.isUserInEU()
        }
        val initialLayer = if (hasDecided || outsideEU) InitialView.NONE else InitialView.FIRST_LAYER
        return InitialUIValues(initialLayer = initialLayer, variant = getUIVariant(settings))
    }

    fun getUIVariant(settings: UCExtendedSettings): UIVariant = when {
        settings.ccpaOptions.isActive == true -> UIVariant.CCPA
        settings.tcfEnabled -> UIVariant.TCF
        else -> UIVariant.DEFAULT
    }
}
