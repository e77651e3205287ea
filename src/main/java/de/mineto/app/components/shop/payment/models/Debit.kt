/*
 * Builds the direct-debit payment option and makes it Parcelable, so it can travel in an Intent or
 * Bundle. writeToParcel writes each property in a fixed order, and CREATOR reads them back in that
 * same order. The two must change together: if a field is added or reordered on only one side,
 * later fields are read from the wrong position.
 */
package de.mineto.app.components.shop.payment.models

import android.os.Parcel
import android.os.Parcelable

data class Debit(
    override val methodType: String,
    override val nameResId: Int?,
    override val iconResId: Int?,
    val cardOwnerInformation: String?,
    override val isEnabled: Boolean,
    override val hasExistingData: Boolean = false,
    override var shouldBeSaved: Boolean = false,

    val id: String? = null
) : AbstractPaymentMethod() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(methodType)

            // Each nullable int is written as a presence flag, followed by the value only when it
            // is present. For example, null writes just 0, while 5 writes 1 and then 5.
            if (nameResId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nameResId)
            }

            if (iconResId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconResId)
            }

            writeString(cardOwnerInformation)
            // Booleans are written as ints, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (hasExistingData) 1 else 0)
            writeInt(if (shouldBeSaved) 1 else 0)

            writeString(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Debit> = object : Parcelable.Creator<Debit> {
            // Reads the values in the order writeToParcel wrote them. Because of the !!, a null
            // string in the methodType slot throws.
            override fun createFromParcel(parcel: Parcel): Debit =
                parcel.run {
                    Debit(
                        methodType = readString()!!,
                        nameResId = if (readInt() == 0) null else readInt(),
                        iconResId = if (readInt() == 0) null else readInt(),
                        cardOwnerInformation = readString(),

                        isEnabled = readInt() != 0,
                        hasExistingData = readInt() != 0,
                        shouldBeSaved = readInt() != 0,

                        id = readString()
                    )
                }

            override fun newArray(size: Int): Array<Debit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
