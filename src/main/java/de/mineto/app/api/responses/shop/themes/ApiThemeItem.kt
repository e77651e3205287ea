/*
 * Carries a theme's id, name and category and makes it Parcelable so it can travel in a Parcel.
 * writeToParcel writes the three strings in field order, and CREATOR reads them back in that same
 * order, so both must change together.
 */
package de.mineto.app.api.responses.shop.themes

import android.os.Parcel
import android.os.Parcelable

data class ApiThemeItem(
        val id: String,
        val name: String,
        val category: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(category)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiThemeItem> =
            object: Parcelable.Creator<ApiThemeItem> {
                override fun createFromParcel(parcel: Parcel): ApiThemeItem {
                    return ApiThemeItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ApiThemeItem?> =
                    arrayOfNulls(size)
            }
    }
}
