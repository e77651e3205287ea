// Stand-in for the consent SDK's TCF global vendor list holder and the IAB TCF storage keys.
package com.usercentrics.tcf.core

import com.usercentrics.tcf.TCFHttpClient

class GVL(
    val httpClient: TCFHttpClient,
    val group: Any?,
    val lastUpdated_: String?,
    val gvlSpecificationVersion_: Int?,
    val vendorListVersion_: Int?,
    val tcfPolicyVersion_: Int?,
    val vendors_: Map<String, Any?>?,
    val features_: Map<String, Any?>?,
    val purposes_: Map<String, Any?>?,
    val specialFeatures_: Map<String, Any?>?,
    val specialPurposes_: Map<String, Any?>?,
    val stacks_: Map<String, Any?>?
) {
    /**
     * The version fields as a JSON object.
     */
    val json: String
        get() = "{\"gvlSpecificationVersion\":$gvlSpecificationVersion_,\"vendorListVersion\":$vendorListVersion_," +
            "\"tcfPolicyVersion\":$tcfPolicyVersion_,\"lastUpdated\":${lastUpdated_?.let { "\"$it\"" }}}"
}

object TCFKeys {
    enum class IABTCFKeys(val key: String) {
        CMP_SDK_ID("IABTCF_CmpSdkID"),
        CMP_SDK_VERSION("IABTCF_CmpSdkVersion"),
        POLICY_VERSION("IABTCF_PolicyVersion"),
        GDPR_APPLIES("IABTCF_gdprApplies"),
        TC_STRING("IABTCF_TCString")
    }
}
