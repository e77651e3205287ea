/*
 * Pairs a serving quantity with an optional unit and writes both to a Parcel. The nullable unit is
 * encoded as a 0/1 flag, and only a 1 is followed by the unit's own parcel data.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.productmapper.models.PlaintextUnit

data class RecipeServing(
        val quantity: Int
        , val unit: PlaintextUnit?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { PlaintextUnit.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        if(unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeServing> {
            override fun createFromParcel(parcel: Parcel): RecipeServing {
                return RecipeServing(parcel)
            }

            override fun newArray(size: Int): Array<RecipeServing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
