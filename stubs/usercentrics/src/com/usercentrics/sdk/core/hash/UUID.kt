// Stand-in for the consent SDK's UUID helper.
package com.usercentrics.sdk.core.hash

internal object UUID {
    fun random(): String = java.util.UUID.randomUUID().toString()
}
