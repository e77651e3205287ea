/*
 * Holds one product offer as read from JSON, with Moshi mapping the keys categoryIDs, _links and
 * _meta onto differently named properties, and lets Android pass it between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable value that is not a String or String list is preceded by an int flag, 0 for null
 * and 1 for present. The nested ApiMeta, ApiMatches and ApiMultibuy types use the same scheme, and
 * ApiMatches also writes a count before its list.
 */
package de.mineto.app.api.responses.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.ApiCategory
import de.mineto.app.api.responses.Match

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 * category is the only var, so it can be replaced after construction.
 */
data class ApiOfferProduct(
    val additionalInformation: String? = null,
    val basePrice: String? = null,
    val brand: String? = null,
    var category: ApiCategory? = null,
    @Json(name = "categoryIDs") val categoryIds: List<String>? = null,
    val countryOfOrigin: String? = null,
    val currency: String? = null,
    val deposit: String? = null,
    val discount: String? = null,
    val id: String? = null,
    @Json(name = "_links") val images: ApiImages? = null,
    val imageUrl: String? = null,
    @Json(name = "_meta") val meta: ApiMeta? = null,
    val multibuy: ApiMultibuy? = null,
    val name: String? = null,
    val nan: String? = null,
    val pitchIns: List<String>? = null,
    val price: Double? = null,
    val productId: String? = null,
    val quantityAndUnit: String? = null,
    val additionalFields: ApiAdditionalFields? = null
) : Parcelable {

    companion object {

        // Used when the product has no category ids
        private const val DEFAULT_CATEGORY = "1.12"

        @JvmField
        val CREATOR: Parcelable.Creator<ApiOfferProduct> = object : Parcelable.Creator<ApiOfferProduct> {
            override fun createFromParcel(parcel: Parcel): ApiOfferProduct {
                // The arguments are positional and must follow the order of writeToParcel exactly.
                // One value read out of place shifts every later read and corrupts the rest of the
                // object.
                return ApiOfferProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiCategory.CREATOR.createFromParcel(parcel)
                    },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiImages.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiMeta.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiMultibuy.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiAdditionalFields.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ApiOfferProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes the first category id, or the default when the list is null or empty. For example,
     * ["3.4", "5"] gives "3.4", and [] gives "1.12". getOrNull keeps an empty list from throwing.
     */
    val categoryId: String
        get() = categoryIds?.getOrNull(0) ?: DEFAULT_CATEGORY

    override fun describeContents() = 0

    /**
     * Shows only the name and id, for example "Milk <42>". A null name or id prints as "null".
     */
    override fun toString(): String {
        return "$name <$id>"
    }

    /**
     * with(out) makes the Parcel the receiver, so each `this` inside this block is the Parcel
     * handed on to the nested writers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(additionalInformation)
        writeString(basePrice)
        writeString(brand)
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // category is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // hence the ?. call.
            category?.writeToParcel(this, flags)
        }
        writeStringList(categoryIds)
        writeString(countryOfOrigin)
        writeString(currency)
        writeString(deposit)
        writeString(discount)
        writeString(id)
        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // images is a val, so the null check smart-casts it and allows a direct call.
            images.writeToParcel(this, flags)
        }
        writeString(imageUrl)
        if (meta == null) {
            writeInt(0)
        } else {
            writeInt(1)
            meta.writeToParcel(this, flags)
        }
        if (multibuy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            multibuy.writeToParcel(this, flags)
        }
        writeString(name)
        writeString(nan)
        writeStringList(pitchIns)
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The double is written only after flag 1, matching the reader, which calls readDouble
            // only when the flag is non-zero.
            writeDouble(price)
        }
        writeString(productId)
        writeString(quantityAndUnit)
        if (additionalFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            additionalFields.writeToParcel(this, flags)
        }
    }

    /**
     * Wraps the optional matches found under the _meta JSON key.
     */
    data class ApiMeta(
        val matches: ApiMatches? = null
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ApiMeta> = object : Parcelable.Creator<ApiMeta> {
                override fun createFromParcel(parcel: Parcel): ApiMeta {
                    return ApiMeta(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ApiMatches.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<ApiMeta?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Same scheme as the outer class: 0 for no matches, otherwise 1 followed by the ApiMatches
         * data.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            if (matches == null) {
                writeInt(0)
            } else {
                writeInt(1)
                matches.writeToParcel(this, flags)
            }
        }

        /**
         * Holds a list of Match values under the property name.
         */
        data class ApiMatches(
            val name: List<Match>? = null
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ApiMatches> = object : Parcelable.Creator<ApiMatches> {
                    override fun createFromParcel(parcel: Parcel): ApiMatches {
                        // The expected layout is a flag, then a count, then that many Match
                        // records. For example, two matches arrive as 1, 2, Match, Match. An empty
                        // list arrives as 1, 0 and comes back as an empty list, not null.
                        return ApiMatches(if (parcel.readInt() == 0) {
                            null
                        } else {
                            val result = arrayListOf<Match>()
                            // The count is read once, before the loop, and each iteration consumes
                            // exactly one Match record.
                            repeat(parcel.readInt()) {
                                result.add(Match.CREATOR.createFromParcel(parcel))
                            }
                            result
                        })
                    }

                    override fun newArray(size: Int): Array<ApiMatches?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                if (name == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size goes before the elements so that the reader knows how many Match
                    // records to consume.
                    writeInt(name.size)
                    name.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    /**
     * Both properties are Strings, and writeString and readString carry null themselves, so no
     * presence flags are written.
     */
    data class ApiMultibuy(
        val minimumQuantityForDiscount: String? = null,
        val unitPrice: String? = null
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ApiMultibuy> = object : Parcelable.Creator<ApiMultibuy> {
                override fun createFromParcel(parcel: Parcel): ApiMultibuy {
                    // The reads must stay in the write order: minimumQuantityForDiscount first,
                    // then unitPrice.
                    return ApiMultibuy(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ApiMultibuy?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(minimumQuantityForDiscount)
            writeString(unitPrice)
        }
    }
}
