/*
 * Holds a preparation text plus an ordered list of steps and writes them to an Android Parcel as
 * the text, then the step count, then each step. The Parcel constructor reads them back in the
 * same order, so the two must change together.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class RecipeDetailsPreparation(
        val text: String
        , val steps: List<RecipeDetailsPreparationStep>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { RecipeDetailsPreparationStep.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The reading constructor uses this count to rebuild that many steps, so an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeDetailsPreparation> {
            override fun createFromParcel(parcel: Parcel): RecipeDetailsPreparation {
                return RecipeDetailsPreparation(parcel)
            }

            override fun newArray(size: Int): Array<RecipeDetailsPreparation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
