// Stand-in for the consent SDK's generated BuildKonfig constants (SDK version, TCF CMP version).
package com.usercentrics.sdk

internal object BuildKonfig {
    const val sdk_version = "2.0.0"
    const val tcf_cmp_version = 1
}
