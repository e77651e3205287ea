// Stand-in for the consent SDK's CCPA (US privacy string) data and its stored values.
package com.usercentrics.ccpa

data class CCPAData(
    val version: Int,
    val noticeGiven: Boolean?,
    val optedOut: Boolean?,
    val lspact: Boolean?
) {
    /**
     * The four-character US privacy string, e.g. "1YNN"; "-" marks an unknown value.
     */
    fun toUSPString(): String {
        fun flag(value: Boolean?) = when (value) {
            true -> "Y"
            false -> "N"
            null -> "-"
        }
        return "$version${flag(noticeGiven)}${flag(optedOut)}${flag(lspact)}"
    }

    companion object {
        fun fromUSPString(value: String?): CCPAData {
            fun flag(char: Char?) = when (char) {
                'Y' -> true
                'N' -> false
                else -> null
            }
            if (value == null || value.length != 4) return CCPAData(1, null, null, null)
            return CCPAData(value[0].digitToIntOrNull() ?: 1, flag(value[1]), flag(value[2]), flag(value[3]))
        }
    }
}

class CCPAStorage(val uspString: String?)
