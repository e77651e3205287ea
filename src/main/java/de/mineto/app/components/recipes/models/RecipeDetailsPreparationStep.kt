/*
 * Wraps one preparation step's text so it can be sent through a Parcel. It is usually nested in
 * the parent preparation, whose code calls this writeToParcel and CREATOR directly.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class RecipeDetailsPreparationStep(
        val text: String
) : Parcelable {
    /**
     * Reads the single string that writeToParcel wrote, and throws if the parcel yields null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeDetailsPreparationStep> {
            override fun createFromParcel(parcel: Parcel): RecipeDetailsPreparationStep {
                return RecipeDetailsPreparationStep(parcel)
            }

            override fun newArray(size: Int): Array<RecipeDetailsPreparationStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
