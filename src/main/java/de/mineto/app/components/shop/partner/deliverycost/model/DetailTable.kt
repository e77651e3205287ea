/*
 * Parcelable table model nested as table, then rows, then cells. Only Cell requires its text and
 * type, and all other fields default to null.
 */
package de.mineto.app.components.shop.partner.deliverycost.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailTable(
    val title: String? = null,
    val type: String? = null,
    val rows: List<Row>? = null
) : Parcelable {
    @Parcelize
    data class Row(
        val cells: List<Cell>? = null
    ) : Parcelable {
        @Parcelize
        data class Cell(
            val text: String,
            val type: String
        ) : Parcelable
    }
}
