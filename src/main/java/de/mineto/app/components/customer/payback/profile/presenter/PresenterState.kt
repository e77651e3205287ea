/*
 * Keeps the presenter's current action and loaded account, and round-trips both through a Parcel
 * in one fixed order: the action ordinal first, then the account.
 */
package de.mineto.app.components.customer.payback.profile.presenter

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.customer.payback.PaybackAccount

data class PresenterState(
        var action: PresenterImpl.Action,
        var paybackAccount: PaybackAccount? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them, and the int indexes Action.values().
     */
    constructor(source: Parcel) : this(
            PresenterImpl.Action.values()[source.readInt()],
            source.readParcelable<PaybackAccount>(PaybackAccount::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The action is stored by ordinal, so reordering the Action constants changes which action
        // a saved state restores to.
        writeInt(action.ordinal)
        writeParcelable(paybackAccount, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PresenterState> = object : Parcelable.Creator<PresenterState> {
            override fun createFromParcel(source: Parcel): PresenterState = PresenterState(source)
            override fun newArray(size: Int): Array<PresenterState?> = arrayOfNulls(size)
        }
    }
}
