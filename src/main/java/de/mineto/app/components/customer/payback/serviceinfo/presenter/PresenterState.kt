/*
 * Parcelable holder of the presenter's current Action. The action is written as its ordinal int
 * and read back by indexing Action.values(). For example, 1 restores
 * REMOVE_PAYBACK_ACCOUNT_BINDING.
 */
package de.mineto.app.components.customer.payback.serviceinfo.presenter

import android.os.Parcel
import android.os.Parcelable

class PresenterState(var action: PresenterImpl.Action) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PresenterState> {
            override fun createFromParcel(source: Parcel) = PresenterState(source)

            override fun newArray(size: Int): Array<PresenterState?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(source: Parcel) : this(
        PresenterImpl.Action.values()[source.readInt()]
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action.ordinal)
    }
}
