// Stands in for the shop backend's basket, couponing, timeslot, checkout and payment services, and for the payment
// providers' (PayPal, card gateway) pages the app's payment WebView opens.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime

/** The basket a call names: one of the account's (current or order modification) baskets. */
fun ownBasket(state: State, c: Call, id: String?): Basket {
    val a = c.user
    val b = state.baskets[id ?: a.basketId] ?: fail(404, "BASKET_NOT_FOUND")
    val own = b.id == a.basketId || (b.orderId != null && a.orders.any { it.id == b.orderId })
    if (!own) fail(403, "FORBIDDEN")
    return b
}

fun slotJson(s: Slot, basket: Basket?) = obj(
    "title" to "${s.start.format(State.HM)} - ${s.end.format(State.HM)} Uhr",
    "price" to eur(s.price),
    "booked" to (basket?.slotId == s.id),
    "rawValues" to obj("id" to s.id),
    "tr" to obj("timeSlotDate" to s.start.toLocalDate().toString(), "timeSlotTime" to "${s.start.format(State.HM)}-${s.end.format(State.HM)}")
)

private fun timeSlots(state: State, c: Call, basket: Basket?): Reply {
    val market = state.data.market(basket?.storeId ?: c.header("rd-market-id"))
    return ok(obj(
        "timeSlotSections" to state.slots().groupBy { it.start.toLocalDate() }.map { (day, slots) ->
            obj("title" to day.format(State.DAY), "timeSlots" to slots.map { slotJson(it, basket) })
        },
        "rawValues" to obj("market" to market?.let { marketJson(it) })
    ))
}

private fun couponsJson(state: State, c: Call, b: Basket) = obj(
    "basketId" to b.id,
    "customerUUID" to c.user.uuid,
    "coupons" to b.coupons.mapNotNull { code -> state.data.coupons.firstOrNull { it.code == code } }
        .map { obj("code" to it.code, "description" to it.description, "type" to it.type) }
)

private fun couponError(status: Int, code: String, message: String): Nothing =
    throw HttpError(status, Json.any.toJson(mapOf("message" to message, "code" to code, "type" to "COUPON")))

private fun named(title: String, value: String?) = obj("title" to title, "value" to value)

/**
 * The basket's lines with more pieces than the data file has in stock, each with the in-stock products of its category
 * as alternatives (CheckoutModel.SubstituteData).
 */
private fun substitutes(state: State, items: List<Pair<Product, Int>>, base: String) = items
    .filter { (p, q) -> p.stock != null && q > p.stock }
    .map { (p, q) ->
        obj("productToBeSubstituted" to productJson(p, base), "basketQuantity" to q, "availableQuantity" to p.stock,
            "substitutes" to state.data.products.filter { it.categoryId == p.categoryId && it !== p && (it.stock ?: 1) > 0 }
                .take(3).map { obj("availableQuantity" to (it.stock ?: 99), "substitute" to productJson(it, base)) })
    }

/** The CheckoutModel of a basket: totals, addresses, timeslot, payment and whether it can be ordered. */
private fun checkoutJson(state: State, c: Call, b: Basket): Map<String, Any?> {
    val a = c.user
    val data = state.data
    val items = b.lines.mapNotNull { (id, q) -> data.listing(id)?.let { it to q } }
    val articles = state.articlePrice(b)
    val discount = state.discount(b)
    val slot = state.slot(b.slotId)
    val fee = slot?.price ?: 0
    val total = articles - discount + fee
    val market = data.market(b.storeId)
    val delivery = b.serviceType != "PICKUP"
    val address = a.deliveryAddresses.firstOrNull { it["addressId"] == a.defaultDeliveryAddressId }
    val invoice = a.invoiceAddresses.firstOrNull()
    val payment = if (delivery) b.paymentMethod else "MARKET"
    val minimum = if (b.serviceType == "PARCEL") 0 else data.minimumOrderValue
    val possible = items.isNotEmpty() && articles >= minimum && (slot != null || b.serviceType == "PARCEL") &&
        (!delivery || (address != null && payment != null))
    val substitutes = substitutes(state, items, c.base)
    val merchants = items.groupBy { it.first.merchant }.map { (merchant, lines) ->
        val value = lines.sumOf { (p, q) -> p.price * q }
        obj(
            "title" to merchantName(merchant),
            "subtitle" to serviceTitle(b.serviceType),
            "type" to merchant,
            "summary" to obj(
                "headerTitle" to named(merchantName(merchant), eur(value)),
                "totalPrice" to named("Warenwert", eur(value)),
                "deliveryFee" to named(if (delivery) "Liefergebühr" else "Servicegebühr", eur(fee)),
                "coupons" to if (discount > 0) named("Gutscheine", "-" + eur(discount)) else null,
                "thresholdReached" to (articles >= minimum)
            ),
            "basket" to obj("title" to "Warenkorb", "value" to "${lines.sumOf { it.second }} Artikel",
                "lineItems" to lines.map { (p, q) -> obj("quantity" to q, "totalPrice" to eur(p.price * q), "product" to productJson(p, c.base)) }),
            "rawValues" to obj("articlePrice" to value, "totalPrice" to value, "serviceType" to b.serviceType,
                "minimumOrderAmount" to minimum, "productCount" to lines.sumOf { it.second }, "bulkyGoodsAmountReached" to false)
        )
    }
    return obj(
        "message" to if (substitutes.isEmpty()) null else obj("title" to "Nicht alles vorrätig",
            "message" to "Einige Artikel sind nicht in der gewünschten Menge verfügbar.", "type" to "SubstitutesAvailable"),
        "orderDetails" to merchants,
        "pickupMarket" to if (!delivery && market != null) obj("title" to market.name,
            "firstSubtitle" to "${market.street} ${market.houseNumber}", "secondSubtitle" to "${market.postalCode} ${market.city}") else null,
        "invoiceAddress" to checkoutAddressCard("Rechnungsadresse", invoice),
        "deliveryAddress" to if (delivery) checkoutAddressCard("Lieferadresse", address) else null,
        "userComment" to c.obj["userComment"],
        "phoneNumber" to (c.obj["phoneNumber"] ?: a.profile["phone"] ?: address?.get("phone")),
        "paybackNumber" to a.paybackNumber,
        "timeSlot" to slot?.let { obj("title" to it.start.format(State.DAY),
            "firstSubtitle" to "${it.start.format(State.HM)} - ${it.end.format(State.HM)} Uhr", "secondSubtitle" to eur(it.price)) },
        "checkoutTotalPrice" to eur(total),
        "summary" to obj(
            "merchantBasketValues" to merchants.map { named(it["title"] as String, ((it["summary"] as Map<*, *>)["totalPrice"] as Map<*, *>)["value"] as String?) } +
                listOfNotNull(named(if (delivery) "Liefergebühr" else "Servicegebühr", eur(fee)), if (discount > 0) named("Gutscheine", "-" + eur(discount)) else null),
            "totalPrice" to named("Gesamtsumme", eur(total))
        ),
        "substitutes" to substitutes,
        "payment" to payment?.let { obj("title" to paymentTitle(it), "firstSubtitle" to when (it) {
            "DIRECT_DEBIT" -> a.bankAccount?.get("iban")
            "CREDIT_CARD" -> a.creditCard?.get("pseudoCardNumber")
            else -> null
        } as String?) },
        "terms" to obj("text" to "Es gelten unsere AGB und Datenschutzhinweise.",
            "links" to listOf(obj("link" to "AGB", "url" to "${c.base}static-content/agb.html"))),
        "rawValues" to obj(
            "couponCount" to b.coupons.size,
            "deliveryAddressId" to if (delivery) address?.get("addressId") else null,
            "serviceType" to b.serviceType,
            "totalCheckoutPrice" to total,
            "checkoutIsPossible" to possible,
            "payment" to obj("type" to payment, "requestId" to b.paymentRequestId,
                "hasValidDebitCard" to (a.bankAccount != null), "hasValidCreditCard" to (a.creditCard != null)),
            "timeSlot" to slot?.let { obj("id" to it.id, "storeId" to b.storeId?.toIntOrNull(),
                "slotStartTime" to it.start.format(State.STAMP), "slotEndTime" to it.end.format(State.STAMP),
                "slotCutoffTime" to it.cutoff.format(State.STAMP), "bookable" to it.cutoff.isAfter(LocalDateTime.now()),
                "price" to it.price, "undiscountedPrice" to it.price, "resultingSlotPrice" to it.price) },
            "basket" to obj("id" to b.id, "status" to if (b.orderId != null) "MODIFY" else "NORMAL"),
            "zipCode" to b.zipCode
        ),
        "tr" to obj("city" to (address?.get("city") ?: market?.city), "postcode" to b.zipCode, "paymentMethod" to payment,
            "shipment" to b.serviceType, "timeSlotDate" to slot?.start?.toLocalDate()?.toString(),
            "timeSlotTime" to slot?.let { "${it.start.format(State.HM)}-${it.end.format(State.HM)}" })
    )
}

private fun paymentMethods(state: State, c: Call): Reply {
    val a = c.user
    val b = ownBasket(state, c, c.obj["basketId"] as String?)
    val options = mutableListOf("PAYPAL", "CREDIT_CARD", "DIRECT_DEBIT")
    if (state.articlePrice(b) <= 25000) options.add("INVOICE")
    if (b.paymentRequestId == null) b.paymentRequestId = state.nextId("PR")
    return ok(obj(
        "options" to options,
        "lastSelectedPaymentMethod" to a.lastPaymentMethod,
        "hasBillingAgreement" to a.billingAgreement,
        "bankAccountData" to a.bankAccount,
        "creditCardData" to a.creditCard
    ))
}

fun basketRoutes(r: Router, state: State) {
    r.post("mobile/baskets", "2", auth = true) { c ->
        val serviceType = c.obj["serviceType"] as String? ?: fail(400, "MISSING_FIELD", "serviceType")
        val basket = state.newBasket(c.obj["storeId"] as String?, c.obj["zipCode"] as String?, serviceType)
        c.user.basketId = basket.id
        ok(basketJson(state, basket, c.base))
    }

    r.get("mobile/basket", "3", auth = true) { c -> ok(basketJson(state, state.basketOf(c.user, c), c.base)) }

    // The basket for changing an open order: starts with the order's products and timeslot.
    r.get("mobile/basket/order", "2", auth = true) { c ->
        val order = c.user.orders.firstOrNull { it.id == c.q("orderId") } ?: fail(404, "ORDER_NOT_FOUND")
        if (!order.isOpen) fail(409, "ORDER_NOT_MODIFIABLE")
        val existing = state.baskets[c.q("basketId")]?.takeIf { it.orderId == order.id }
            ?: state.baskets.values.firstOrNull { it.orderId == order.id }
        val basket = existing ?: state.newBasket(order.storeId, order.zipCode, order.serviceType).apply {
            orderId = order.id
            slotId = order.slot?.id
            paymentMethod = order.paymentMethod
            order.lines.forEach { (p, q) -> lines[p.listingId] = q }
            coupons.addAll(order.coupons)
        }
        ok(basketJson(state, basket, c.base))
    }

    r.patch("mobile/basket/{basketId}", "3", auth = true) { c ->
        val b = ownBasket(state, c, c.param("basketId"))
        val version = (c.obj["version"] as? Number)?.toInt() ?: fail(400, "MISSING_FIELD", "version")
        if (version < b.version) throw HttpError(409, Json.any.toJson(basketJson(state, b, c.base)))
        for (action in c.obj["actions"] as? List<*> ?: emptyList<Any>()) {
            val act = action as? Map<*, *> ?: continue
            val name = act["action"].toString().lowercase()
            when {
                name.contains("modify") -> {
                    val line = act["lineItem"] as? Map<*, *> ?: fail(400, "MISSING_FIELD", "lineItem")
                    val listingId = (line["listing"] as? Map<*, *>)?.get("id")?.toString() ?: fail(400, "MISSING_FIELD", "listing")
                    state.data.listing(listingId) ?: fail(404, "LISTING_NOT_FOUND", listingId)
                    val quantity = (line["quantity"] as? Number)?.toInt() ?: 1
                    if (quantity <= 0) b.lines.remove(listingId) else b.lines[listingId] = quantity.coerceAtMost(99)
                }
                name.contains("delete") -> b.lines.remove(act["listingId"]?.toString())
                else -> fail(400, "UNKNOWN_ACTION", name)
            }
        }
        b.version++
        ok(basketJson(state, b, c.base))
    }

    r.get("mobile/couponing", "1", auth = true) { c -> ok(couponsJson(state, c, ownBasket(state, c, c.q("basketId")))) }

    r.post("mobile/couponing", "1", auth = true) { c ->
        val b = ownBasket(state, c, c.q("basketId"))
        val code = (c.obj["couponCode"] as String? ?: "").trim().uppercase()
        val coupon = state.data.coupons.firstOrNull { it.code == code } ?: couponError(422, "validation.error.invalidCode", "Der Gutscheincode ist ungültig.")
        if (code in b.coupons) couponError(422, "validation.error.duplicateCouponCode", "Der Gutschein ist bereits aktiv.")
        if (state.articlePrice(b) < coupon.minBasket) couponError(422, "COUPON_MIN_BASKET_VALUE", "Gültig ab ${eur(coupon.minBasket)} Warenwert.")
        b.coupons.add(code)
        b.version++
        ok(couponsJson(state, c, b))
    }

    r.delete("mobile/couponing", "1", auth = true) { c ->
        val b = ownBasket(state, c, c.q("basketId"))
        if (!b.coupons.remove(c.q("couponCode")?.uppercase())) fail(404, "COUPON_NOT_ACTIVE")
        b.version++
        ok(couponsJson(state, c, b))
    }

    r.get("mobile/timeslots/overview", "2") { c -> timeSlots(state, c, c.account?.let { state.basketOf(it, c) }) }

    r.get("mobile/timeslots/checkout", "1") { c ->
        timeSlots(state, c, state.baskets[c.q("basketId")] ?: fail(404, "BASKET_NOT_FOUND"))
    }

    // Delivery fee table: each step's discount on the slot prices, active for the basket value given.
    r.get("mobile/timeslots/staggerings", "1") { c ->
        val value = c.q("basketValue")?.toIntOrNull() ?: 0
        val prices = state.data.timeSlots.slots.map { it.price }
        val steps = state.data.timeSlots.fees.sortedBy { it.minimumOrderAmount }
        val active = steps.lastOrNull { value >= it.minimumOrderAmount }
        ok(steps.map { s ->
            obj("discountAmount" to s.discountAmount, "discountType" to "ABSOLUTE", "minimumOrderAmount" to s.minimumOrderAmount,
                "lowestTablePrice" to ((prices.minOrNull() ?: 0) - s.discountAmount).coerceAtLeast(0),
                "highestTablePrice" to ((prices.maxOrNull() ?: 0) - s.discountAmount).coerceAtLeast(0),
                "active" to (s === active))
        })
    }

    r.post("mobile/timeslots/reservations", "1") { c ->
        val b = state.baskets[c.obj["basketId"] as String?] ?: fail(404, "BASKET_NOT_FOUND")
        val slot = state.slot(c.obj["slotId"] as String?) ?: fail(404, "SLOT_NOT_FOUND")
        if (!slot.cutoff.isAfter(LocalDateTime.now())) fail(409, "SLOT_NOT_BOOKABLE")
        b.slotId = slot.id
        noContent()
    }

    r.post("mobile/checkout", "4", auth = true) { c ->
        val b = ownBasket(state, c, null)
        (c.obj["paymentType"] as String?)?.let { b.paymentMethod = it }
        if (b.paymentMethod == null) b.paymentMethod = c.user.lastPaymentMethod
        if (b.paymentRequestId == null) b.paymentRequestId = state.nextId("PR")
        ok(checkoutJson(state, c, b))
    }

    r.post("mobile/checkout/order", "4", auth = true) { c ->
        val orderId = c.obj["orderId"] as String? ?: fail(400, "MISSING_FIELD", "orderId")
        val b = state.baskets.values.lastOrNull { it.orderId == orderId && c.user.orders.any { o -> o.id == orderId } }
            ?: fail(404, "BASKET_NOT_FOUND")
        (c.obj["paymentType"] as String?)?.let { b.paymentMethod = it }
        if (b.paymentRequestId == null) b.paymentRequestId = state.nextId("PR")
        ok(checkoutJson(state, c, b))
    }

    r.post("mobile/payment", "2", auth = true) { c -> paymentMethods(state, c) }
    r.post("mobile/payment/order", "1", auth = true) { c -> paymentMethods(state, c) }

    // Paying for a payment request: the method is in the query, as the app's fixed paths put it.
    r.post("mobile/payment/paymentmethods", auth = true) { c ->
        val a = c.user
        val requestId = c.q("paymentRequestId")
        val b = state.baskets.values.firstOrNull { it.paymentRequestId == requestId } ?: fail(404, "PAYMENT_REQUEST_NOT_FOUND")
        val method = c.q("paymentMethod") ?: fail(400, "MISSING_FIELD", "paymentMethod")
        val reuse = c.obj["reusePaymentDataOption"] as String?
        (c.obj["birthday"] as String?)?.let { a.profile["birthday"] = it.take(10) }
        val reply = when (method) {
            "INVOICE" -> {
                val birthday = (a.profile["birthday"] as String?)?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                if (birthday == null || birthday.plusYears(18).isAfter(LocalDate.now())) fail(403, "INVOICE_NOT_ALLOWED")
                obj()
            }
            // The provider's page, unless the customer's billing agreement or stored card pays without one.
            "PAYPAL" -> if (a.billingAgreement) obj() else obj("callbackUrl" to "${c.base}psp/paypal/$requestId")
            "CREDIT_CARD" ->
                if (reuse == "USE_EXISTING_DATA" && a.creditCard != null) obj()
                else obj("callbackUrl" to "${c.base}psp/paygate/$requestId" + if (reuse == "SAVE_NEW_DATA") "?save=true" else "")
            "DIRECT_DEBIT" -> {
                val iban = (c.obj["iban"] as String?)?.replace(" ", "")?.uppercase()
                when {
                    iban != null -> {
                        if (!iban.matches(Regex("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}"))) fail(400, "INVALID_IBAN")
                        a.bankAccount = obj("accountOwner" to (c.obj["ownerName"] ?: "${a.profile["firstName"]} ${a.profile["lastName"]}"),
                            "iban" to iban.take(4) + "*".repeat(iban.length - 8) + iban.takeLast(4), "id" to state.nextId("BA"))
                    }
                    a.bankAccount == null -> fail(400, "NO_BANK_ACCOUNT")
                }
                obj()
            }
            else -> fail(400, "UNKNOWN_PAYMENT_METHOD", method)
        }
        b.paymentMethod = method
        a.lastPaymentMethod = method
        ok(reply)
    }

    r.delete("mobile/payment/paymentmethods", "1", auth = true) { c ->
        val a = c.user
        when (c.q("paymentMethod")) {
            "CREDIT_CARD" -> if (a.creditCard?.get("id") == c.q("creditCardId")) a.creditCard = null else fail(404, "NOT_FOUND")
            "DIRECT_DEBIT" -> if (a.bankAccount?.get("id") == c.q("bankAccountId")) a.bankAccount = null else fail(404, "NOT_FOUND")
            else -> fail(400, "UNKNOWN_PAYMENT_METHOD")
        }
        noContent()
    }

    // The payment provider's page (PayPal or the card gateway): the amount and a link to pay or to cancel, each
    // leading to the callback the app reads.
    r.get("psp/{provider}/{requestId}") { c ->
        val provider = c.param("provider")
        val requestId = c.param("requestId")
        val b = state.baskets.values.firstOrNull { it.paymentRequestId == requestId } ?: fail(404, "PAYMENT_REQUEST_NOT_FOUND")
        val amount = state.articlePrice(b) - state.discount(b) + (state.slot(b.slotId)?.price ?: 0)
        val save = if (c.q("save") == "true") "?save=true" else ""
        val back = if (provider == "paypal") "cancel" else "failure"
        Reply(200, text = "<html><body><p>Betrag: ${eur(amount)}</p>" +
            "<a id=\"pay\" href=\"${c.base}callback/$provider/success/$requestId$save\">Bezahlen</a> " +
            "<a id=\"cancel\" href=\"${c.base}callback/$provider/$back/$requestId\">Abbrechen</a></body></html>",
            type = "text/html; charset=utf-8")
    }

    // Where the payment pages return to; the app recognises the path. A PayPal payment sets up the billing
    // agreement, a card payment stores the card when the customer asked to keep it.
    r.get("callback/{provider}/{result}/{requestId}") { c ->
        if (c.param("result") == "success") {
            state.baskets.values.firstOrNull { it.paymentRequestId == c.param("requestId") }?.let { b ->
                val a = state.accounts.firstOrNull { it.basketId == b.id || it.orders.any { o -> o.id == b.orderId } }
                if (c.param("provider") == "paypal") a?.billingAgreement = true
                else if (c.q("save") == "true") a?.creditCard =
                    obj("id" to state.nextId("CC"), "creditCardExpired" to false,
                        "creditCardExpiry" to LocalDate.now().plusYears(3).let { "%02d/%d".format(it.monthValue, it.year % 100) },
                        "pseudoCardNumber" to "************4242")
            }
        }
        Reply(200, text = "<html><body><p>Zahlung: ${c.param("result")}</p></body></html>", type = "text/html; charset=utf-8")
    }
}
