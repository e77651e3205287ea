/*
 * Pairs a plaintext product with an optional list of recommended MappingProducts and serializes
 * the whole tree into one Parcel. The plaintext product is written first and the list after it,
 * and each nested model writes itself inline, so the reader must consume the data strictly in
 * write order.
 */
package de.mineto.app.components.productmapper.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model holding the product mapping from a [PlaintextProduct]
 * to its possible product recommendations.
 *
 * [productRecommendations] may be null.
 */
data class PlaintextProductMapping(
    val plaintextProduct: PlaintextProduct,
    val productRecommendations: List<MappingProduct>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaintextProductMapping> = object : Parcelable.Creator<PlaintextProductMapping> {
            override fun createFromParcel(source: Parcel): PlaintextProductMapping {
                val plaintextProduct = PlaintextProduct.CREATOR.createFromParcel(source)
                // A flag of 0 gives null, while an empty list is written as 1 followed by size 0,
                // so null and empty stay distinct after a round trip.
                val productRecommendations = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // For example, two recommendations are written as 1, 2 and then both items,
                    // and are read back into an ArrayList allocated with capacity 2.
                    ArrayList<MappingProduct>(size).apply {
                        repeat(size) { add(MappingProduct.CREATOR.createFromParcel(source)) }
                    }
                }
                return PlaintextProductMapping(plaintextProduct, productRecommendations)
            }
            override fun newArray(size: Int) = arrayOfNulls<PlaintextProductMapping?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        plaintextProduct.writeToParcel(this, flags)
        // A presence flag precedes the optional list, followed by its size and items
        if (productRecommendations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productRecommendations.size)
            productRecommendations.forEach { it.writeToParcel(this, flags) }
        }
    }
}
