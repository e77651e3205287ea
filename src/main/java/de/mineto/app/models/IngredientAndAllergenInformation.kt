/*
 * Pair of nullable allergen and ingredient texts made Parcelable by hand. writeToParcel writes
 * allergen then ingredient, and CREATOR rebuilds the object through the private Parcel
 * constructor.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class IngredientAndAllergenInformation(
    val allergen: String?,
    val ingredient: String?
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel, so allergen comes first. Swapping either side
     * would silently exchange the two texts, because both are strings.
     */
    private constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allergen)
        dest.writeString(ingredient)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientAndAllergenInformation> =
            object : Parcelable.Creator<IngredientAndAllergenInformation> {
                override fun createFromParcel(source: Parcel): IngredientAndAllergenInformation =
                    IngredientAndAllergenInformation(source)

                // Used by the platform to allocate typed arrays when unparcelling lists, and each
                // slot starts as null.
                override fun newArray(size: Int): Array<IngredientAndAllergenInformation?> =
                    arrayOfNulls(size)
            }
    }
}
