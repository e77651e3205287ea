/*
 * Holds one pickup location's type, company name, name, address and coordinates as a Parcelable,
 * so the Android framework can write it to a Parcel and rebuild it later.
 */
package de.mineto.app.components.shop.pickup.ui

import android.os.Parcel
import android.os.Parcelable

data class PickupMarketMapModel(
    val type: String,
    val companyName: String,
    val name: String,
    val address: String,
    val longitude: Double,
    val latitude: Double
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: four strings, then longitude,
     * then latitude. If either side's order changes alone, the values come back under the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(companyName)
        out.writeString(name)
        out.writeString(address)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupMarketMapModel> {
            override fun createFromParcel(parcel: Parcel): PickupMarketMapModel {
                return PickupMarketMapModel(parcel)
            }

            override fun newArray(size: Int): Array<PickupMarketMapModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
