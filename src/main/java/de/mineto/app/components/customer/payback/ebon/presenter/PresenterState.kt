/*
 * Wraps the presenter's current Action so it can be written to and read back from an Android
 * Parcel, storing the action as its enum ordinal.
 */
package de.mineto.app.components.customer.payback.ebon.presenter

import android.os.Parcel
import android.os.Parcelable

data class PresenterState(var action: PresenterImpl.Action) : Parcelable {

    /**
     * Reads the ordinal written by writeToParcel and indexes Action.values(). An ordinal outside
     * the enum range throws.
     */
    constructor(source: Parcel) : this(
        PresenterImpl.Action.values()[source.readInt()]
    )

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresenterState> = object : Parcelable.Creator<PresenterState> {
            override fun createFromParcel(source: Parcel) =
                PresenterState(source)

            override fun newArray(size: Int): Array<PresenterState?> =
                arrayOfNulls(size)
        }
    }

}
