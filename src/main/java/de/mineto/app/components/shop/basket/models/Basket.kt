/*
 * Basket carries a shop basket's store, service type, optional price and fee figures, nested fee
 * and minimum-delivery objects and line items through an Android Parcel. writeToParcel flattens
 * the fields in one fixed order, and CREATOR.createFromParcel reads them back in that same order
 * to rebuild an equal Basket. Each nullable Int or nested object gets a 0/1 presence flag, while
 * nullable strings rely on writeString and readString to carry null.
 */
package de.mineto.app.components.shop.basket.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Only version, storeId and serviceType are required. Every other property defaults to null except
 * lineItems, which defaults to an empty list, so a Basket built from the three required values
 * parcels with every presence flag 0 except lineItems, which writes 1 and a count of 0.
 */
data class Basket(
        val version: Int,
        val storeId: String,
        val serviceType: String,
        val articlePrice: Int? = null,
        val articlePriceBulkyGoods: Int? = null,
        val articlePriceWithoutBulkyGoods: Int? = null,
        val beverageSurcharge: Int? = null,
        val bulkyGoodsAmount: Int? = null,
        val bulkyGoodsLimit: Int? = null,
        val currencyCode: String? = null,
        val customerUuid: String? = null,
        val deliveryFee: DeliveryFee? = null,
        val deposit: Int? = null,
        val freeDeliveryOrderAmount: Int? = null,
        val id: String? = null,
        val lineItems: List<LineItem>? = emptyList(),
        val minDelivery: MinDelivery? = null,
        val minimumOrderAmount: Int? = null,
        val orderId: String? = null,
        val totalPrice: Int? = null,
        val zipCode: String? = null) : Parcelable {

    /**
     * Returns 0, meaning the contents bitmask reports no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the parcel layout, and createFromParcel must read in exactly the
     * same order. Adding, removing or reordering a property needs the same change in both methods,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(version)
        out.writeString(storeId)
        out.writeString(serviceType)
        // Absent values write a single 0. Present values write 1 and then the value, so an
        // articlePrice of 499 writes 1, 499. The flag is needed because no Int value is left free
        // to stand for null.
        if (articlePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articlePrice)
        }
        if (articlePriceBulkyGoods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articlePriceBulkyGoods)
        }
        if (articlePriceWithoutBulkyGoods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articlePriceWithoutBulkyGoods)
        }
        if (beverageSurcharge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(beverageSurcharge)
        }
        if (bulkyGoodsAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bulkyGoodsAmount)
        }
        if (bulkyGoodsLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bulkyGoodsLimit)
        }
        // No presence flag is used here, because writeString stores null itself and readString
        // returns it.
        out.writeString(currencyCode)
        out.writeString(customerUuid)
        if (deliveryFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields inline after the flag, so
            // DeliveryFee.CREATOR must read back exactly what this call writes.
            deliveryFee.writeToParcel(out, flags)
        }
        if (deposit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deposit)
        }
        if (freeDeliveryOrderAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(freeDeliveryOrderAmount)
        }
        out.writeString(id)
        // Null and empty lists stay distinct. Null writes 0, an empty list writes 1, 0, and three
        // items write 1, 3 followed by each item's fields back to back.
        if (lineItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lineItems.size)
            for (lineItem in lineItems) {
                lineItem.writeToParcel(out, flags)
            }
        }
        if (minDelivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            minDelivery.writeToParcel(out, flags)
        }
        if (minimumOrderAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minimumOrderAmount)
        }
        out.writeString(orderId)
        if (totalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPrice)
        }
        out.writeString(zipCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Basket> = object : Parcelable.Creator<Basket> {
            override fun createFromParcel(`in`: Parcel): Basket {
                val version = `in`.readInt()
                // readString returns a nullable String, so !! throws NullPointerException if the
                // parcel holds null at this position.
                val storeId = `in`.readString()!!
                val serviceType = `in`.readString()!!
                // The flag is read first. Any nonzero flag counts as present, and then the next
                // Int is the value.
                val articlePrice = if (`in`.readInt() == 0) null else `in`.readInt()
                val articlePriceBulkyGoods = if (`in`.readInt() == 0) null else `in`.readInt()
                val articlePriceWithoutBulkyGoods = if (`in`.readInt() == 0) null else `in`.readInt()
                val beverageSurcharge = if (`in`.readInt() == 0) null else `in`.readInt()
                val bulkyGoodsAmount = if (`in`.readInt() == 0) null else `in`.readInt()
                val bulkyGoodsLimit = if (`in`.readInt() == 0) null else `in`.readInt()
                val currencyCode = `in`.readString()
                val customerUuid = `in`.readString()
                val deliveryFee = if (`in`.readInt() == 0) null else DeliveryFee.CREATOR.createFromParcel(`in`)
                val deposit = if (`in`.readInt() == 0) null else `in`.readInt()
                val freeDeliveryOrderAmount = if (`in`.readInt() == 0) null else `in`.readInt()
                val id = `in`.readString()
                val lineItems = if (`in`.readInt() == 0) null else {
                    // The count written before the items sizes the ArrayList and sets how many
                    // LineItem records are read. An empty list read back is an empty ArrayList,
                    // not null.
                    val __lineItemsLen = `in`.readInt()
                    val __lineItems = ArrayList<LineItem>(__lineItemsLen)
                    repeat(__lineItemsLen) { __lineItems.add(LineItem.CREATOR.createFromParcel(`in`)) }
                    __lineItems
                }
                val minDelivery = if (`in`.readInt() == 0) null else MinDelivery.CREATOR.createFromParcel(`in`)
                val minimumOrderAmount = if (`in`.readInt() == 0) null else `in`.readInt()
                val orderId = `in`.readString()
                val totalPrice = if (`in`.readInt() == 0) null else `in`.readInt()
                val zipCode = `in`.readString()
                return Basket(version, storeId, serviceType, articlePrice, articlePriceBulkyGoods, articlePriceWithoutBulkyGoods, beverageSurcharge, bulkyGoodsAmount, bulkyGoodsLimit, currencyCode, customerUuid, deliveryFee, deposit, freeDeliveryOrderAmount, id, lineItems, minDelivery, minimumOrderAmount, orderId, totalPrice, zipCode)
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<Basket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
