/*
 * Names a recipe category with a code and a map of query string pairs, all defaulting to empty,
 * and parcels it by hand. The map is written as its entry count followed by alternating key and
 * value strings, and read back into a LinkedHashMap, which keeps the order in which the entries
 * were written.
 */
package de.mineto.app.components.recipes.models

import android.os.Parcel
import android.os.Parcelable

data class RecipeCategory(
        val name: String = "",
        val code: String = "",
        val query: Map<String, String> = emptyMap()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.code)
        // The count tells the reader how many pairs follow; for example {"a":"1","b":"2"} is
        // written as 2, "a", "1", "b", "2".
        parcel.writeInt(this.query.size)
        for (entry in this.query) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeCategory> = object : Parcelable.Creator<RecipeCategory> {

            override fun createFromParcel(parcel: Parcel): RecipeCategory {
                val name = parcel.readString()!!
                val code = parcel.readString()!!
                val size = parcel.readInt()
                val query: MutableMap<String, String> = LinkedHashMap(size)
                // When size is 0 the range is empty, so no strings are read. Kotlin evaluates the
                // index before the assigned value, so the key string is read before the value
                // string, which matches the write order.
                for (i in 0..size - 1) {
                    query[parcel.readString()!!] = parcel.readString()!!
                }

                return RecipeCategory(
                        name,
                        code,
                        query)
            }

            override fun newArray(size: Int): Array<RecipeCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

}
