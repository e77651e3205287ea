// Stands in for the shop backend's response rendering: turns products, markets and baskets from
// the data file and the state into the JSON objects the app's models read.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val UNTIL: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.")

fun merchantName(type: String) = if (type == "PARTNER") "Partner-Shop" else "Markt"

/** A product as both Product (shop view model) and ApiProduct (shopping list) read it. */
fun productJson(p: Product, base: String): Map<String, Any?> {
    val regular = p.regularPrice ?: p.price
    val savings = regular - p.price
    val percent = if (regular > 0) savings * 100 / regular else 0
    return obj(
        "title" to p.title,
        "subtitle" to p.grammage,
        "price" to eur(p.price),
        "imageURL" to "${base}img/${p.productId}.png",
        "tags" to p.tags,
        "discount" to if (p.discounted) obj(
            "regularPrice" to eur(regular), "savings" to "-$percent%",
            "validTo" to "gültig bis " + LocalDate.now().plusDays(6).format(UNTIL)
        ) else null,
        "merchant" to obj("name" to merchantName(p.merchant), "deliveryInfo" to if (p.merchant == "REWE") null else "Versand durch ${merchantName(p.merchant)}", "type" to p.merchant),
        "rawValues" to obj(
            "listingId" to p.listingId, "listingVersion" to 1L, "productId" to p.productId, "articleId" to p.articleId,
            "categoryId" to p.categoryId, "nan" to p.nan, "currentRetailPrice" to p.price, "regularPrice" to regular,
            "discount" to percent, "orderLimit" to 99, "hasVariants" to false
        ),
        "tr" to obj(
            "id" to p.productId, "price" to eur(p.price), "name" to p.title, "merchantType" to p.merchant,
            "merchantName" to merchantName(p.merchant), "savingsAmount" to eur(savings), "savingsPercent" to "$percent"
        )
    )
}

/** A market as both market models (market by id, store finder) read it. */
fun marketJson(m: Market, distanceKm: Double? = null): Map<String, Any?> {
    val hours = m.openingHours.map { obj("days" to it["days"], "hours" to it["hours"]) }
    return obj(
        "id" to m.id,
        "type" to obj("id" to m.typeId, "name" to m.typeName),
        "name" to m.name,
        "phone" to m.phone,
        "address" to obj("street" to m.street, "houseNumber" to m.houseNumber, "postalCode" to m.postalCode, "city" to m.city),
        "geoLocation" to obj("latitude" to m.latitude, "longitude" to m.longitude),
        "company" to obj("name" to m.company, "street" to "${m.street} ${m.houseNumber}", "zipCode" to m.postalCode, "city" to m.city),
        "openInfo" to obj(
            "currentState" to openState(m, LocalDateTime.now()),
            "openingHours" to hours, "specialOpeningHours" to emptyList<Any>()
        ),
        "infoItems" to listOf(obj("title" to "Services", "type" to "service", "color" to "#CC071E", "contents" to m.services.map { serviceTitle(it) })),
        "openingHours" to obj("condensed" to hours),
        "_links" to obj(),
        "_meta" to distanceKm?.let { obj("distance" to String.format("%.1f km", it)) }
    )
}

private val WEEKDAYS = listOf("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So")

/** Open or closed at [now], from opening hours like {"days": "Mo - Sa", "hours": "07:00 - 22:00"}. */
fun openState(m: Market, now: LocalDateTime): Map<String, Any?> {
    val today = now.dayOfWeek.value - 1
    val minute = now.hour * 60 + now.minute
    fun minutes(hm: String) = hm.trim().split(':').let { it[0].toInt() * 60 + it[1].toInt() }
    val closesAt = m.openingHours.firstNotNullOfOrNull { interval ->
        val days = interval.getValue("days").split('-').map { WEEKDAYS.indexOf(it.trim()) }
        val (open, close) = interval.getValue("hours").split('-').map { it.trim() }
        if (today in days.first()..days.last() && minute >= minutes(open) && minute < minutes(close)) close else null
    }
    return if (closesAt != null) obj("text" to "Geöffnet bis $closesAt Uhr", "color" to "#4CAF50")
    else obj("text" to "Geschlossen", "color" to "#CC071E")
}

fun serviceTitle(type: String) = when (type) {
    "DELIVERY" -> "Lieferservice"
    "PICKUP" -> "Abholservice"
    else -> "Paketservice"
}

/** The Basket model: line items grouped by merchant, totals, motivation and raw values. */
fun basketJson(state: State, b: Basket, base: String): Map<String, Any?> {
    val data = state.data
    val items = b.lines.mapNotNull { (id, qty) -> data.listing(id)?.let { it to qty } }
    val articles = state.articlePrice(b)
    val discount = state.discount(b)
    val total = articles - discount
    val minimum = if (b.serviceType == "PARCEL") 0 else data.minimumOrderValue
    val reached = articles >= minimum
    val merchants = items.groupBy { it.first.merchant }.map { (merchant, lines) ->
        val value = lines.sumOf { (p, q) -> p.price * q }
        obj(
            "merchant" to obj("title" to merchantName(merchant), "subtitle" to serviceTitle(b.serviceType), "merchantType" to merchant),
            "lineItems" to lines.map { (p, q) ->
                obj("quantity" to q, "totalPrice" to eur(p.price * q), "bulkyGoodsAmountReached" to false, "product" to productJson(p, base))
            },
            "summary" to obj(
                "headerTitle" to obj("title" to merchantName(merchant), "value" to eur(value)),
                "totalPrice" to obj("title" to "Warenwert", "value" to eur(value)),
                "thresholdReached" to reached
            ),
            "rawValues" to obj(
                "articlePrice" to value, "totalPrice" to value, "serviceType" to b.serviceType, "serviceZip" to b.zipCode,
                "serviceStoreId" to b.storeId, "minimumOrderAmount" to minimum, "productCount" to lines.sumOf { it.second },
                "bulkyGoodsAmountReached" to false
            )
        )
    }
    val count = items.sumOf { it.second }
    return obj(
        "version" to b.version,
        "id" to b.id,
        "totalPrice" to eur(total),
        "productCount" to count,
        "checkoutEnabled" to (reached && count > 0),
        "merchantBaskets" to merchants,
        "changes" to emptyList<Any>(),
        "motivation" to obj(
            "state" to if (reached) "minimumOrderValueReached" else "reachMinimumOrderValue",
            "title" to if (reached) "Mindestbestellwert erreicht" else "Noch ${eur(minimum - articles)} bis zum Mindestbestellwert",
            "subtitle" to "Mindestbestellwert ${eur(minimum)}",
            "progress" to if (minimum == 0) 1.0 else (articles.toDouble() / minimum).coerceAtMost(1.0),
            "diffValue" to eur((minimum - articles).coerceAtLeast(0)),
            "minValue" to eur(minimum),
            "merchantType" to "REWE",
            "merchantName" to merchantName("REWE")
        ),
        "rawValues" to obj(
            "storeId" to b.storeId, "zipCode" to b.zipCode, "serviceType" to b.serviceType,
            "totalPrice" to total, "orderId" to b.orderId
        ),
        "tr" to obj(
            "totalNetValue" to eur(total), "id" to b.id, "status" to if (b.orderId != null) "MODIFY" else "NORMAL",
            "minOrderValue" to eur(minimum), "merchantNames" to merchants.size.toString(),
            "merchantAmount" to merchants.size.toString(), "merchantDeliveryTimes" to "",
            "totalDeliveryFee" to eur(state.slot(b.slotId)?.price ?: 0), "merchantDeliveryFees" to "",
            "merchantBasketValues" to eur(articles), "merchantFreeDeliveryThresholds" to ""
        )
    )
}

/** An address as the three-line info card the order screens show. */
fun addressCard(a: Map<String, Any?>?): Map<String, Any?>? = a?.let {
    obj(
        "title" to "${it["firstName"] ?: ""} ${it["lastName"] ?: ""}".trim(),
        "firstSubtitle" to "${it["street"] ?: ""} ${it["houseNumber"] ?: ""}".trim(),
        "secondSubtitle" to "${it["zipCode"] ?: ""} ${it["city"] ?: ""}".trim()
    )
}

/** An address in the checkout: its heading, the name (the invoice payment screen shows it as such), one address line. */
fun checkoutAddressCard(heading: String, a: Map<String, Any?>?): Map<String, Any?>? = a?.let {
    obj(
        "title" to heading,
        "firstSubtitle" to "${it["firstName"] ?: ""} ${it["lastName"] ?: ""}".trim(),
        "secondSubtitle" to "${it["street"] ?: ""} ${it["houseNumber"] ?: ""}, ${it["zipCode"] ?: ""} ${it["city"] ?: ""}".trim()
    )
}

fun paymentTitle(method: String?) = when (method) {
    "PAYPAL" -> "PayPal"
    "CREDIT_CARD" -> "Kreditkarte"
    "DIRECT_DEBIT" -> "Lastschrift"
    "INVOICE" -> "Rechnung"
    else -> "Zahlung im Markt"
}
