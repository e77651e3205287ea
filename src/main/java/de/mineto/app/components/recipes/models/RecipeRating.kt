/*
 * Sends an average score and a vote count through a Parcel as a float followed by an int, and the
 * Parcel constructor reads them back in that order.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class RecipeRating(
        val average: Float,
        val votes: Int
) : Parcelable {
    /**
     * Reads must follow writeToParcel's float-then-int order, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(average)
        parcel.writeInt(votes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeRating> {
            override fun createFromParcel(parcel: Parcel): RecipeRating {
                return RecipeRating(parcel)
            }

            override fun newArray(size: Int): Array<RecipeRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
