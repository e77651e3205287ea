/*
 * Holds an optional price that Moshi reads from the JSON key crossOutPrice, and writes it to an
 * Android Parcel so that CREATOR can rebuild it.
 */
package de.mineto.app.api.responses.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiAdditionalFields(
    @Json(name = "crossOutPrice")
    val regularPrice: Int? = null
) : Parcelable {

    /**
     * Flag 0 gives null; otherwise a price follows, so a price of 0 round-trips as flag 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        regularPrice?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiAdditionalFields> = object : Parcelable.Creator<ApiAdditionalFields> {
            override fun createFromParcel(parcel: Parcel) = ApiAdditionalFields(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ApiAdditionalFields?>(size)

        }
    }
}
