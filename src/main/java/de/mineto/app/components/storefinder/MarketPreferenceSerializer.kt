/*
 * Stores one ApiMarket in the injected "MARKET" SharedPreferences as flat keys and rebuilds it
 * from them. writeToPreferences runs the base write and then puts each field under a Keys name,
 * with opening hours kept as a count plus indexed days and hours strings. readFromPreferences
 * reads the same keys back, and removeFromPreferences deletes them, using the stored count to find
 * the indexed entries. The three methods must stay in step, so a key added to one needs matching
 * handling in the other two.
 */
package de.mineto.app.components.storefinder

import android.content.SharedPreferences

import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.api.responses.market.ApiMarket.ApiAddress
import de.mineto.app.api.responses.market.ApiMarket.ApiGeoLocation
import de.mineto.app.api.responses.market.ApiMarket.ApiHandoutHref
import de.mineto.app.api.responses.market.ApiMarket.ApiLinks
import de.mineto.app.api.responses.market.ApiMarket.ApiOpeningHours
import de.mineto.app.api.responses.market.ApiMarket.ApiOpeningHours.ApiCondensed
import de.mineto.app.api.responses.market.ApiMarket.ApiType
import de.mineto.app.config.AbstractPreferenceSerializer

import javax.inject.Inject
import javax.inject.Named

class MarketPreferenceSerializer @Inject constructor(
  @Named("MARKET") preferences: SharedPreferences
) : AbstractPreferenceSerializer<ApiMarket>(preferences) {

  override val version = 1

  override val prefix: String
    get() = PREFIX

  /**
   * obj.links and obj.openingHours.condensed must be non-null, or the !! operators throw
   * NullPointerException; putString with a null value acts as a removal, so a missing handout href
   * leaves no entry.
   */
  override fun writeToPreferences(obj: ApiMarket) {
    super.writeToPreferences(obj)

    val address: ApiAddress = obj.address
    val geoLocation: ApiGeoLocation = obj.geoLocation
    val handoutHref: ApiHandoutHref? = obj.links!!.handoutHref
    val type: ApiType = obj.type

    getEditor().apply {
      putString(Keys.ID, obj.id)
      putString(Keys.NAME, obj.name)
      putString(Keys.PHONE, obj.phone)

      putString(Keys.ADDRESS_CITY, address.city)
      putString(Keys.ADDRESS_HOUSE_NUMBER, address.houseNumber)
      putString(Keys.ADDRESS_POSTAL_CODE, address.postalCode)
      putString(Keys.ADDRESS_STREET, address.street)

      // SharedPreferences has no double type, so coordinates are narrowed to Float and read back
      // with single precision only.
      putFloat(Keys.GEO_LOCATION_LATITUDE, geoLocation.latitude.toFloat())
      putFloat(Keys.GEO_LOCATION_LONGITUDE, geoLocation.longitude.toFloat())
      putString(Keys.HANDOUT_REF_HREF, handoutHref?.href)

      putString(Keys.TYPE_ID, type.id)
      putString(Keys.TYPE_NAME, type.name)

      // For two opening-hours entries the count 2 is written, then days and hours at indices 0 and
      // 1.
      obj.openingHours.condensed!!.let {
        putInt(Keys.OPENING_HOURS_SIZE, it.size)
        for ((i, openingHours) in it.withIndex()) {
          putStringWithIndex(Keys.OPENING_HOURS_DAYS, i, openingHours.days)
          putStringWithIndex(Keys.OPENING_HOURS_HOURS, i, openingHours.hours)
        }
      }
      // Called without arguments, this resolves to the editor's own apply() rather than the Kotlin
      // scope function, and commits the queued writes.
      apply()
    }
  }

  /**
   * Returns null when hasValue() reports nothing stored; otherwise id, type id and name, city,
   * postal code and street must be present or !! throws, while name, phone and house number may be
   * null.
   */
  override fun readFromPreferences(): ApiMarket? {

    if (!hasValue()) return null

    val id: String? = getString(Keys.ID)
    val name: String? = getString(Keys.NAME)
    val phone: String? = getString(Keys.PHONE)

    val addressCity: String? = getString(Keys.ADDRESS_CITY)
    val addressHouseNumber: String? = getString(Keys.ADDRESS_HOUSE_NUMBER)
    val addressPostalCode: String? = getString(Keys.ADDRESS_POSTAL_CODE)
    val addressStreet: String? = getString(Keys.ADDRESS_STREET)

    // Missing coordinates fall back to 0F, giving 0.0.
    val geoLocationLatitude = getFloat(Keys.GEO_LOCATION_LATITUDE, 0F).toDouble()
    val geoLocationLongitude = getFloat(Keys.GEO_LOCATION_LONGITUDE, 0F).toDouble()
    val handoutRefHref: String? = getString(Keys.HANDOUT_REF_HREF)
    // An empty stored href counts as missing, so links then holds a null handout href.
    val isHandoutRefHrefValid = !handoutRefHref.isNullOrEmpty()
    val typeId: String? = getString(Keys.TYPE_ID)
    val typeName: String? = getString(Keys.TYPE_NAME)

    return ApiMarket(
        id = id!!,
        type = ApiType(id = typeId!!, name = typeName!!),
        address = ApiAddress(
            city = addressCity!!,
            postalCode = addressPostalCode!!,
            street = addressStreet!!,
            houseNumber = addressHouseNumber
        ),
        geoLocation = ApiGeoLocation(latitude = geoLocationLatitude, longitude = geoLocationLongitude),
        openingHours = readOpeningHours(),
        name = name,
        phone = phone,
        links = ApiLinks(if (isHandoutRefHrefValid) {
          ApiHandoutHref(handoutRefHref)
        } else {
          null
        })
    )
  }

  override fun removeFromPreferences() {
    super.removeFromPreferences()

    getEditor().apply {
      remove(Keys.ID)
      remove(Keys.NAME)
      remove(Keys.PHONE)

      remove(Keys.ADDRESS_CITY)
      remove(Keys.ADDRESS_HOUSE_NUMBER)
      remove(Keys.ADDRESS_POSTAL_CODE)
      remove(Keys.ADDRESS_STREET)

      remove(Keys.GEO_LOCATION_LATITUDE)
      remove(Keys.GEO_LOCATION_LONGITUDE)
      remove(Keys.HANDOUT_REF_HREF)

      remove(Keys.TYPE_ID)
      remove(Keys.TYPE_NAME)

      // The serializer's getInt reads the stored count, which says how many indexed entries to
      // remove; a count of 3 removes indices 0 to 2, and no count removes none.
      val size = getInt(Keys.OPENING_HOURS_SIZE, 0)
      remove(Keys.OPENING_HOURS_SIZE)
      for (i in 0 until size) {
        removeWithIndex(Keys.OPENING_HOURS_DAYS, i)
        removeWithIndex(Keys.OPENING_HOURS_HOURS, i)
      }

      apply()
    }
  }

  /**
   * Renaming a key leaves data already written under the old name unreadable.
   */
  private object Keys {
    const val ID = "ID"
    const val NAME = "NAME"
    const val PHONE = "PHONE"

    const val ADDRESS_CITY = "ADDRESS_CITY"
    const val ADDRESS_HOUSE_NUMBER = "ADDRESS_HOUSE_NUMBER"
    const val ADDRESS_POSTAL_CODE = "ADDRESS_POSTAL_CODE"
    const val ADDRESS_STREET = "ADDRESS_STREET"

    const val GEO_LOCATION_LATITUDE = "GEO_LOCATION_LATITUDE"
    const val GEO_LOCATION_LONGITUDE = "GEO_LOCATION_LONGITUDE"
    const val HANDOUT_REF_HREF = "HANDOUT_REF_HREF"

    const val TYPE_ID = "TYPE_ID"
    const val TYPE_NAME = "TYPE_NAME"

    const val OPENING_HOURS_SIZE = "OPENING_HOURS_SIZE"
    const val OPENING_HOURS_DAYS = "OPENING_HOURS_DAYS"
    const val OPENING_HOURS_HOURS = "OPENING_HOURS_HOURS"
  }

  /**
   * A missing count yields an empty list, never null.
   */
  private fun readOpeningHours(): ApiOpeningHours {
    val condensed = ArrayList<ApiCondensed>()
    (0 until getInt(Keys.OPENING_HOURS_SIZE, 0)).forEach { i ->
      condensed.add(ApiCondensed(getStringWithIndex(Keys.OPENING_HOURS_DAYS, i), getStringWithIndex(
          Keys.OPENING_HOURS_HOURS, i)))
    }
    return ApiOpeningHours(condensed)
  }

  private companion object {
    @Deprecated("")
    private const val PREFIX = "SERIALIZED_MARKET"
  }
}
