/*
 * Holds the start and end strings and an optional label of an offer period from JSON, and copies
 * them through an Android Parcel in the order from, until, label.
 */
package de.mineto.app.api.responses.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiOfferDuration(
        @Json(name = "from") val fromTimestamp: String,
        @Json(name = "until") val untilTimestamp: String,
        val label: String?
) : Parcelable {
    /**
     * Reads in write order; the two timestamps use !!, so a null there throws, while label may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(fromTimestamp)
        writeString(untilTimestamp)
        writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiOfferDuration> = object : Parcelable.Creator<ApiOfferDuration> {
            override fun createFromParcel(parcel: Parcel) = ApiOfferDuration(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ApiOfferDuration?>(size)

        }
    }
}
