/*
 * Pins how mappers of the api, data and presentation layers convert, rename, default or drop
 * fields, and how DateUtils parses and compares dates. Each test builds its mappers by hand,
 * passing nested mappers into constructors, so the nested conversions run as well. Inputs are
 * literal objects, and results are checked field by field or through data-class equality. Rejected
 * input is checked through runCatching or through null results.
 */
package de.mineto

import de.mineto.api.deliveryflat.mapper.ApiDeliveryFlatSubscriptionMapper
import de.mineto.api.deliveryflat.mapper.ApiDeliveryFlatSubscriptionTrackingDataMapper
import de.mineto.api.deliveryflat.mapper.ApiDeliveryFlatTypeMapper
import de.mineto.api.deliveryflat.model.ApiDeliveryFlatSubscription
import de.mineto.api.deliveryflat.model.ApiDeliveryFlatSubscriptionTrackingData
import de.mineto.api.market.mapper.ApiAdditionalMarketInformationMapper
import de.mineto.api.market.mapper.ApiAddressMapper
import de.mineto.api.market.mapper.ApiGeoLocationMapper
import de.mineto.api.market.mapper.ApiMarketMapper
import de.mineto.api.market.mapper.ApiOpenInfoMapper
import de.mineto.api.market.mapper.ApiOpenIntervalMapper
import de.mineto.api.market.model.ApiCompany
import de.mineto.api.market.model.ApiGeoLocation
import de.mineto.api.market.model.ApiMarket
import de.mineto.api.market.model.ApiMarketType
import de.mineto.api.market.model.ApiOpenInfoCurrentState
import de.mineto.api.market.model.ApiOpeningInformation
import de.mineto.api.order.detail.mapper.ApiNamedEntityMapper
import de.mineto.api.order.detail.model.ApiNamedEntity
import de.mineto.api.product.mapper.ApiEanProductMapper
import de.mineto.api.product.model.ApiEanProduct
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper
import de.mineto.api.shoppinglist.model.ApiShoppingListItem
import de.mineto.common.date.DateUtils
import de.mineto.data.deliveryflat.model.DataDeliveryFlatType
import de.mineto.data.market.model.DataGeoLocation
import de.mineto.data.market.model.DataMarketType
import de.mineto.data.order.history.detail.mapper.OrderHistoryRawValuesMapper
import de.mineto.data.order.history.detail.model.DataOrderHistoryRawValues
import de.mineto.data.product.mapper.DataEanSearchResultMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.data.timeslot.mapper.DataTimeSlotMapper
import de.mineto.domain.market.model.Address
import de.mineto.domain.market.model.GeoLocation
import de.mineto.domain.market.model.Market
import de.mineto.domain.market.model.MarketType
import de.mineto.domain.market.model.OpeningInformation
import de.mineto.domain.market.model.OpeningInterval
import de.mineto.presentation.shoppinglist.mapper.PresentationEanSearchResultMapper
import de.mineto.presentation.stationary.market.mapper.PresentationAdditionalMarketInformationMapper
import de.mineto.presentation.stationary.market.mapper.PresentationGeoLocationMapper
import de.mineto.presentation.stationary.market.mapper.PresentationMarketMapper
import de.mineto.presentation.stationary.market.mapper.PresentationOpenInfoMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/**
 * Mappers of the api/data/presentation layers that convert, rename or drop values.
 */
class BaseLayerMappersTest {

    @Test
    fun namedEntityWithoutValueBecomesEmptyString() {
        // A null value maps to empty text, while a present value is copied as is, e.g. "1,00 €"
        // stays "1,00 €".
        assertEquals("", ApiNamedEntityMapper().map(ApiNamedEntity("Total", null)).value)
        assertEquals("1,00 €", ApiNamedEntityMapper().map(ApiNamedEntity("Total", "1,00 €")).value)
    }

    @Test
    fun shoppingListItemsFromApiAreSyncedAndNotDeletedAndTheFlagsAreDroppedOnTheWayBack() {
        val mapper = ApiShoppingListItemMapper()
        // Coming from the api, an item gets synced = true and deleted = false, while completed is
        // carried over from the api's fourth argument.
        val data = mapper.from(ApiShoppingListItem("Milk", "img", "c1", true))
        assertEquals(DataShoppingListItem("Milk", "img", "c1", completed = true, synced = true, deleted = false), data)
        // Mapping back ignores the local flags: even with synced false and deleted true, the api
        // item equals the original, so those flags never reach the api form.
        assertEquals(ApiShoppingListItem("Milk", "img", "c1", true), mapper.to(data.copy(synced = false, deleted = true)))
    }

    @Test
    fun deliveryFlatTypeIgnoresCaseAndRejectsUnknownTypes() {
        val mapper = ApiDeliveryFlatTypeMapper()
        // Matching ignores case: lower-case "compact" and upper-case "COMPLETE" both resolve.
        assertEquals(DataDeliveryFlatType.COMPACT, mapper.map("compact"))
        assertEquals(DataDeliveryFlatType.COMPLETE, mapper.map("COMPLETE"))
        // Unknown names throw IllegalArgumentException instead of getting a default; runCatching
        // captures the exception so its type can be checked.
        assertTrue(runCatching { mapper.map("weekly") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun deliveryFlatSubscriptionTakesIdsAndTypeFromRawValues() {
        // Real type and tracking-data mappers are passed in, so the nested conversions run too.
        val result = ApiDeliveryFlatSubscriptionMapper(ApiDeliveryFlatTypeMapper(), ApiDeliveryFlatSubscriptionTrackingDataMapper()).map(
            ApiDeliveryFlatSubscription(
                headerTitle = "Header", title = "Title", subtitle = "Sub", price = "9,99 €",
                rawValues = ApiDeliveryFlatSubscription.RawValues(id = "flat-1", subscriptionId = "sub-7", type = "complete"),
                trackingData = ApiDeliveryFlatSubscriptionTrackingData("t", "12", "9.99")
            )
        )
        // The ids come from rawValues, not from top-level fields: rawValues.id becomes flatId.
        assertEquals("flat-1", result.flatId)
        assertEquals("sub-7", result.subscriptionId)
        // headerTitle is renamed to header.
        assertEquals("Header", result.header)
        // The raw type string "complete" goes through the type mapper and gives COMPLETE.
        assertEquals(DataDeliveryFlatType.COMPLETE, result.type)
        // The second tracking value, "12", lands in duration.
        assertEquals("12", result.trackingData.duration)
    }

    @Test
    fun marketTypeIdsAreMappedAndUnknownIdsFallBackToNahkaufAlt() {
        // Every nested mapper is real, so address, location and opening info are converted by
        // their own mappers too.
        val mapper = ApiMarketMapper(
            ApiAddressMapper(), ApiGeoLocationMapper(), ApiOpenInfoMapper(ApiOpenIntervalMapper()), ApiAdditionalMarketInformationMapper()
        )
        // Builds markets that differ only in their type id, with no address and a fixed location
        // and company.
        fun market(typeId: String) = ApiMarket(
            id = "m1", type = ApiMarketType(typeId, "name"), name = "Market", phone = null, fax = null, address = null,
            geoLocation = ApiGeoLocation(50.9, 6.9), company = ApiCompany("Company GmbH", "Street", "50667", "Köln"),
            openingInformation = ApiOpeningInformation(ApiOpenInfoCurrentState("open", "green"))
        )
        val center = mapper.map(market("center"))
        // The lower-case id "center" picks its matching type.
        assertEquals(DataMarketType.REWE_CENTER, center.type)
        // companyName is taken from the nested company's name.
        assertEquals("Company GmbH", center.companyName)
        // Coordinates are copied unchanged into the data-layer pair.
        assertEquals(DataGeoLocation(50.9, 6.9), center.geoLocation)
        // A null api address stays null.
        assertNull(center.address)
        // Ids match case-sensitively: "Center" is not recognised and falls back to the default
        // type instead of throwing, unlike the delivery flat type mapper.
        assertEquals(DataMarketType.NAHKAUF_ALT, mapper.map(market("Center")).type)
    }

    @Test
    fun presentationMarketJoinsAddressAndOpeningTimesAndDropsEmptySpecialTimes() {
        // The market mapper is built from the location, opening-info and additional-information
        // mappers it delegates to.
        val mapper = PresentationMarketMapper(PresentationGeoLocationMapper(), PresentationOpenInfoMapper(), PresentationAdditionalMarketInformationMapper())
        // Two regular intervals and an empty list of special ones, to check both the joining and
        // the dropping.
        val market = Market(
            id = "m1", type = MarketType.REWE, name = "Market", companyName = null,
            address = Address("Street", "1", "10115", "Berlin"), phone = null, fax = null,
            geoLocation = GeoLocation(52.5, 13.4),
            openingInformation = OpeningInformation(
                "open", "green", listOf(OpeningInterval("Mo-Fr", "8-20"), OpeningInterval("Sa", "8-14")), emptyList()
            )
        )
        val result = mapper.map(market)
        // Street and number are joined by a space, then zip and city follow on a new line, giving
        // "Street 1\n10115 Berlin".
        assertEquals("Street 1\n10115 Berlin", result.address)
        // Regular times become a pair: all day labels joined by line breaks, then all hours in the
        // same order, so line n of each side belongs together.
        assertEquals("Mo-Fr\nSa" to "8-20\n8-14", result.regularOpeningTimes)
        // An empty list of special times gives null, not an empty pair.
        assertNull(result.specialOpeningTimes)
        // A zero delta demands the identical double, so latitude must be copied exactly.
        assertEquals(52.5, result.location.latitude, 0.0)
        // Without an address the joined text is null, not an empty string.
        assertNull(mapper.map(market.copy(address = null)).address)
    }

    @Test
    fun orderHistoryRawValuesTurnTheTimestampIntoADate() {
        // The raw values hold the date as epoch milliseconds and no time slot.
        val result = OrderHistoryRawValuesMapper(DataTimeSlotMapper()).map(
            DataOrderHistoryRawValues("DELIVERY", 1_600_000_000_000L, null, "50667", null)
        )
        // The millisecond timestamp becomes a Date of the same instant, here 1_600_000_000_000 ms.
        assertEquals(Date(1_600_000_000_000L), result.date)
        // The fourth raw value is carried over as the zip.
        assertEquals("50667", result.zip)
        // A null time slot stays null.
        assertNull(result.timeSlot)
    }

    @Test
    fun eanProductNameIsCarriedThroughAllLayers() {
        // The product name goes into the api model first.
        val data = ApiEanProductMapper().map(ApiEanProduct("Apfelsaft"))
        // It then passes through the data-to-domain and domain-to-presentation mappers in turn.
        val presentation = PresentationEanSearchResultMapper().map(DataEanSearchResultMapper().map(data))
        // "Apfelsaft" comes out unchanged as the presentation name.
        assertEquals("Apfelsaft", presentation.name)
    }

    @Test
    fun datesAreParsedFromTheKnownLayoutsOnly() {
        // The year-first layout is read in the default time zone, as is the calendar, so the
        // calendar fields are checked rather than the instant.
        val parsed = Calendar.getInstance().apply { time = DateUtils.parseDate("2020-03-15")!! }
        assertEquals(2020, parsed.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, parsed.get(Calendar.MONTH))
        assertEquals(15, parsed.get(Calendar.DAY_OF_MONTH))
        // The day-first and year-first forms of one day give the same instant, since both
        // formatters use the default zone.
        assertEquals(DateUtils.parseDate("2020-03-15"), DateUtils.parseDate("15.03.2020"))
        // The UTC layout with milliseconds gives the epoch itself, whatever the zone of the
        // machine.
        assertEquals(Date(0), DateUtils.parseDate("1970-01-01T00:00:00.000Z"))
        // Text in none of the known layouts gives null rather than throwing.
        assertNull(DateUtils.parseDate("soon"))
        // Null input gives null.
        assertNull(DateUtils.parseDate(null))
        // A non-string value also gives null, since parseDate accepts Any? and reads only strings.
        assertNull(DateUtils.parseDate(42))
    }

    @Test
    fun ageCountsFullYearsOnlyAndSameDayIgnoresTime() {
        // clear() wipes seconds and milliseconds first, so the dates differ only in the fields
        // that are set.
        fun date(year: Int, month: Int, day: Int, hour: Int = 0) =
            Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.time
        // One day short of the birthday: 2021 − 2003 = 18, then minus one because June 1 comes
        // before June 2, giving 17.
        assertEquals(17, DateUtils.getDiffInYears(date(2003, Calendar.JUNE, 2), date(2021, Calendar.JUNE, 1)))
        // On the birthday itself no year is taken off, so the result stays 18.
        assertEquals(18, DateUtils.getDiffInYears(date(2003, Calendar.JUNE, 1), date(2021, Calendar.JUNE, 1)))
        // Hours 1 and 23 of the same day still count as one day.
        assertTrue(DateUtils.isSameYearMonthDay(date(2021, Calendar.JUNE, 1, 1), date(2021, Calendar.JUNE, 1, 23)))
        // The same month and day in different years are not the same day, because the year is
        // compared too.
        assertFalse(DateUtils.isSameYearMonthDay(date(2021, Calendar.JUNE, 1), date(2020, Calendar.JUNE, 1)))
    }
}
