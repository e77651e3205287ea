/*
 * Holds one market's delivery area and flattens it into a Parcel as three strings, so Android can
 * pass it between components.
 */
package de.mineto.app.api.responses.market

import android.os.Parcel
import android.os.Parcelable

data class ApiDeliveryArea(val marketId: String, val postalCode: String, val city: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(marketId)
    out.writeString(postalCode)
    out.writeString(city)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ApiDeliveryArea> = object : Parcelable.Creator<ApiDeliveryArea> {
      // Reads the strings in the order writeToParcel writes them; a null string throws on the !!
      // check.
      override fun createFromParcel(parcel: Parcel): ApiDeliveryArea = ApiDeliveryArea(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
      override fun newArray(size: Int): Array<ApiDeliveryArea?> = arrayOfNulls(size)
    }
  }
}
