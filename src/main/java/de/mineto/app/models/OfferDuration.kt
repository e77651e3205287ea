/*
 * Holds an offer's label, date range and remaining day count, and writes them to a Parcel and
 * reads them back through CREATOR. Both dates go through Java serialization, and the nullable
 * count gets a presence flag.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OfferDuration(
  val label: String? = null,
  val from: Date? = null,
  val until: Date? = null,
  val remainingDays: Int? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(label)
    writeSerializable(from)
    writeSerializable(until)
    // A leading 1 marks a present value, a lone 0 stands for null
    writeInt(remainingDays?.let {
      writeInt(1)
      it
    } ?: 0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<OfferDuration> =
      object : Parcelable.Creator<OfferDuration> {
        override fun createFromParcel(parcel: Parcel): OfferDuration = with(parcel) {
          OfferDuration(
            readString(),
            readSerializable() as Date?,
            readSerializable() as Date?,
            if (readInt() == 0) null else readInt()
          )
        }

        override fun newArray(size: Int): Array<OfferDuration?> = arrayOfNulls(size)
      }
  }
}
