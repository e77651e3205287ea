// Stand-in for the consent SDK's activity result item: one service id with its consent status.
package com.usercentrics.sdk

import java.io.Serializable

data class UCServiceConsentStatus(val id: String, val status: Boolean) : Serializable
