// Stands in for the shop backend's order service: placing and changing orders from the basket,
// order history and details, cancellation, and the order cards on the hub.
package stubs.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/** "open" until the timeslot has ended, then "delivered" (or "collected"); cancelled stays so. */
fun orderStatus(o: Order): String = when {
    o.status == "cancelled" -> "cancelled"
    o.slot != null && o.slot.end.isBefore(LocalDateTime.now()) -> if (o.serviceType == "PICKUP") "collected" else "delivered"
    else -> "open"
}

private fun modifiable(o: Order) = orderStatus(o) == "open" && (o.slot?.cutoff?.isAfter(LocalDateTime.now()) ?: true)

/** Delivered or collected: a partner's part of it has gone out as a parcel. */
private fun shipped(o: Order) = orderStatus(o).let { it != "open" && it != "cancelled" }

private fun statusTitle(status: String) = when (status) {
    "open" -> "In Bearbeitung"
    "cancelled" -> "Storniert"
    "collected" -> "Abgeholt"
    else -> "Geliefert"
}

private fun slotText(o: Order) = o.slot?.let { "${it.start.format(State.DAY)}, ${it.start.format(State.HM)} - ${it.end.format(State.HM)} Uhr" } ?: "Paketversand"

private fun findOrder(c: Call, id: String) = c.user.orders.firstOrNull { it.id == id } ?: fail(404, "ORDER_NOT_FOUND")

/** Turns a basket into an order (or replaces the order it modifies) after checking it can be ordered. */
private fun placeOrder(state: State, c: Call, modify: Boolean): Reply {
    val a = c.user
    val body = c.obj
    val b = ownBasket(state, c, body["basketId"] as String? ?: if (modify) state.baskets.values.lastOrNull { it.orderId == body["orderId"] }?.id else null)
    val items = b.lines.mapNotNull { (id, q) -> state.data.listing(id)?.let { it to q } }
    val articles = state.articlePrice(b)
    val minimum = if (b.serviceType == "PARCEL") 0 else state.data.minimumOrderValue
    if (items.isEmpty()) fail(422, "BASKET_EMPTY")
    if (articles < minimum) fail(422, "MINIMUM_ORDER_VALUE_NOT_REACHED")
    val slot = state.slot(b.slotId)
    if (b.serviceType != "PARCEL" && (slot == null || !slot.cutoff.isAfter(LocalDateTime.now()))) fail(422, "NO_VALID_TIMESLOT")
    val delivery = b.serviceType != "PICKUP"
    val address = if (delivery) a.deliveryAddresses.firstOrNull { it["addressId"] == (body["deliveryAddressId"] ?: a.defaultDeliveryAddressId) }
        ?: fail(422, "NO_DELIVERY_ADDRESS") else null
    val payment = body["payment"] as? Map<*, *>
    val method = if (delivery) payment?.get("paymentMethod") as String? ?: b.paymentMethod ?: fail(422, "NO_PAYMENT") else "MARKET"
    if (delivery && payment != null && payment["paymentRequestId"] != b.paymentRequestId) fail(422, "PAYMENT_REQUEST_MISMATCH")
    val previous = b.orderId?.let { id -> a.orders.firstOrNull { it.id == id } }
    if (modify && (previous == null || !modifiable(previous))) fail(409, "ORDER_NOT_MODIFIABLE")
    val order = Order(
        id = previous?.id ?: "%09d".format(100000000 + a.orders.size + state.accounts.indexOf(a) * 1000 + 1),
        date = previous?.date ?: LocalDateTime.now(), serviceType = b.serviceType, storeId = b.storeId, zipCode = b.zipCode,
        lines = items, slot = slot, paymentMethod = method, deliveryAddress = address?.let { LinkedHashMap(it) },
        invoiceAddress = a.invoiceAddresses.firstOrNull()?.let { LinkedHashMap(it) }, coupons = b.coupons.toList(),
        articlePrice = articles, discount = state.discount(b),
        comment = body["userComment"] as String? ?: "", phone = body["phoneNumber"] as String? ?: ""
    )
    if (previous != null) a.orders[a.orders.indexOf(previous)] = order else a.orders.add(order)
    state.baskets.remove(b.id)
    if (b.id == a.basketId) {
        a.basketId = state.newBasket(b.storeId, b.zipCode, b.serviceType).id
    }
    val market = state.data.market(order.storeId)
    val addressCard = if (delivery) addressCard(address)!! else obj("title" to (market?.name ?: ""),
        "firstSubtitle" to "${market?.street ?: ""} ${market?.houseNumber ?: ""}".trim(), "secondSubtitle" to "${market?.postalCode ?: ""} ${market?.city ?: ""}".trim())
    return ok(obj(
        "id" to order.id,
        "email" to a.email,
        "tr" to obj("id" to order.id, "pfand" to eur(0), "deliveryDate" to (slot?.start?.toLocalDate()?.toString() ?: ""),
            "deliveryTime" to (slot?.let { "${it.start.format(State.HM)}-${it.end.format(State.HM)}" } ?: ""),
            "modification" to modify, "selectedService" to order.serviceType,
            "composition" to items.map { it.first.merchant }.distinct().joinToString(",")),
        "rawValues" to obj("isOrderModify" to modify, "serviceType" to order.serviceType,
            "deliveryTimeSlot" to slot?.let { obj("price" to it.price, "firstSlotDate" to it.start.format(State.STAMP),
                "lastSlotDate" to it.end.format(State.STAMP), "wwIdent" to order.storeId, "queryZipCode" to order.zipCode) }),
        "address" to addressCard,
        // The order-status switch of the push topics, as this device (its token, if sent) has it now.
        "orderNotification" to state.data.pushTopics.flatMap { it.topics }.firstOrNull { it.topic == "order_status" }?.let { t ->
            obj("switchTitle" to t.switchTitle, "explanation" to t.explanation, "topic" to t.topic, "active" to true,
                "subscribed" to (state.pushSubscriptions[body["deviceToken"] as String?]?.contains(t.topic) == true))
        },
        "timeSlot" to slot?.let { obj("title" to it.start.format(State.DAY), "firstSubtitle" to "${it.start.format(State.HM)} - ${it.end.format(State.HM)} Uhr") },
        "merchantDetails" to items.groupBy { it.first.merchant }.map { (m, lines) ->
            obj("name" to merchantName(m), "type" to m, "details" to obj("title" to "${lines.sumOf { it.second }} Artikel",
                "firstSubtitle" to eur(lines.sumOf { (p, q) -> p.price * q }), "secondSubtitle" to slotText(order)))
        }
    ))
}

private fun shopProduct(p: Product, base: String) = obj(
    "articleId" to p.articleId, "listingId" to p.listingId, "productId" to p.productId, "nan" to p.nan, "gtin" to p.ean,
    "title" to p.title, "brand" to p.brand, "categoryId" to p.categoryId, "price" to p.price,
    "regularPrice" to (p.regularPrice ?: p.price), "packaging" to p.grammage, "imageUrl" to "${base}img/${p.productId}.png"
)

private fun infoCard(title: String, first: String?, second: String? = null) = obj("title" to title, "firstSubtitle" to first, "secondSubtitle" to second)

fun orderRoutes(r: Router, state: State) {
    r.post("mobile/orders/create", "3", auth = true) { c -> placeOrder(state, c, false) }
    r.post("mobile/orders/modify", "3", auth = true) { c -> placeOrder(state, c, true) }

    fun page(c: Call): List<Order> {
        val size = (c.q("objectsPerPage")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val page = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return c.user.orders.sortedByDescending { it.date }.drop((page - 1) * size).take(size)
    }

    fun deliveryInfo(o: Order) = if (orderStatus(o) == "open") obj("title" to slotText(o), "state" to "PLANNED",
        "estimated" to o.slot?.start?.format(State.STAMP), "lastUpdated" to o.date.format(State.STAMP)) else null

    r.get("mobile/orders/history", "1", auth = true) { c ->
        ok(obj("orders" to page(c).map { o ->
            obj("orderId" to o.id, "orderDate" to o.date.format(State.STAMP), "orderType" to o.serviceType, "status" to orderStatus(o),
                "isOpen" to (orderStatus(o) == "open"), "orderIsModifiable" to modifiable(o), "additionalDeliveryInfo" to deliveryInfo(o))
        }))
    }

    r.get("mobile/orders/history", "2", auth = true) { c ->
        ok(obj("orders" to page(c).map { o ->
            obj("id" to o.id, "value" to eur(o.total), "date" to o.date.format(DATE),
                "tags" to listOf(serviceTitle(o.serviceType), statusTitle(orderStatus(o))),
                "rawValues" to obj("orderId" to o.id, "isOpen" to (orderStatus(o) == "open")))
        }))
    }

    // Order details for changing an order (ruleVersion 3).
    r.get("mobile/orders/history/{orderId}", "3", auth = true) { c ->
        val o = findOrder(c, c.param("orderId"))
        val market = state.data.market(o.storeId)
        ok(obj(
            "additionalDeliveryInfo" to deliveryInfo(o),
            "beverageSurchargePrice" to 0, "boxDepositPrice" to 0, "refundPrice" to 0,
            "coupons" to o.coupons.mapNotNull { code -> state.data.coupons.firstOrNull { it.code == code } }
                .map { obj("code" to it.code, "description" to it.description, "type" to it.type) },
            "deliveryAddress" to o.deliveryAddress?.let { LinkedHashMap(it).apply { put("default", false) } },
            "invoiceAddress" to o.invoiceAddress,
            "isModifiable" to modifiable(o),
            "lineItems" to o.lines.map { (p, q) ->
                val cat = state.data.allCategories.firstOrNull { it.id == p.categoryId }
                obj("category" to cat?.let { obj("id" to it.id, "name" to it.name) }, "product" to shopProduct(p, c.base),
                    "quantity" to q, "totalPrice" to p.price * q)
            },
            "market" to market?.let { obj("name" to it.name, "phone" to it.phone, "address" to obj("street" to it.street,
                "houseNumber" to it.houseNumber, "postalCode" to it.postalCode, "city" to it.city)) },
            "orderDate" to o.date.format(State.STAMP), "orderId" to o.id, "orderType" to o.serviceType,
            "orderValue" to o.articlePrice, "totalPrice" to o.total, "timeSlotPrice" to o.fee,
            "paybackInfo" to obj("paybackNumber" to c.user.paybackNumber, "usePayback" to (c.user.paybackNumber != null)),
            "payment" to obj("paymentType" to o.paymentMethod),
            "phoneNumber" to o.phone, "status" to orderStatus(o), "storeId" to (o.storeId ?: ""), "userComment" to o.comment,
            "timeSlot" to obj("id" to o.slot?.id, "price" to o.fee, "bookable" to modifiable(o),
                "slotStartTime" to o.slot?.start?.format(State.STAMP), "slotEndTime" to o.slot?.end?.format(State.STAMP),
                "slotCutoffTime" to o.slot?.cutoff?.format(State.STAMP), "storeId" to o.storeId)
        ))
    }

    // Order details for the order-detail screen (ruleVersion 4).
    r.get("mobile/orders/history/{orderId}", "4", auth = true) { c ->
        val o = findOrder(c, c.param("orderId"))
        val status = orderStatus(o)
        val shipped = shipped(o)
        val market = state.data.market(o.storeId)
        ok(obj(
            "id" to o.id,
            "orderDate" to o.date.format(DATE),
            "deliveryAddress" to o.deliveryAddress?.let { addressCard(it) },
            "invoiceAddress" to o.invoiceAddress?.let { addressCard(it) },
            "pickupMarket" to if (o.serviceType == "PICKUP" && market != null)
                infoCard(market.name, "${market.street} ${market.houseNumber}", "${market.postalCode} ${market.city}") else null,
            "payment" to infoCard("Zahlungsart", paymentTitle(o.paymentMethod)),
            "payback" to c.user.paybackNumber?.let { infoCard("Payback", it) },
            "orderTotalPrice" to obj("title" to "Gesamtsumme", "value" to eur(o.total)),
            "orderDetails" to o.lines.groupBy { it.first.merchant }.map { (m, lines) ->
                obj(
                    "orderId" to o.id, "title" to merchantName(m), "subtitle" to serviceTitle(o.serviceType), "type" to m,
                    "lineItems" to lines.map { (p, q) -> obj("totalPrice" to eur(p.price * q), "quantity" to q, "product" to productJson(p, c.base)) },
                    "productCount" to "${lines.sumOf { it.second }} Artikel",
                    "summary" to lines.sumOf { (p, q) -> p.price * q }.let { value ->
                        val fee = if (m == "PARTNER") 0 else o.fee
                        val discount = if (m == "PARTNER") 0 else o.discount
                        obj(
                            "headerTitle" to obj("title" to "Warenwert", "value" to eur(value)),
                            "deliveryFee" to if (m == "PARTNER") null else obj("title" to if (o.serviceType == "PICKUP") "Servicegebühr" else "Liefergebühr", "value" to eur(fee)),
                            "coupons" to if (discount > 0) obj("title" to "Gutscheine", "value" to "-" + eur(discount)) else null,
                            "totalPrice" to obj("title" to "Summe", "value" to eur(value + fee - discount))
                        )
                    },
                    "deliveryTime" to obj("title" to if (o.serviceType == "PICKUP") "Abholung" else "Lieferung", "value" to slotText(o)),
                    "status" to obj("title" to "Status", "value" to statusTitle(status), "color" to if (status == "cancelled") "#CC071E" else "#4CAF50"),
                    "actions" to when {
                        shipped && m == "PARTNER" -> listOf("packageTracking")
                        status != "open" -> listOf("rebuy")
                        m == "PARTNER" -> listOf("mplStorno")
                        else -> listOf("modify", "storno")
                    },
                    // The partner ships its part as a parcel, which the carrier's page tracks.
                    "rawValues" to if (shipped && m == "PARTNER") obj("trackingLink" to "${c.base}tracking/${o.id}") else null
                )
            },
            "rawValues" to obj("deliveryType" to o.serviceType, "date" to o.date.format(State.STAMP), "storeId" to o.storeId,
                "zip" to (o.zipCode ?: ""), "timeSlot" to o.slot?.let { obj("wwIdent" to (o.storeId ?: ""),
                    "slotStartTime" to it.start.format(State.STAMP), "slotEndTime" to it.end.format(State.STAMP),
                    "price" to it.price, "priceNan" to "") })
        ))
    }

    // The carrier's tracking page that a partner part's trackingLink opens.
    r.get("tracking/{orderId}") { c ->
        val o = state.accounts.flatMap { it.orders }.firstOrNull { it.id == c.param("orderId") } ?: fail(404, "ORDER_NOT_FOUND")
        val parcel = o.lines.filter { it.first.merchant == "PARTNER" }.sumOf { it.second }
        if (parcel == 0 || !shipped(o)) fail(404, "NO_PARCEL")
        Reply(200, text = "<html><body><h1>Sendungsverfolgung</h1><p>Bestellung ${o.id}: $parcel Artikel, ${state.data.partnerDelivery?.carrier ?: ""}, zugestellt</p></body></html>",
            type = "text/html; charset=utf-8")
    }

    r.delete("mobile/orders/{orderId}", "1", auth = true) { c ->
        val o = findOrder(c, c.param("orderId"))
        if (!modifiable(o)) fail(409, "ORDER_NOT_CANCELLABLE")
        o.status = "cancelled"
        ok(obj("orderId" to o.id, "status" to orderStatus(o)))
    }

    // Hub cards: one per open order of the logged-in customer.
    // Hub cards: Wi-Fi for the chosen market, info links, and one per open order of the customer.
    r.get("api/ios/components/hub") { c ->
        val notices = state.data.hubNotices.filter { it.markets.isEmpty() || c.header("rd-market-id") in it.markets }.map { n ->
            obj("title" to n.title, "subtitle" to n.subtitle, "rawValues" to obj("type" to n.type, "deepLink" to n.deepLink))
        }
        ok(obj("notifications" to notices + (c.account?.orders ?: emptyList()).filter { orderStatus(it) == "open" }.map { o ->
            obj("title" to "Bestellung ${o.id}", "subtitle" to slotText(o),
                "rawValues" to obj("type" to "ALM_ORDER", "deepLink" to "rewe://alm/${o.id}"))
        }))
    }

    r.get("api/ios/components/alm", auth = true) { c ->
        val o = findOrder(c, c.q("orderId") ?: "")
        val market = state.data.market(o.storeId)
        fun lineItem(p: Product, q: Int) = obj("totalPrice" to eur(p.price * q), "quantity" to q, "product" to productJson(p, c.base))
        // Lines whose product the market's pickers cannot find; the replacements are the rest of its category.
        val soldOut = state.data.soldOut[o.storeId].orEmpty()
        val missing = o.lines.filter { it.first.productId in soldOut }
        val status = when {
            orderStatus(o) != "open" -> orderStatus(o)
            o.slot != null && !o.slot.start.isAfter(LocalDateTime.now()) -> "inDelivery"
            o.slot != null && !o.slot.cutoff.isAfter(LocalDateTime.now()) -> "picking"
            else -> "initial"
        }
        ok(obj(
            "title" to "Bestellung ${o.id}",
            "date" to slotText(o),
            "statusTitle" to statusTitle(orderStatus(o)),
            "productCount" to "${o.lines.sumOf { it.second }}",
            "price" to eur(o.total),
            "pickupMarket" to if (o.serviceType == "PICKUP" && market != null) obj("companyName" to market.company, "name" to market.name,
                "address" to "${market.street} ${market.houseNumber}, ${market.postalCode} ${market.city}",
                "geoLocation" to obj("longitude" to market.longitude, "latitude" to market.latitude), "type" to market.typeId) else null,
            "availability" to if (missing.isEmpty()) null else obj(
                "title" to "${missing.size} Artikel nicht verfügbar", "teaser" to "Für diese Artikel suchen wir Ersatz",
                "affectedItems" to missing.map { (p, q) ->
                    obj("lineItem" to lineItem(p, q), "description" to "Nicht verfügbar", "quantity" to q, "pickedQuantity" to 0,
                        "replacements" to state.data.products.filter { it.categoryId == p.categoryId && it.productId !in soldOut }.take(2)
                            .map { r -> obj("title" to r.title, "description" to "Ersatz", "price" to eur(r.price)) })
                }),
            "rawValues" to obj("orderId" to o.id, "serviceType" to o.serviceType, "status" to status,
                "date" to o.date.format(State.STAMP), "isModifiable" to modifiable(o), "lineItems" to o.lines.map { (p, q) -> lineItem(p, q) })
        ))
    }
}
