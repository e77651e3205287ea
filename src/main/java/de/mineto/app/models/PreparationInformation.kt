/*
 * Parcelable holder for one nullable preparation text. Its private Parcel constructor is reached
 * only through CREATOR and reads back the single string that writeToParcel writes, including null.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class PreparationInformation(
        val preparationInformation: String?
) : Parcelable {
    private constructor(source: Parcel) : this(source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preparationInformation)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparationInformation> = object : Parcelable.Creator<PreparationInformation> {
            override fun createFromParcel(source: Parcel): PreparationInformation = PreparationInformation(source)
            override fun newArray(size: Int): Array<PreparationInformation?> = arrayOfNulls(size)
        }
    }
}
