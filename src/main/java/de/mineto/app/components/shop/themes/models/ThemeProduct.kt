/*
 * A tile that wraps a product. It is parcelled as its type string followed by the product's fields
 * written inline, and CREATOR reads them back in that order. A null type string throws a
 * NullPointerException on reading.
 */
package de.mineto.app.components.shop.themes.models

import android.os.Parcel
import android.os.Parcelable

import de.mineto.app.models.Product

data class ThemeProduct(
    override val type: String,
    override val product: Product
) : Tile {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        product.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeProduct> {
            override fun createFromParcel(source: Parcel): ThemeProduct = ThemeProduct(source.readString()!!, Product.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<ThemeProduct?> = arrayOfNulls(size)
        }
    }
}
