/*
 * Parcelable basket line that pairs a Product with a quantity, a nullable total deposit and a
 * total price, and is exposed as ProductWithQuantity. writeToParcel delegates the product to the
 * product's own parcel code and then writes plain ints. createFromParcel reads those values back
 * in the same order.
 */
package de.mineto.app.components.shop.basket.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.Product

data class LineItem(
        override val product: Product,
        override val quantity: Int,
        val totalDeposit: Int?,
        val totalPrice: Int
) : ProductWithQuantity, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        product.writeToParcel(out, flags)
        writeInt(quantity)
        // A leading 1 marks a present deposit; a lone 0 marks null
        writeInt(totalDeposit?.let {
            writeInt(1)
            it
        } ?: 0)
        writeInt(totalPrice)
    }

    /**
     * A companion named CREATOR yields the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel) = LineItem(
                product = Product.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt(),
                totalDeposit = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                },
                totalPrice = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<LineItem>(size)
    }
}
