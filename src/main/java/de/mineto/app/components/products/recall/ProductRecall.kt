package de.mineto.app.components.products.recall

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * This is the local class [ProductRecall] which is used to perform the
 * recall service within the [ProductRecallComponent].
 *
 * There is a mapper function to this class defined in the [Models.kt].
 */

@SuppressLint("ParcelCreator")
data class ProductRecall(
        val productTitle: String?,
        val reason: String?,
        val link: String?
) : Parcelable {

    /**
     * The write order must match createFromParcel: title, reason, link. Swapping either side mixes
     * up the strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productTitle)
            writeString(reason)
            writeString(link)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This static CREATOR is needed to use the [ProductRecall] object as
     * a key equipped bundle data of an intent.
     */

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android needs in order to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecall> = object : Parcelable.Creator<ProductRecall> {
            // readString may return null, which the nullable properties accept.
            override fun createFromParcel(parcel: Parcel): ProductRecall =
                    with(parcel) { ProductRecall(readString(), readString(), readString()) }

            override fun newArray(size: Int): Array<out ProductRecall?> {
                return arrayOfNulls(size)
            }
        }
    }
}
