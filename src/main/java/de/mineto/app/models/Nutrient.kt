/*
 * Parcelable value pairing a nullable title with a nullable list of NutrientInformation; the title
 * is written first, then the list with writeTypedList, and the list is read back through
 * NutrientInformation.CREATOR.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Nutrient(
        val title: String?,
        val nutrientInformation: List<NutrientInformation>?) : Parcelable {

    /**
     * createTypedArrayList returns null when writeTypedList was given null, so a null list
     * survives the round trip instead of becoming empty.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.createTypedArrayList(NutrientInformation.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeTypedList(nutrientInformation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nutrient> = object : Parcelable.Creator<Nutrient> {
            override fun createFromParcel(source: Parcel): Nutrient = Nutrient(source)
            override fun newArray(size: Int): Array<Nutrient?> = arrayOfNulls(size)
        }
    }
}
