/*
 * Copies an API view product, together with its optional discount, merchant, raw values and
 * tracking data, into Parcelable value objects so it can be written to and rebuilt from an Android
 * Parcel. Each class writes its fields in a fixed order in writeToParcel, and its CREATOR reads
 * them back in exactly that order. The outer product writes its nested objects inline by calling
 * their writeToParcel, and its CREATOR reads them by calling the nested CREATORs directly. Nested
 * objects and nullable numbers are each preceded by an int flag, 0 for absent and 1 for present.
 * Adding, removing or reordering a field means changing the writer and the reader together, or
 * every later value is read from the wrong position.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.api.models.shop.viewmodels.Product.Discount
import de.mineto.app.api.models.shop.viewmodels.Product.Merchant
import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.api.models.shop.viewmodels.Product.RawValues

/**
 * parcelable data model of a view API model product
 */
data class ParcelableViewProduct(
    val title: String? = null,
    val subtitle: String? = null,
    val depositLabel: String? = null,
    val price: String? = null,
    val imageURL: String? = null,
    val tags: List<String> = listOf(),
    val discount: ParcelableDiscount? = null,
    val merchant: ParcelableMerchant? = null,
    val rawValues: ParcelableRawValues? = null,
    val trackingData: ParcelableTrackingData? = null
) : Parcelable {
    /**
     * Builds the parcelable copy from the API model. Null tags become an empty list, so after a
     * parcel round trip null and empty tags cannot be told apart. Each nested value is wrapped
     * only when it is present, and otherwise stays null.
     */
    constructor(product: Product) : this(
            product.title,
            product.subtitle,
            product.depositLabel,
            product.price,
            product.imageURL,
            product.tags ?: listOf(),
            product.discount?.let { ParcelableDiscount(it) },
            product.merchant?.let { ParcelableMerchant(it) },
            product.rawValues?.let { ParcelableRawValues(it) },
            product.productTrackingData?.let { ParcelableTrackingData(it) }
    )

    /**
     * Three nullable strings. Parcel.writeString and readString carry null values, so no presence
     * flags are needed here.
     */
    data class ParcelableDiscount(
        val regularPrice: String? = null,
        val savings: String? = null,
        val validTo: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableDiscount> = object :
                Parcelable.Creator<ParcelableDiscount> {
                override fun createFromParcel(parcel: Parcel): ParcelableDiscount {
                    // Reads regularPrice, savings and validTo in the same order that writeToParcel
                    // writes them.
                    return ParcelableDiscount(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ParcelableDiscount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(discount: Discount) : this(
                discount.regularPrice,
                discount.savings,
                discount.validTo
        )

        // Returns 0 because no file descriptors or other special objects are written.
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(regularPrice)
            out.writeString(savings)
            out.writeString(validTo)
        }
    }

    /**
     * Same layout as ParcelableDiscount, with name, deliveryInfo and type written and read in that
     * order.
     */
    data class ParcelableMerchant(
        val name: String? = null,
        val deliveryInfo: String? = null,
        val type: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableMerchant> = object : Parcelable.Creator<ParcelableMerchant> {
                override fun createFromParcel(parcel: Parcel): ParcelableMerchant {
                    return ParcelableMerchant(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ParcelableMerchant?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(merchant: Merchant) : this(
                merchant.name,
                merchant.deliveryInfo,
                merchant.type
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(deliveryInfo)
            out.writeString(type)
        }
    }

    /**
     * Mixes nullable strings, a nullable Long, nullable Ints and one non-null Boolean. Nullable
     * numbers need an explicit presence flag because Parcel has no nullable primitive writers.
     */
    data class ParcelableRawValues(
        val listingId: String? = null,
        val listingVersion: Long? = null,
        val productId: String? = null,
        val articleId: String? = null,
        val categoryId: String? = null,
        val nan: String? = null,
        val currentRetailPrice: Int? = null,
        val regularPrice: Int? = null,
        val discount: Int? = null,
        val orderLimit: Int? = null,
        val hasVariants: Boolean = false
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableRawValues> = object : Parcelable.Creator<ParcelableRawValues> {
                // Example: a null listingVersion is written as the single int 0, so the reader
                // sees 0 and does not call readLong. A listingVersion of 42 is written as 1
                // followed by the long 42, so the reader takes the 1 and then reads 42.
                override fun createFromParcel(parcel: Parcel): ParcelableRawValues {
                    // nullable numbers are preceded by a presence flag
                    return ParcelableRawValues(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ParcelableRawValues?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A null hasVariants in the API model becomes false, because this class stores it as a
         * non-null Boolean.
         */
        constructor(rawValues: RawValues) : this(
                rawValues.listingId,
                rawValues.listingVersion,
                rawValues.productId,
                rawValues.articleId,
                rawValues.categoryId,
                rawValues.nan,
                rawValues.currentRetailPrice,
                rawValues.regularPrice,
                rawValues.discount,
                rawValues.orderLimit,
                rawValues.hasVariants ?: false

        )

        override fun describeContents(): Int = 0

        /**
         * Writes listingId, flagged listingVersion, then the four strings productId, articleId,
         * categoryId and nan, then four flagged ints and the hasVariants int. createFromParcel
         * above must follow this exact sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(listingId)
            if (listingVersion == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(listingVersion)
            }
            out.writeString(productId)
            out.writeString(articleId)
            out.writeString(categoryId)
            out.writeString(nan)
            if (currentRetailPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(currentRetailPrice)
            }
            if (regularPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(regularPrice)
            }
            if (discount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(discount)
            }
            if (orderLimit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(orderLimit)
            }
            // The boolean is stored as 1 or 0. The reader treats any nonzero value as true.
            out.writeInt(if (hasVariants) 1 else 0)
        }
    }

    /**
     * Unlike the other nested classes, all seven fields are non-null strings.
     */
    data class ParcelableTrackingData(
        val id: String,
        val price: String,
        val name: String,
        val merchantType: String,
        val merchantName: String,
        val savingsAmount: String,
        val savingsPercent: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableTrackingData> = object :
                    Parcelable.Creator<ParcelableTrackingData> {
                // Each readString() is forced non-null with !!. A parcel that holds a null string
                // at any of these seven positions therefore throws a NullPointerException instead
                // of producing an object.
                override fun createFromParcel(parcel: Parcel): ParcelableTrackingData {
                    return ParcelableTrackingData(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ParcelableTrackingData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Copies the seven tracking fields in the same order that the primary constructor declares
         * them.
         */
        constructor(trackingData: ProductTrackingData) : this(
                trackingData.id,
                trackingData.price,
                trackingData.name,
                trackingData.merchantType,
                trackingData.merchantName,
                trackingData.savingsAmount,
                trackingData.savingsPercent
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(price)
            out.writeString(name)
            out.writeString(merchantType)
            out.writeString(merchantName)
            out.writeString(savingsAmount)
            out.writeString(savingsPercent)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Writes five nullable strings and the tag list, then the four nested objects, each behind its
     * own presence flag. The CREATOR below reads them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(depositLabel)
        out.writeString(price)
        out.writeString(imageURL)
        // Written as a string list and read back with createStringArrayList. Because tags is never
        // null here, the reader's !! always finds a list.
        out.writeStringList(tags)
        // nested values are preceded by a presence flag
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields directly into the same parcel with no type
            // header of its own. For that reason the reader must call ParcelableDiscount.CREATOR
            // itself rather than a generic readParcelable.
            discount.writeToParcel(out, flags)
        }
        if (merchant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            merchant.writeToParcel(out, flags)
        }
        if (rawValues == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rawValues.writeToParcel(out, flags)
        }
        // The tracking data is written last. Its reader applies !! to every string, so this block
        // must only be reached with a fully populated object, which its non-null fields enforce.
        if (trackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingData.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableViewProduct> = object : Parcelable.Creator<ParcelableViewProduct> {
            // Mirrors writeToParcel. Each readInt() consumes a presence flag, and only a nonzero
            // flag makes the matching nested CREATOR read that object's fields from the current
            // position.
            override fun createFromParcel(parcel: Parcel): ParcelableViewProduct {
                return ParcelableViewProduct(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList()!!,
                        if (parcel.readInt() == 0) null else ParcelableDiscount.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ParcelableMerchant.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ParcelableRawValues.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ParcelableTrackingData.CREATOR.createFromParcel(parcel)
                )
            }

            // Supplies an array of the requested size filled with nulls. The Parcelable machinery
            // uses this when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<ParcelableViewProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
