// Stand-in for the consent SDK's TCF service. TCF is not part of this build: every TCF action
// reports an error and no TC string is kept.
package com.usercentrics.sdk.services.tcf

import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions

enum class TCF_DECISION_UI_LAYER {
    FIRST_LAYER,
    SECOND_LAYER
}

internal class TCF {
    private val notAvailable = "TCF is not available in this build"

    fun initialize(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) = onFailure(UCError(notAvailable))

    fun getTCFData(): TCFData = TCFData(tcString = "")

    fun setUIAsClosed() {}

    fun setUIAsOpen() {}

    fun updateChoices(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) = onFailure(UCError(notAvailable))

    fun acceptAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) =
        onFailure(UCError(notAvailable))

    fun denyAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) =
        onFailure(UCError(notAvailable))

    fun changeLanguage(language: String, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) =
        onFailure(UCError(notAvailable))
}
