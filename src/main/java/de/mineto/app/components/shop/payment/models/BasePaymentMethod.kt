/*
 * Holds a payment method's type, its optional name and icon resources, and its state flags, and
 * makes it Parcelable so it can travel in a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. A nullable Int is
 * written as a flag followed by its value, and each Boolean is written as an int.
 */
package de.mineto.app.components.shop.payment.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * shouldBeSaved is the only mutable property, but it still takes part in the generated equals and
 * hashCode, so changing it changes equality.
 */
data class BasePaymentMethod(
        override val methodType: String,
        @StringRes override val nameResId: Int? = null,
        @DrawableRes override val iconResId: Int? = null,
        override val isEnabled: Boolean,
        override val hasExistingData: Boolean = false,
        override var shouldBeSaved: Boolean = false): AbstractPaymentMethod(), Parcelable
{
    override fun describeContents() = 0

    // Nullable values are preceded by a flag: 0 for null, 1 for a following value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(methodType)
        // apply passes the value through unchanged and only serves to branch on null. For example,
        // 42 is written as 1 then 42, while null is written as a single 0.
        nameResId.apply { if (this == null) writeInt(0) else {
            writeInt(1)
            writeInt(this)
        }}
        iconResId.apply { if (this == null) writeInt(0) else {
            writeInt(1)
            writeInt(this)
        }}
        // Booleans are written as 1 or 0 and read back with != 0.
        writeInt((if (isEnabled) 1 else 0))
        writeInt((if (hasExistingData) 1 else 0))
        writeInt((if (shouldBeSaved) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePaymentMethod> = object : Parcelable.Creator<BasePaymentMethod> {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order. A
            // 0 flag skips the value read, which keeps the later fields aligned.
            override fun createFromParcel(parcel: Parcel): BasePaymentMethod = BasePaymentMethod(parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
            // Parcelable needs this for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<BasePaymentMethod?> = arrayOfNulls(size)
        }
    }
}
