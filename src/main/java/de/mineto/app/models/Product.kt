/*
 * Holds a shop product as one immutable record of nullable fields and moves it between Android
 * components by flattening it into a Parcel by hand. writeToParcel emits the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two methods form
 * one wire format that must change together. Strings carry their own null marker, while the other
 * nullable values, except the pitchIns string list, are preceded by an int flag of 0 for absent or
 * 1 for present. Nested objects write themselves through their own writeToParcel and are rebuilt
 * through their own creators. The class also acts as its own ProductHolder and can derive tracking
 * data from its embedded viewProduct.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter defaults to null, so a Product can be built from any subset of
 * fields and readers must null-check each one. Adding, removing or reordering a parameter also
 * needs matching edits in writeToParcel, in createFromParcel and in the positional constructor
 * call at the end of createFromParcel, because that call depends on parameter order rather than
 * names.
 */
data class Product(
    val articleId: String? = null,
    val basePriceText: String? = null,
    val depositLabel: String? = null,
    val baseQuantity: Float? = null,
    val brand: String? = null,
    val bulkyGoodsShare: Int? = null,
    val category: Category? = null,
    val countryOfOrigin: String? = null,
    val deposit: Int? = null,
    val description: String? = null,
    val discount: Double? = null,
    val discountText: String? = null,
    val drippedOffWeight: String? = null,
    val fishCatchZone: String? = null,
    val grammage: String? = null,
    val gtin: String? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val ingredientAndAllergenInformation: IngredientAndAllergenInformation? = null,
    val listingId: String? = null,
    val listingVersion: Long? = null,
    val manufacturerContact: ManufacturerContact? = null,
    val marketingMessage: String? = null,
    val multibuy: Multibuy? = null,
    val name: String? = null,
    val nan: String? = null,
    val nutrients: List<Nutrient>? = null,
    val offerDuration: OfferDuration? = null,
    val orderLimit: Int? = null,
    val percentageOfAlcohol: String? = null,
    val pitchIns: List<String>? = null,
    val price: Int? = null,
    val pricePerKilo: Int? = null,
    val productId: String? = null,
    val quantityAndUnit: String? = null,
    val quantityType: String? = null,
    val regularPrice: Int? = null,
    val regulatedName: String? = null,
    val servingAndStorage: ServingAndStorage? = null,
    val volumeCode: String? = null,
    val weightPerPiece: Int? = null,
    val viewProduct: ParcelableViewProduct? = null,
    val warningInformations: WarningInformations? = null
) : Parcelable, ProductHolder {
    @Deprecated(
        message = "Reason: to costly to use internal mapping, use standalone mapper instead",
        replaceWith = ReplaceWith(expression = "mapper.map(product)", imports = ["de.mineto.app.models.mapper.PlainProductToTrackingDataMapper"])
    )
    // Has no backing field, so each read converts viewProduct again through toProduct(); the
    // result is null when viewProduct is null, when the conversion yields null, or when the
    // converted product has no tracking data.
    val trackingData: de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData?
        get() = viewProduct?.toProduct()?.productTrackingData

    // Satisfies ProductHolder by returning this same instance, so a Product can be passed wherever
    // a holder is expected without wrapping it.
    override val product get() = this

    // Returning 0 reports that no field holds a file descriptor, so no special marshalling flags
    // are set.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format: createFromParcel consumes values by position
    // with no tags, so a skipped or reordered write shifts every later read and produces wrong
    // values or a failed read. flags is passed unchanged to each nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // String fields need no presence flag because writeString encodes null itself and
        // readString returns it.
        parcel.writeString(this.articleId)
        parcel.writeString(this.basePriceText)
        parcel.writeString(this.depositLabel)
        // Presence flag pattern used for each nullable primitive and nested object: null writes
        // only the int 0, otherwise the int 1 is followed by the value. For example baseQuantity =
        // 2.5f writes 1 then 2.5f, while a null baseQuantity writes just 0.
        if (this.baseQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.baseQuantity)
        }
        parcel.writeString(this.brand)
        if (this.bulkyGoodsShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bulkyGoodsShare)
        }
        if (this.category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast on the val lets the nested Category write itself right after its
            // flag; the read side rebuilds it through the parcelize creator.
            this.category.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.countryOfOrigin)
        if (this.deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.deposit)
        }
        parcel.writeString(this.description)
        if (this.discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.discount)
        }
        parcel.writeString(this.discountText)
        parcel.writeString(this.drippedOffWeight)
        parcel.writeString(this.fishCatchZone)
        parcel.writeString(this.grammage)
        parcel.writeString(this.gtin)
        parcel.writeString(this.id)
        parcel.writeString(this.imageUrl)
        if (this.ingredientAndAllergenInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.ingredientAndAllergenInformation.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.listingId)
        if (this.listingVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.listingVersion)
        }
        if (this.manufacturerContact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.manufacturerContact.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.marketingMessage)
        if (this.multibuy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.multibuy.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.nan)
        // The nutrient list is written as flag, then count, then each element in list order. Two
        // nutrients produce 1, 2, nutrient0, nutrient1, and an empty list writes 1 and 0, so it
        // reads back as an empty list rather than null.
        if (this.nutrients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutrients.size)
            for (nutrient in nutrients) {
                nutrient.writeToParcel(parcel, flags)
            }
        }
        if (this.offerDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.offerDuration.writeToParcel(parcel, flags)
        }
        if (this.orderLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.orderLimit)
        }
        parcel.writeString(this.percentageOfAlcohol)
        // No presence flag precedes pitchIns; writeStringList records the length itself and
        // createStringArrayList on the read side restores either null or the strings.
        parcel.writeStringList(this.pitchIns)
        // price, pricePerKilo and regularPrice sit behind the same flag, so a price of 0 writes 1
        // then 0 and reads back as 0, kept distinct from null.
        if (this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.price)
        }
        if (this.pricePerKilo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.pricePerKilo)
        }
        parcel.writeString(this.productId)
        parcel.writeString(this.quantityAndUnit)
        parcel.writeString(this.quantityType)
        if (this.regularPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.regularPrice)
        }
        parcel.writeString(this.regulatedName)
        if (this.servingAndStorage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.servingAndStorage.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.volumeCode)
        if (this.weightPerPiece == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.weightPerPiece)
        }
        if (this.viewProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.viewProduct.writeToParcel(parcel, flags)
        }
        // warningInformations is the last value written; any new value appended after it must also
        // be read after it in createFromParcel.
        if (this.warningInformations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.warningInformations.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Product> = object :
            Parcelable.Creator<Product> {
            // Reads values in the order writeToParcel wrote them. Each flag check treats 0 as
            // absent and any other int as present, and only then reads the value, so a null field
            // consumes exactly one int from the parcel.
            override fun createFromParcel(parcel: Parcel): Product {
                val articleId: String?
                articleId = parcel.readString()
                val basePriceText: String?
                basePriceText = parcel.readString()
                val depositLabel: String?
                depositLabel = parcel.readString()
                val baseQuantity: Float?
                baseQuantity = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val brand: String?
                brand = parcel.readString()
                val bulkyGoodsShare: Int?
                bulkyGoodsShare = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val category: Category?
                category = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Category comes back through parcelableCreator from kotlinx.parcelize, while
                    // the nested types below use their own CREATOR fields; each must read exactly
                    // what its writeToParcel emitted, or every following field is misread.
                    parcelableCreator<Category>().createFromParcel(parcel)
                }
                val countryOfOrigin: String?
                countryOfOrigin = parcel.readString()
                val deposit: Int?
                deposit = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val description: String?
                description = parcel.readString()
                val discount: Double?
                discount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val discountText: String?
                discountText = parcel.readString()
                val drippedOffWeight: String?
                drippedOffWeight = parcel.readString()
                val fishCatchZone: String?
                fishCatchZone = parcel.readString()
                val grammage: String?
                grammage = parcel.readString()
                val gtin: String?
                gtin = parcel.readString()
                val id: String?
                id = parcel.readString()
                val imageUrl: String?
                imageUrl = parcel.readString()
                val ingredientAndAllergenInformation: IngredientAndAllergenInformation?
                ingredientAndAllergenInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    IngredientAndAllergenInformation.CREATOR.createFromParcel(parcel)
                }
                val listingId: String?
                listingId = parcel.readString()
                val listingVersion: Long?
                listingVersion = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val manufacturerContact: ManufacturerContact?
                manufacturerContact = if (parcel.readInt() == 0) {
                    null
                } else {
                    ManufacturerContact.CREATOR.createFromParcel(parcel)
                }
                val marketingMessage: String?
                marketingMessage = parcel.readString()
                val multibuy: Multibuy?
                multibuy = if (parcel.readInt() == 0) {
                    null
                } else {
                    Multibuy.CREATOR.createFromParcel(parcel)
                }
                val name: String?
                name = parcel.readString()
                val nan: String?
                nan = parcel.readString()
                val nutrients: ArrayList<Nutrient>?
                nutrients = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here presizes the ArrayList, and the loop then reads that
                    // many nutrients in order; a count of 0 yields an empty list.
                    val nutrientsSize = parcel.readInt()
                    val nutrientsLocal = ArrayList<Nutrient>(nutrientsSize)
                    for (i in 0 until nutrientsSize) {
                        nutrientsLocal += Nutrient.CREATOR.createFromParcel(parcel)
                    }
                    nutrientsLocal
                }
                // These locals are declared ahead of offerDuration and orderLimit but assigned
                // further down. Only the order of the parcel reads matters, and below it follows
                // the write order: offerDuration, orderLimit, percentageOfAlcohol, pitchIns,
                // price, pricePerKilo and onward.
                val percentageOfAlcohol: String?
                val pitchIns: List<String>?
                val price: Int?
                val pricePerKilo: Int?
                val productId: String?
                val quantityAndUnit: String?
                val quantityType: String?
                val regularPrice: Int?
                val offerDuration: OfferDuration?
                offerDuration = if (parcel.readInt() == 0) {
                    null
                } else {
                    OfferDuration.CREATOR.createFromParcel(parcel)
                }
                val orderLimit: Int?
                orderLimit = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                percentageOfAlcohol = parcel.readString()
                // Mirrors writeStringList: it returns null when the list was written as null,
                // otherwise a new ArrayList holding the strings.
                pitchIns = parcel.createStringArrayList()
                price = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                pricePerKilo = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                productId = parcel.readString()
                quantityAndUnit = parcel.readString()
                quantityType = parcel.readString()
                regularPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val regulatedName: String?
                regulatedName = parcel.readString()
                val servingAndStorage: ServingAndStorage?
                servingAndStorage = if (parcel.readInt() == 0) {
                    null
                } else {
                    ServingAndStorage.CREATOR.createFromParcel(parcel)
                }
                val volumeCode: String?
                volumeCode = parcel.readString()
                val weightPerPiece: Int?
                weightPerPiece = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val viewProduct: ParcelableViewProduct?
                viewProduct = if (parcel.readInt() == 0) {
                    null
                } else {
                    ParcelableViewProduct.CREATOR.createFromParcel(parcel)
                }
                val warningInformations: WarningInformations?
                warningInformations = if (parcel.readInt() == 0) {
                    null
                } else {
                    WarningInformations.CREATOR.createFromParcel(parcel)
                }
                // Arguments are passed positionally, so they must follow the primary constructor's
                // parameter order rather than the read order; here the two orders coincide.
                return Product(
                    articleId,
                    basePriceText,
                    depositLabel,
                    baseQuantity,
                    brand,
                    bulkyGoodsShare,
                    category,
                    countryOfOrigin,
                    deposit,
                    description,
                    discount,
                    discountText,
                    drippedOffWeight,
                    fishCatchZone,
                    grammage,
                    gtin,
                    id,
                    imageUrl,
                    ingredientAndAllergenInformation,
                    listingId,
                    listingVersion,
                    manufacturerContact,
                    marketingMessage,
                    multibuy,
                    name,
                    nan,
                    nutrients,
                    offerDuration,
                    orderLimit,
                    percentageOfAlcohol,
                    pitchIns,
                    price,
                    pricePerKilo,
                    productId,
                    quantityAndUnit,
                    quantityType,
                    regularPrice,
                    regulatedName,
                    servingAndStorage,
                    volumeCode,
                    weightPerPiece,
                    viewProduct,
                    warningInformations
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill when it unparcels arrays of Product.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
