/*
 * Adds card data to the shared payment method fields: a pseudo card number, an id, an expired flag
 * and expiry text. It parcels them with the same field-by-field scheme as BasePaymentMethod, with
 * the card fields appended after the shared ones. Parcelable comes in through PaymentMethod,
 * because these overrides need a supertype that declares them. There is no defaults-based
 * construction for the resource ids, so every caller supplies them explicitly.
 */
package de.mineto.app.components.shop.payment.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CreditCard(
        override val methodType: String,
        @StringRes override val nameResId: Int?,
        @DrawableRes override val iconResId: Int?,
        override val isEnabled: Boolean,
        override val hasExistingData: Boolean = false,
        override var shouldBeSaved: Boolean = false,
        val pseudoCardNumber: String?,
        val id: String?,
        val creditCardExpired: Boolean?,
        val creditCardExpiry: String?
): AbstractPaymentMethod()
{
    override fun describeContents() = 0

    // Nullable values are preceded by a flag: 0 for null, 1 for a following value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(methodType)
        nameResId.apply { if (this == null) writeInt(0) else {
            writeInt(1)
            writeInt(this)
        }}
        iconResId.apply { if (this == null) writeInt(0) else {
            writeInt(1)
            writeInt(this)
        }}
        writeInt((if (isEnabled) 1 else 0))
        writeInt((if (hasExistingData) 1 else 0))
        writeInt((if (shouldBeSaved) 1 else 0))
        // writeString accepts null, so the nullable strings need no flag, unlike the nullable Ints
        // and the nullable Boolean.
        writeString(pseudoCardNumber)
        writeString(id)
        // A nullable Boolean takes up to two ints: true is written as 1,1, false as 1,0, and null
        // as just 0.
        creditCardExpired.apply { if (this == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (this) 1 else 0))
        }}
        writeString(creditCardExpiry)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            // Each argument reads in the order written above. The expired flag decides whether a
            // second int is read, so a mismatch here would shift creditCardExpiry onto the wrong
            // data.
            override fun createFromParcel(parcel: Parcel): CreditCard = CreditCard(parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString())
            // Required by Parcelable for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }
}
