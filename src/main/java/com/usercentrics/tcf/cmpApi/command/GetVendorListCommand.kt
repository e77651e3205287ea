package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.core.GVL

class GetVendorListCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
    private val tcfHttpClient: TCFHttpClient
): Command(callback, param, listenerId, next) {

    /**
     * Reports the vendor list JSON through onFinish within this call, or Empty when no GVL for the
     * requested version is at hand.
     */
    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        val tcModel = CmpApiModel.tcModel
        val paramVLVersion = tcModel?.vendorListVersion
        // A null param falls back to the model's vendorListVersion, so the cached model GVL can be
        // chosen below.
        if (param == null) {
            param = paramVLVersion
        }

        lateinit var gvl: GVL
        when {
            // The model's GVL is reused only when the requested version equals the model's. A
            // GVLData param instead builds a new GVL from its fields. Any other request (another
            // version, or no cached model GVL) has no GVL here and reports Empty.
            param == paramVLVersion && tcModel?.gvl != null -> gvl = tcModel.gvl
            param is GVLData -> {
                val data = param as GVLData
                gvl = GVL(
                    httpClient = tcfHttpClient,
                    group = data.versionOrVendorList,
                    lastUpdated_ = data.lastUpdated,
                    gvlSpecificationVersion_ = data.gvlSpecificationVersion,
                    vendorListVersion_ = data.vendorListVersion,
                    tcfPolicyVersion_ = data.tcfPolicyVersion,
                    vendors_ = data.vendors,
                    features_ = data.features,
                    purposes_ = data.purposes,
                    specialFeatures_ = data.specialFeatures,
                    specialPurposes_ = data.specialPurposes,
                    stacks_ = data.stacks
                )
            }
            else -> return onFinish(CommandRespType.Empty)
        }

        onFinish(
            CommandRespType.VendorList(
                gvl.json
            )
        )
    }
}
