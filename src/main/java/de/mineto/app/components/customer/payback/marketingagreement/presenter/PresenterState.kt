/*
 * Writes the presenter's single current action into an Android Parcel and rebuilds it from one, so
 * the presenter can replay it after a restore.
 */
package de.mineto.app.components.customer.payback.marketingagreement.presenter

import android.os.Parcel
import android.os.Parcelable

import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterImpl.Action

data class PresenterState(
    var action: Action
) : Parcelable {

    /**
     * Reads back the ordinal from writeToParcel, so for example 6 maps to REVOKE_AGREEMENT. An int
     * outside the enum range throws ArrayIndexOutOfBoundsException.
     */
    constructor(source: Parcel) : this(
        action = Action.values()[source.readInt()]
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action.ordinal)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PresenterState> = object : Parcelable.Creator<PresenterState> {
            override fun createFromParcel(source: Parcel): PresenterState {
                return PresenterState(source)
            }

            override fun newArray(size: Int): Array<PresenterState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
