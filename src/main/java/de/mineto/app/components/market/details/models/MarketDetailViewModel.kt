/*
 * Holds one market's display data and makes it Parcelable by hand. writeToParcel writes the fields
 * in constructor order, and CREATOR reads them back in that same order. The two sides must stay in
 * step: adding, removing or reordering a field on one side only shifts every later read.
 */
package de.mineto.app.components.market.details.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.api.responses.market.ApiMarket

/**
 * Market details for display. Contains address, travel distance and opening hours.
 */
data class MarketDetailViewModel(
    val id: String,
    val name: String,
    val address: String?,
    val phone: String?,
    val openingHours: ApiMarket.ApiOpeningHours?,
    val type: String,
    val latitude: Double,
    val longitude: Double,
    val showNavigateButton: Boolean = false,
    val isMarketSelected: Boolean = false,
    val travelDistance: String? = null,
    val travelTime: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(address)
            writeString(phone)
            // An int flag, 0 for absent and 1 for present, tells the reader whether opening-hours
            // data follows, and the reader checks it before delegating to the opening-hours
            // CREATOR.
            if (openingHours == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                openingHours.writeToParcel(parcel, flags)
            }
            writeString(type)
            writeDouble(latitude)
            writeDouble(longitude)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (showNavigateButton) 1 else 0)
            writeInt(if (isMarketSelected) 1 else 0)
            writeString(travelDistance)
            writeString(travelTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketDetailViewModel> {

            // id, name and type are non-null, so their reads use !! and throw if the parcel holds
            // null at those positions.
            override fun createFromParcel(parcel: Parcel) = MarketDetailViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { hasOpeningHours ->
                    if (hasOpeningHours == 0) null else ApiMarket.ApiOpeningHours.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MarketDetailViewModel?> = arrayOfNulls(size)
        }
    }
}
