/*
 * Parcelable value of two nullable strings that serves as the element type of Nutrient's typed
 * list, which restores each element through this CREATOR.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class NutrientInformation(
        val nutrientType: String?,
        val quantityAndUnit: String?
): Parcelable {

    /**
     * Reads nutrientType and then quantityAndUnit, the order writeToParcel writes them; a null
     * string is written and read back as null.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nutrientType)
        writeString(quantityAndUnit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutrientInformation> = object : Parcelable.Creator<NutrientInformation> {
            override fun createFromParcel(source: Parcel): NutrientInformation = NutrientInformation(source)
            override fun newArray(size: Int): Array<NutrientInformation?> = arrayOfNulls(size)
        }
    }
}
