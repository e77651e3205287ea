/*
 * Carries a basket product that needs substituting, its basket and available quantities, and
 * optional alternative products across Android Parcels. The companion `from` builds it from
 * checkout substitute data. Each Product goes through the parcel wrapped in ParcelableViewProduct
 * and comes back through toProduct. The Parcel constructors and the writeToParcel methods must
 * therefore keep the same field order.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.api.responses.checkout.CheckoutModel

data class ParcelableSubstituteData(
        val productToBeSubstituted: Product,
        val basketQuantity: Int,
        val availableQuantity: Int,
        val substitutes: List<AlternativeProduct>? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. The `!!` throws if a null product
     * was stored, and substitutes comes back null when a null list was written.
     */
    constructor(source: Parcel) : this(
            productToBeSubstituted = source.readParcelable<ParcelableViewProduct>(ParcelableViewProduct::class.java.classLoader)!!.toProduct(),
            basketQuantity = source.readInt(),
            availableQuantity = source.readInt(),
            substitutes = source.createTypedArrayList(AlternativeProduct.CREATOR)
    )

    /**
     * The round trip goes from Product to ParcelableViewProduct and back through toProduct, so the
     * restored product holds only what those two conversions carry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ParcelableViewProduct(productToBeSubstituted), flags)
        dest.writeInt(basketQuantity)
        dest.writeInt(availableQuantity)
        // writeTypedList accepts a null list and marks it, so createTypedArrayList on the reading
        // side returns null rather than an empty list.
        dest.writeTypedList(substitutes)
    }

    override fun describeContents() = 0

    data class AlternativeProduct(
            val availableQuantity: Int,
            val substitute: Product
    ) : Parcelable {
        /**
         * The order here is quantity first and product second, the reverse of the outer class. It
         * must mirror writeToParcel below.
         */
        constructor(source: Parcel) : this(
                availableQuantity = source.readInt(),
                substitute = source.readParcelable<ParcelableViewProduct>(ParcelableViewProduct::class.java.classLoader)!!.toProduct()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(availableQuantity)
                writeParcelable(ParcelableViewProduct(substitute), flags)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlternativeProduct> = object : Parcelable.Creator<AlternativeProduct> {
                override fun createFromParcel(source: Parcel): AlternativeProduct = AlternativeProduct(source)
                override fun newArray(size: Int): Array<AlternativeProduct?> = arrayOfNulls(size)
            }

            /**
             * Copies the checkout alternative's quantity and product unchanged.
             */
            fun from(alternativeProduct: CheckoutModel.SubstituteData.AlternativeProduct) =
                    AlternativeProduct(alternativeProduct.availableQuantity, alternativeProduct.product)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSubstituteData> = object : Parcelable.Creator<ParcelableSubstituteData> {
            override fun createFromParcel(source: Parcel): ParcelableSubstituteData = ParcelableSubstituteData(source)
            override fun newArray(size: Int): Array<ParcelableSubstituteData?> = arrayOfNulls(size)
        }

        /**
         * `map` always yields a list, so instances built here never have null substitutes. An
         * empty alternatives list gives an empty list.
         */
        fun from(substituteInformation: CheckoutModel.SubstituteData) =
                ParcelableSubstituteData(
                        productToBeSubstituted = substituteInformation.productToBeSubstituted,
                        basketQuantity = substituteInformation.basketQuantity,
                        availableQuantity = substituteInformation.availableQuantity,
                        substitutes = substituteInformation.alternativeProducts.map { AlternativeProduct.from(it) }
                )
    }
}
