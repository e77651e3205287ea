/*
 * Turns a checkout basket line item and its product, merchant and raw values into Parcelable
 * copies that can travel through Android Parcels. Each class writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order. The line item writes its own
 * fields and then hands off to the product, which hands off to the merchant and raw values.
 * Nullable nested objects and numbers are preceded by an int flag that tells the reader whether a
 * value follows. Writer and reader must always change together, or every later field is read from
 * the wrong position.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.api.responses.checkout.CheckoutModel

/**
 * Line item that can cross a Parcel. totalPrice is non-null, and the reader relies on that with
 * readString()!!.
 */
data class ParcelableLineItem(
    val quantity: Int,
    val totalPrice: String,
    val bulkyGoodsAmountReached: Boolean? = null,
    val product: ParcelableProduct
) : Parcelable {

    /**
     * Builds the item from the checkout API model, and productOf converts the product so the whole
     * tree becomes parcelable.
     */
    constructor(lineItem: CheckoutModel.OrderDetail.Basket.LineItem) : this(
        lineItem.quantity,
        lineItem.totalPrice,
        lineItem.bulkyGoodsAmountReached,
        productOf(lineItem.product)
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(quantity)
            writeString(totalPrice)
            // Nullable values are written as a presence flag (1) followed by the value, or a single 0
            writeInt(bulkyGoodsAmountReached?.let {
                writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            // The product is written inline with no presence flag, so the reader always expects
            // one.
            product.writeToParcel(out, flags)
        }
    }

    /**
     * Strings are written directly because writeString and readString keep null. Only the nested
     * objects need flags.
     */
    data class ParcelableProduct(
        val title: String? = null,
        val subtitle: String? = null,
        val price: String? = null,
        val imageURL: String? = null,
        val merchant: ParcelableMerchant? = null,
        val rawValues: ParcelableRawValues? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(subtitle)
                writeString(price)
                writeString(imageURL)
                // writeToParcel returns Unit, which is never null, so the elvis branch runs only
                // when merchant is null.
                merchant?.let {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                } ?: writeInt(0)
                rawValues?.let {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                } ?: writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParcelableProduct> {
                override fun createFromParcel(parcel: Parcel): ParcelableProduct =
                    ParcelableProduct(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            // A non-zero flag means the merchant's two strings follow. A zero
                            // means nothing else was written for it.
                            ParcelableProduct.ParcelableMerchant.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            ParcelableProduct.ParcelableRawValues.CREATOR.createFromParcel(parcel)
                        } else null
                    )

                override fun newArray(size: Int): Array<ParcelableProduct?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * Both fields are nullable strings, written and read in the same order.
         */
        data class ParcelableMerchant(
            val name: String?,
            val type: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(name)
                    writeString(type)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ParcelableMerchant> {
                    override fun createFromParcel(parcel: Parcel): ParcelableMerchant =
                        ParcelableMerchant(
                            parcel.readString(),
                            parcel.readString()
                        )

                    override fun newArray(size: Int): Array<ParcelableMerchant?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the product's raw values. Strings are written directly, and each nullable number
         * is guarded by a flag.
         */
        data class ParcelableRawValues(
            val listingId: String? = null,
            val productId: String? = null,
            val articleId: String? = null,
            val nan: String? = null,
            val currentRetailPrice: Int? = null,
            val listingVersion: Long? = null,
            val orderLimit: Int? = null
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(listingId)
                    writeString(productId)
                    writeString(articleId)
                    writeString(nan)
                    // Parcel has no null form for primitives, so each number is written as 1 plus
                    // its value, or as a lone 0. listingVersion's value takes a long slot.
                    currentRetailPrice?.let {
                        writeInt(1)
                        writeInt(it)
                    } ?: writeInt(0)
                    listingVersion?.let {
                        writeInt(1)
                        writeLong(it)
                    } ?: writeInt(0)
                    orderLimit?.let {
                        writeInt(1)
                        writeInt(it)
                    } ?: writeInt(0)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ParcelableRawValues> {
                    // takeIf turns a 0 flag into null, so the value read is skipped. Otherwise the
                    // next int or long is read, matching the writer.
                    override fun createFromParcel(parcel: Parcel): ParcelableRawValues =
                        ParcelableRawValues(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                        )

                    override fun newArray(size: Int): Array<ParcelableRawValues?> = arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Copies the API product field by field. A null merchant or rawValues stays null rather
         * than becoming an empty object.
         */
        private fun productOf(product: Product) = ParcelableProduct(
            product.title,
            product.subtitle,
            product.price,
            product.imageURL,
            product.merchant?.run {
                ParcelableProduct.ParcelableMerchant(this.name, this.type)
            },
            product.rawValues?.run {
                ParcelableProduct.ParcelableRawValues(
                    listingId,
                    productId,
                    articleId,
                    nan,
                    currentRetailPrice,
                    listingVersion,
                    orderLimit
                )
            }
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableLineItem> {
            // Reads in the writer's order. For example, quantity 2 with bulky false, no merchant
            // and no raw values reads int 2, the price string, ints 1 and 0, four strings, then
            // ints 0 and 0. readString()!! throws if the parcel held null at that spot.
            override fun createFromParcel(parcel: Parcel): ParcelableLineItem =
                ParcelableLineItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    ParcelableProduct.CREATOR.createFromParcel(parcel)
                )

            // Returns an array of nulls of the given size, as the Creator contract requires.
            override fun newArray(size: Int): Array<ParcelableLineItem?> =
                arrayOfNulls(size)
        }
    }
}
