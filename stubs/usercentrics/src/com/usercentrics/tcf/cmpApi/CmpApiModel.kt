// Stand-in for the consent SDK's TCF CMP API model (the current TC model, if any).
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.core.GVL

class TCModel(
    val vendorListVersion: Int?,
    val gvl: GVL?
)

object CmpApiModel {
    var tcModel: TCModel? = null
}
