/*
 * Bundles a list of recipes, their categories, a total count and an optional recipe of the day,
 * and writes them to a Parcel in a fixed order. That order is the recipe count and recipes, the
 * category count and categories, the total, then a presence flag and the optional recipe, and the
 * Parcel constructor reads it back the same way.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class Recipes(
        val recipes: List<Recipe>
        , val categories: List<RecipeCategory>
        , val totalCount: Int
        , val recipeOfTheDay: Recipe?
) : Parcelable {
    /**
     * Each list is rebuilt by reading its size and calling the element CREATOR that many times;
     * for example, a size of 3 reads three recipes before the category count.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { Recipe.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { RecipeCategory.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { Recipe.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recipes.size)
        for (recipe in recipes) {
            recipe.writeToParcel(parcel, flags)
        }
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalCount)
        // Flag 1 is followed by the recipe's data, while flag 0 stands alone and reads back as
        // null.
        if(recipeOfTheDay != null) {
            parcel.writeInt(1)
            recipeOfTheDay.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipes> {
            override fun createFromParcel(parcel: Parcel): Recipes {
                return Recipes(parcel)
            }

            override fun newArray(size: Int): Array<Recipes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
