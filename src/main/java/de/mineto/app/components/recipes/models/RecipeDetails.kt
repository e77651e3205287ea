/*
 * Holds the full recipe, including an optional video id, serving, preparation and product
 * mappings, and parcels it by hand. The write order is: id, title, url, image list, youtubeId,
 * flagged serving, the three times, flagged difficulty, flagged rating, preparation, then the
 * mapping count and each mapping. createFromParcel reads in the same order. Nested types write and
 * read their own sections through their writeToParcel and CREATOR, so a change to any of them
 * shifts every field that follows.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.productmapper.models.PlaintextProductMapping

data class RecipeDetails(
    val id: String,
    val title: String,
    val detailUrl: String,
    val imageUrls: List<String>,
    val youtubeId: String?,
    val serving: RecipeServing?,
    val preparationTimeInMinutes: Int,
    val cookingTimeInMinutes: Int,
    val totalTimeInMinutes: Int,
    val difficulty: Int?,
    val rating: RecipeRating?,
    val preparation: RecipeDetailsPreparation,
    val plaintextProductMappings: List<PlaintextProductMapping>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.detailUrl)
        parcel.writeStringList(this.imageUrls)
        // writeString accepts null, so youtubeId needs no flag; the reader keeps it nullable by
        // reading it without !!.
        parcel.writeString(this.youtubeId)
        if (this.serving == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Serving data is written inline after its flag and must be consumed by
            // RecipeServing.CREATOR before the time fields can be read.
            this.serving.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.preparationTimeInMinutes)
        parcel.writeInt(this.cookingTimeInMinutes)
        parcel.writeInt(this.totalTimeInMinutes)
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
            this.rating.writeToParcel(parcel, flags)
        }
        // Preparation is non-null, so it has no flag and is always read at this position by
        // RecipeDetailsPreparation.CREATOR.
        this.preparation.writeToParcel(parcel, flags)
        // The count prefix tells the reader how many mapping blocks follow; for example, two
        // mappings are written as 2 followed by two blocks in list order.
        parcel.writeInt(this.plaintextProductMappings.size)
        for (productMapping in this.plaintextProductMappings) {
            productMapping.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeDetails> = object : Parcelable.Creator<RecipeDetails> {

            override fun createFromParcel(parcel: Parcel): RecipeDetails {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val detailUrl = parcel.readString()!!
                val imageUrls = parcel.createStringArrayList()!!
                val youtubeId = parcel.readString()
                val serving = if (parcel.readInt() == 0) {
                    null
                } else {
                    RecipeServing.CREATOR.createFromParcel(parcel)
                }
                val preparationTimeInMinutes = parcel.readInt()
                val cookingTimeInMinutes = parcel.readInt()
                val totalTimeInMinutes = parcel.readInt()
                // The explicit Int? type keeps the if-expression nullable when one branch is null
                // and the other is readInt's Int.
                val difficulty: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val rating = if (parcel.readInt() == 0) {
                    null
                } else {
                    RecipeRating.CREATOR.createFromParcel(parcel)
                }
                val preparation = RecipeDetailsPreparation.CREATOR.createFromParcel(parcel)
                // The size serves both as the list's initial capacity and as the loop bound; when
                // it is 0, no mappings are read and the list is empty.
                val size = parcel.readInt()
                val plaintextProductMappings = ArrayList<PlaintextProductMapping>(size)
                for (i in 0..size - 1) {
                    plaintextProductMappings.add(
                            PlaintextProductMapping.CREATOR.createFromParcel(parcel))
                }

                // The arguments follow the constructor's parameter order, which differs from the
                // parcel order only in name.
                return RecipeDetails(
                        id,
                        title,
                        detailUrl,
                        imageUrls,
                        youtubeId,
                        serving,
                        preparationTimeInMinutes,
                        cookingTimeInMinutes,
                        totalTimeInMinutes,
                        difficulty,
                        rating,
                        preparation,
                        plaintextProductMappings)
            }

            override fun newArray(size: Int): Array<RecipeDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
