/*
 * Holds one selectable filter value of a search facet, with its name, hit count, filter query,
 * applied flag and slug. It writes itself to an Android Parcel and is rebuilt from one, so it can
 * be passed in bundles and intents.
 */
package de.mineto.app.components.shop.search.models

import android.os.Parcel
import android.os.Parcelable

data class FacetConstraint(
    val name: String,
    val count: Long,
    val filterQuery: String,
    val applied: Boolean,
    val slug: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(count)
        dest.writeString(filterQuery)
        // Parcel has no Boolean slot here, so the flag is stored as an Int: 1 for applied, 0 for
        // not.
        dest.writeInt(if (applied) 1 else 0)
        dest.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<FacetConstraint> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Any nonzero Int reads
         * back as applied.
         */
        override fun createFromParcel(parcel: Parcel): FacetConstraint {
            return FacetConstraint(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FacetConstraint?> = arrayOfNulls(size)
    }
}
