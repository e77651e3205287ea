/*
 * Pairs an optional filter string with an optional Facets value and writes both to a Parcel. An
 * Int flag placed before the nested Facets data tells the reader whether that data follows.
 */
package de.mineto.app.components.shop.search.models

import android.os.Parcel
import android.os.Parcelable

data class FacetFilterResult(
    val facetFilter: String?,
    val facets: Facets?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(facetFilter)
        // The 0 or 1 flag must come right before the Facets data, because createFromParcel reads
        // it to decide whether to parse Facets or return null.
        if (facets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facets.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FacetFilterResult> {
        override fun createFromParcel(parcel: Parcel): FacetFilterResult {
            return FacetFilterResult(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Facets.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FacetFilterResult?> = arrayOfNulls(size)
    }
}
