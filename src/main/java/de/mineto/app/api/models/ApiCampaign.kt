/*
 * Holds campaign data and makes it Parcelable so it can be passed between Android components.
 */
package de.mineto.app.api.models

import android.os.Parcel
import android.os.Parcelable

data class ApiCampaign(val tracking: String, val image: String, val url: String, val identifier: String?) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCampaign> = object : Parcelable.Creator<ApiCampaign> {
            override fun createFromParcel(parcel: Parcel): ApiCampaign {
                // Fields are read in the order writeToParcel writes them; the first three use !!,
                // so a null in any of those positions throws.
                return ApiCampaign(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ApiCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tracking)
        out.writeString(image)
        out.writeString(url)
        out.writeString(identifier)
    }
}
