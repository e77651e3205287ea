/*
 * Defines the common shape of favorites actions, where each one names its kind with one of the
 * action strings below.
 */
package de.mineto.app.api.requests.shop.favorites

import kotlin.annotation.AnnotationRetention

interface ApiAction {
    @ActionType
    val action: String

    /**
     * Source retention, so this marker is dropped before runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionType

    companion object {
        const val ACTION_RENAME = "rename"
        const val ACTION_DELETE_ITEM = "deleteLineItem"
        const val ACTION_MODIFY_LINE_ITEM = "modifyLineItem"
    }
}
