/*
 * Holds a product's storage, preparation and serving details and makes them Parcelable.
 * writeToParcel writes three fields, and the private constructor reads them back in that same
 * order.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class ServingAndStorage(val consumerUsageStorageInstructions: String?,
                             val preparationInformation: List<PreparationInformation>?,
                             val servingSuggestion: String?) : Parcelable {

    /**
     * The read order must mirror writeToParcel: string, typed list, string. Reordering either side
     * would shift values into the wrong fields.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.createTypedArrayList(PreparationInformation.CREATOR),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(consumerUsageStorageInstructions)
        dest.writeTypedList(preparationInformation)
        dest.writeString(servingSuggestion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServingAndStorage> = object : Parcelable.Creator<ServingAndStorage> {
            override fun createFromParcel(source: Parcel): ServingAndStorage = ServingAndStorage(source)
            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<ServingAndStorage?> = arrayOfNulls(size)
        }
    }
}
