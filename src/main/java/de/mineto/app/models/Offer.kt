/*
 * Defines a product offer as a data class in which every property is optional, and lets it travel
 * between Android components as a Parcelable. The private constructor and writeToParcel mirror
 * each other field by field, and CREATOR rebuilds an offer through that constructor. Two factory
 * helpers build offers holding only a name, or a name and a category.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Offer(
  val additionalInformation: String? = null,
  val basePriceText: String? = null,
  val category: Category? = null,
  val countryOfOrigin: String? = null,
  val depositText: String? = null,
  val discountText: String? = null,
  val drippedOffWeight: String? = null,
  val fishCatchZone: String? = null,
  val gtin: String? = null,
  val id: String? = null,
  val imageUrl: String? = null,
  val marketingMessage: String? = null,
  val meta: Meta? = null,
  val multibuy: Multibuy? = null,
  val name: String? = null,
  val nan: String? = null,
  val offerDuration: OfferDuration? = null,
  val percentageOfAlcohol: String? = null,
  val pitchIns: List<String>? = null,
  val price: Int? = null,
  val quantityAndUnit: String? = null,
  val regulatedName: String? = null,
  val priceString: String? = null
) : Parcelable {

  /**
   * Reads the values in exactly the order writeToParcel writes them; adding, removing or
   * reordering a property on one side only shifts every later value into the wrong property.
   */
  private constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readParcelable<Category>(Category::class.java.classLoader),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readParcelable<Meta>(Meta::class.java.classLoader),
    source.readParcelable<Multibuy>(Multibuy::class.java.classLoader),
    source.readString(),
    source.readString(),
    source.readParcelable<OfferDuration>(OfferDuration::class.java.classLoader),
    source.readString(),
    source.createStringArrayList(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readString(),
    source.readString(),
    source.readString()
  )

  /**
   * Returns 0, so no special contents such as file descriptors are flagged.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(additionalInformation)
    writeString(basePriceText)
    // Nested parcelables are written with their class name, and a null is written as a null
    // marker, so readParcelable can rebuild the value with the given class loader or return null.
    writeParcelable(category, flags)
    writeString(countryOfOrigin)
    writeString(depositText)
    writeString(discountText)
    writeString(drippedOffWeight)
    writeString(fishCatchZone)
    writeString(gtin)
    writeString(id)
    writeString(imageUrl)
    writeString(marketingMessage)
    writeParcelable(meta, flags)
    writeParcelable(multibuy, flags)
    writeString(name)
    writeString(nan)
    writeParcelable(offerDuration, flags)
    writeString(percentageOfAlcohol)
    // writeStringList writes a count before the elements, with -1 for a null list, so
    // createStringArrayList returns null or an equal list.
    writeStringList(pitchIns)
    // writeValue writes a type tag before the value, so a null price reads back as null and the
    // reader only casts the result to Int?.
    writeValue(price)
    writeString(quantityAndUnit)
    writeString(regulatedName)
    writeString(priceString)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
      override fun createFromParcel(source: Parcel): Offer = Offer(source)
      override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }

    /**
     * Leaves every other property null, so withName("Milk") equals Offer(name = "Milk").
     */
    @JvmStatic
    fun withName(name: String?) = Offer(name = name)

    @JvmStatic
    fun withNameAndCategory(name: String?, category: Category?) =
      Offer(name = name, category = category)
  }
}
