/*
 * Holds a substitute record made of an optional nan, product, stock, quantity and list of
 * alternatives, and lets Android flatten it into a Parcel and rebuild it. writeToParcel writes the
 * fields in a fixed order, and the private constructor must read them back in that same order.
 * CREATOR is the entry point the platform calls to recreate instances.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Substitute(
        val nan: String? = null,
        val product: Product? = null,
        val stock: Int? = null,
        val quantity: Int? = null,
        val alternatives: List<SubstituteAlternative>? = null) : Parcelable {

    private constructor(source: Parcel) : this(source.readString(),
            source.readParcelable<Product>(Product::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(SubstituteAlternative.CREATOR))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nan)
        writeParcelable(product, flags)
        // writeValue and readValue keep a null Int as null, which a plain writeInt could not do.
        writeValue(stock)
        writeValue(quantity)
        writeTypedList(alternatives)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Substitute> = object : Parcelable.Creator<Substitute> {
            override fun createFromParcel(source: Parcel): Substitute = Substitute(source)
            override fun newArray(size: Int): Array<Substitute?> = arrayOfNulls(size)
        }
    }
}
