/*
 * Holds a recipe summary and sends it through an Android Parcel using a hand-written writeToParcel
 * and CREATOR, which must read fields in exactly the order they are written. Each nullable field,
 * difficulty and rating, is preceded by an int flag: 0 for null, 1 for present. The rating is
 * written inline by RecipeRating's own writer and read back by its CREATOR, so both sides of that
 * nested format must stay in step with this one.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class Recipe(
    val id: String,
    val title: String,
    val detailUrl: String,
    val imageUrls: List<String>,
    val preparationTimeInMinutes: Int,
    val cookingTimeInMinutes: Int,
    val totalTimeInMinutes: Int,
    val difficulty: Int?,
    val rating: RecipeRating?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.detailUrl)
        parcel.writeStringList(this.imageUrls)
        parcel.writeInt(this.preparationTimeInMinutes)
        parcel.writeInt(this.cookingTimeInMinutes)
        parcel.writeInt(this.totalTimeInMinutes)
        // The flag lets null be told apart from any real difficulty, including 0; createFromParcel
        // reads this flag before deciding whether a value follows.
        if (this.difficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.difficulty)
        }
        if (this.rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The rating's bytes sit between this flag and the end of the parcel data, so any
            // mismatch between RecipeRating's writer and its CREATOR shifts everything read after
            // it.
            this.rating.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipe> = object : Parcelable.Creator<Recipe> {

            override fun createFromParcel(parcel: Parcel): Recipe {
                // The !! throws a NullPointerException if a null string was stored; this writer
                // only writes non-null properties, so parcels it produced pass.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val detailUrl = parcel.readString()!!
                val imageUrls = parcel.createStringArrayList()!!
                // The three ints arrive in written order (preparation, cooking, total), so min
                // holds the preparation time.
                val min = parcel.readInt()
                val cook = parcel.readInt()
                val total = parcel.readInt()
                val difficulty = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val rating = if (parcel.readInt() == 0) {
                    null
                } else {
                    RecipeRating.CREATOR.createFromParcel(parcel)
                }

                return Recipe(
                        id,
                        title,
                        detailUrl,
                        imageUrls,
                        min,
                        cook,
                        total,
                        difficulty,
                        rating)
            }

            override fun newArray(size: Int): Array<Recipe?> {
                return arrayOfNulls(size)
            }
        }
    }

}
