package de.mineto.app.api.models.shop.basket

import androidx.annotation.StringDef

/**
 * Each implementation's action string is one of the constants below.
 */
interface ApiAction {

    @ItemAction
    val action: String

    companion object {

        /** product quantity has changed, or it has been added to the basket */
        const val MODIFY = "modifyLineItem"

        /** product has been removed from the basket */
        const val DELETE = "deleteLineItem"

        /** the store has changed */
        const val CHANGE_STORE = "changeStore"

    }

    /**
     * Limits annotated values to these three constants in lint checks; the annotation is kept only
     * in source.
     */
    @StringDef(MODIFY, DELETE, CHANGE_STORE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemAction
}
