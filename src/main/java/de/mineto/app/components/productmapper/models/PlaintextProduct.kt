/*
 * Stores one plaintext product line and serializes it as the item string followed by two optional
 * fields, quantity and unit, each guarded by a flag. CREATOR reads the fields in exactly the order
 * writeToParcel writes them, so a change to either side must be made to both.
 */
package de.mineto.app.components.productmapper.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model containing a single plaintext product.
 */
data class PlaintextProduct(
    val item: String,
    val quantity: Float?,
    val unit: PlaintextUnit?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaintextProduct> = object : Parcelable.Creator<PlaintextProduct> {
            override fun createFromParcel(source: Parcel) = PlaintextProduct(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() != 0) PlaintextUnit.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<PlaintextProduct?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(item)
        // Optional values are each preceded by a presence flag
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(quantity)
        }
        if (unit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            unit.writeToParcel(this, flags)
        }
    }
}
