/*
 * Converts an API hub order notification into the domain HubOrderNotification, copying most values
 * unchanged from the top level and from rawValues. Line items go through two mappers in a row,
 * first the API mapper and then the data mapper, both for the order's own items and for each
 * affected item in availability. The order date is re-parsed from a compact timestamp into a
 * day.month.year string, and market and availability are mapped only when present.
 */
package de.mineto.app.components.hub.notification

import de.mineto.api.hub.ApiHubOrderNotification
import de.mineto.api.order.detail.mapper.ApiLineItemMapper
import de.mineto.common.Mapper
import de.mineto.common.mapmany
import de.mineto.data.order.detail.mapper.DataLineItemMapper

import java.text.SimpleDateFormat

import javax.inject.Inject

class HubOrderNotificationApiToDomainMapper @Inject constructor(
    private val apiLineItemMapper: ApiLineItemMapper,
    private val dataLineItemMapper: DataLineItemMapper
) : Mapper<ApiHubOrderNotification, HubOrderNotification> {

    /**
     * Pattern for rawValues.date: twelve digits, four for the year and then two each for month,
     * day, hour and minute; built on first use and reused by every map call.
     */
    private val dateParser by lazy { SimpleDateFormat("yyyyMMddHHmm") }
    /**
     * Writes the parsed Date back out as day.month.year, so hour and minute are dropped.
     */
    private val dateFormatter by lazy { SimpleDateFormat("dd.MM.yyyy") }

    override fun map(from: ApiHubOrderNotification): HubOrderNotification {
        val orderId = from.rawValues.orderId
        val service = from.rawValues.service
        val status = from.rawValues.status
        val modifiable = from.rawValues.modifiable
        val title = from.title
        // A string that doesn't match the parser's pattern makes parse throw a ParseException, and
        // map then returns no notification.
        val orderDate = dateParser.parse(from.rawValues.date).let(dateFormatter::format)
        val date = from.date
        val statusTitle = from.statusTitle
        val statusSubtitle = from.statusSubtitle
        val productCount = from.productCount
        val price = from.price
        // The inner mapmany turns API line items into the type the data mapper accepts, and the
        // outer one turns those into domain items.
        val lineItems = dataLineItemMapper.mapmany(
            apiLineItemMapper.mapmany(from.rawValues.lineItems)
        )
        // A null market gives a null pickupMarket, and the geo location is flattened into separate
        // longitude and latitude arguments.
        val pickupMarket = from.market?.let {
            HubOrderNotification.PickupMarket(it.type, it.companyName, it.name, it.address, it.geoLocation.longitude, it.geoLocation.latitude)
        }
        val availability = from.availability?.let {
            // Each affected item's line item goes through the same two-step mapping as the order's
            // items, one item at a time.
            val affectedItems: List<HubOrderNotification.Availability.AvailabilityItem> = it.affectedItems.map {
                HubOrderNotification.Availability.AvailabilityItem(
                    apiLineItemMapper.map(it.lineItem).run(dataLineItemMapper::map),
                    it.description,
                    it.quantity,
                    it.pickedQuantity,
                    it.replacementDescription,
                    it.replacements.map { HubOrderNotification.Availability.ReplacementItem(it.title, it.description, it.price) }
                )
            }
            HubOrderNotification.Availability(it.title, it.teaser, affectedItems)
        }

        // Arguments are positional, so status before service here must match the
        // HubOrderNotification constructor's parameter order.
        return HubOrderNotification(orderId, status, service, modifiable, title, orderDate, date, statusTitle, statusSubtitle, productCount, price, lineItems, availability, pickupMarket)
    }
}
