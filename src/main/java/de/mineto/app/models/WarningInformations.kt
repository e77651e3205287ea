/*
 * Bundles a list of warning pictogram strings with optional signal word, risk, safety and
 * age-verification texts, and makes them Parcelable. writeToParcel writes the five fields in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class WarningInformations(
        val warningPictograms: List<String>,
        val signalWord: String?,
        val riskInformation: String?,
        val safetyInformation: String?,
        val ageVerification: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(warningPictograms)
        out.writeString(signalWord)
        out.writeString(riskInformation)
        out.writeString(safetyInformation)
        out.writeString(ageVerification)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningInformations> = object : Parcelable.Creator<WarningInformations> {
            override fun createFromParcel(parcel: Parcel): WarningInformations {
                // The pictogram list is non-nullable, so if createStringArrayList returns null,
                // the !! throws a NullPointerException and no instance is built.
                return WarningInformations(parcel.createStringArrayList()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WarningInformations?> = arrayOfNulls(size)
        }
    }

}
