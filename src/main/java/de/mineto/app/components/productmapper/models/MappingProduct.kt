/*
 * Wraps a Product with an optional amount factor and flattens both into a Parcel so the pair can
 * be passed between Android components. writeToParcel and CREATOR must handle the same fields in
 * the same order: the product's own data first, then an int flag, then the float only when the
 * flag is 1.
 */
package de.mineto.app.components.productmapper.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder

/**
 * Model holding a [Product] as part of [PlaintextProductMapping],
 * together with an optional [calculatedAmountFactor] for that [Product].
 */
data class MappingProduct(
    override val product: Product,
    val calculatedAmountFactor: Float?
) : ProductHolder, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MappingProduct> = object : Parcelable.Creator<MappingProduct> {
            // Any nonzero flag counts as present, so a null factor takes one int in the parcel and
            // a set factor takes an int followed by a float.
            override fun createFromParcel(source: Parcel) = MappingProduct(
                Product.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readFloat()
            )
            override fun newArray(size: Int) = arrayOfNulls<MappingProduct?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        product.writeToParcel(this, flags)
        // A presence flag precedes the optional factor
        if (calculatedAmountFactor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(calculatedAmountFactor)
        }
    }
}
