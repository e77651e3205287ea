/*
 * Carries one alternative for a Substitute as a nullable nan, product and quantity, and makes it
 * Parcelable. Substitute writes a list of these with writeTypedList and reads it back through this
 * CREATOR. Fields go into the Parcel in the same order the private constructor reads them.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class SubstituteAlternative(
        val nan: String? = null,
        val product: Product? = null,
        val quantity: Int? = null) : Parcelable {

    private constructor(source: Parcel) : this(source.readString(),
            source.readParcelable<Product>(Product::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nan)
        writeParcelable(product, flags)
        writeValue(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstituteAlternative> = object : Parcelable.Creator<SubstituteAlternative> {
            override fun createFromParcel(source: Parcel): SubstituteAlternative = SubstituteAlternative(source)
            override fun newArray(size: Int): Array<SubstituteAlternative?> = arrayOfNulls(size)
        }
    }
}
