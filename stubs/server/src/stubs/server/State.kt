// Stands in for the shop backend's databases: accounts, sessions, baskets, orders and lists kept in
// memory for as long as the stand-in server runs.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

typealias JsonMap = MutableMap<String, Any?>

class Account(
    val uuid: String,
    var email: String,
    var password: String,
    val customerNumber: Long,
    /** ApiCustomer fields that the app may change (salutation, names, birthday, ...). */
    val profile: JsonMap
) {
    val deliveryAddresses = mutableListOf<JsonMap>()
    val invoiceAddresses = mutableListOf<JsonMap>()
    var defaultDeliveryAddressId: String? = null
    var paybackNumber: String? = null
    /** Points collected before the orders kept here. */
    var paybackPoints = 0
    var paybackBound = false
    var ebonOptIn = false
    var marketingOptIn = false
    var shopService: Map<String, Any?>? = null
    var basketId: String? = null
    val orders = mutableListOf<Order>()
    val favLists = mutableListOf<FavList>()
    val shoppingList = mutableListOf<JsonMap>()
    /** Products removed from "my products". */
    val hiddenProducts = mutableSetOf<String>()
    var lastPaymentMethod: String? = null
    var bankAccount: Map<String, Any?>? = null
    var creditCard: Map<String, Any?>? = null
    /** Set once the customer has agreed to PayPal payments on the provider's page. */
    var billingAgreement = false
}

class Basket(val id: String, var storeId: String?, var zipCode: String?, var serviceType: String) {
    var version = 1
    /** listingId -> quantity, in the order the products were added. */
    val lines = LinkedHashMap<String, Int>()
    val coupons = mutableListOf<String>()
    var slotId: String? = null
    var orderId: String? = null
    var paymentMethod: String? = null
    var paymentRequestId: String? = null
}

class Order(
    val id: String,
    val date: LocalDateTime,
    val serviceType: String,
    val storeId: String?,
    val zipCode: String?,
    val lines: List<Pair<Product, Int>>,
    val slot: Slot?,
    val paymentMethod: String,
    val deliveryAddress: Map<String, Any?>?,
    val invoiceAddress: Map<String, Any?>?,
    val coupons: List<String>,
    val articlePrice: Int,
    val discount: Int,
    val comment: String,
    val phone: String
) {
    var status = "open"
    val fee: Int get() = slot?.price ?: 0
    val total: Int get() = articlePrice - discount + fee
    val isOpen: Boolean get() = status == "open"
}

class FavList(val id: String, var name: String, val type: String = "favorites") {
    /** productId -> quantity */
    val items = LinkedHashMap<String, Int>()
}

class Slot(val id: String, val start: LocalDateTime, val end: LocalDateTime, val price: Int, val cutoff: LocalDateTime)

class Session(val account: Account, val expiresAt: Long)

class State(val data: Data) {
    val accounts = mutableListOf<Account>()
    /** Access token -> session, refresh token -> account; a test ends access tokens or revokes both here. */
    val sessions = HashMap<String, Session>()
    val refreshTokens = HashMap<String, Account>()
    val baskets = LinkedHashMap<String, Basket>()
    val pushSubscriptions = HashMap<String, MutableSet<String>>()
    val reservations = HashMap<String, String>()
    val feedback = mutableListOf<Map<String, Any?>>()
    /** Benefit apps: the app id handed out with the benefits -> its loyalty id. */
    val benefitApps = HashMap<String, String>()
    /** The deep links the apps reported as opened. */
    val deeplinks = mutableListOf<String>()
    private var counter = 1000

    init {
        val c = data.customer
        accounts.add(Account(c.uuid, c.email, c.password, c.customerNumber, linkedMapOf(
            "salutation" to c.salutation, "firstName" to c.firstName, "lastName" to c.lastName,
            "birthday" to c.birthday, "customerType" to "PERSONAL"
        )).apply {
            paybackNumber = c.paybackNumber
            paybackPoints = c.paybackPoints
            invoiceAddresses.add(LinkedHashMap(c.invoiceAddress))
            c.deliveryAddresses.forEach { deliveryAddresses.add(LinkedHashMap(it)) }
            defaultDeliveryAddressId = deliveryAddresses.firstOrNull()?.get("addressId") as String?
            creditCard = c.creditCard
            favLists.add(FavList(nextId("L"), "Meine Favoriten"))
            c.orders.forEach { orders.add(seedOrder(this, it)) }
        })
    }

    private fun seedOrder(a: Account, s: OrderSeed): Order {
        val lines = s.lines.mapNotNull { (id, q) -> data.listing(id)?.let { it to q } }
        val start = LocalDate.now().plusDays(s.slotDay.toLong()).atTime(LocalTime.parse(s.slotStart))
        return Order(s.id, LocalDateTime.now().minusDays(s.daysAgo.toLong()).withSecond(0).withNano(0), s.serviceType, s.storeId,
            s.zipCode, lines, slot("S" + start.format(STAMP)), s.paymentMethod,
            if (s.serviceType == "PICKUP") null else a.deliveryAddresses.firstOrNull()?.let { LinkedHashMap(it) },
            a.invoiceAddresses.firstOrNull()?.let { LinkedHashMap(it) }, emptyList(), lines.sumOf { (p, q) -> p.price * q }, 0, "", "")
    }

    fun nextId(prefix: String) = prefix + (++counter)

    // ---- sessions ----

    fun login(account: Account): Map<String, Any?> =
        token(account, UUID.randomUUID().toString().also { refreshTokens[it] = account })

    /** A new access token for a known refresh token, which stays valid until logout or revocation. */
    fun refresh(refreshToken: String): Map<String, Any?>? = refreshTokens[refreshToken]?.let { token(it, refreshToken) }

    private fun token(account: Account, refresh: String): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        sessions[access] = Session(account, System.currentTimeMillis() + TOKEN_SECONDS * 1000)
        return obj(
            "access_token" to access, "refresh_token" to refresh, "expires_in" to TOKEN_SECONDS.toString(),
            "scope" to "customer", "token_type" to "bearer", "user_id" to account.uuid
        )
    }

    fun logout(accessToken: String?, refreshToken: String?) {
        sessions.remove(accessToken)
        refreshTokens.remove(refreshToken)
    }

    fun accountFor(authorization: String?): Account? {
        val token = authorization?.removePrefix("Bearer ")?.trim() ?: return null
        val session = sessions[token] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token)
            return null
        }
        return session.account
    }

    // ---- baskets ----

    /** The account's current basket, made for its shop service when there is none. */
    fun basketOf(account: Account, call: Call? = null): Basket {
        account.basketId?.let { id -> baskets[id]?.let { return it } }
        val s = account.shopService
        val types = (s?.get("serviceTypes") as? List<*>)?.map { it.toString() }
            ?: call?.header("rd-service-types")?.split(',') ?: listOf("PICKUP")
        val basket = newBasket(
            s?.get("marketCode") as String? ?: call?.header("rd-market-id"),
            s?.get("customerZipCode") as String? ?: call?.header("rd-postcode"),
            types.first()
        )
        account.basketId = basket.id
        return basket
    }

    fun newBasket(storeId: String?, zipCode: String?, serviceType: String): Basket =
        Basket(nextId("B"), storeId, zipCode, serviceType).also { baskets[it.id] = it }

    fun articlePrice(b: Basket) = b.lines.entries.sumOf { (id, qty) -> (data.listing(id)?.price ?: 0) * qty }

    /** Coupon discount: each active coupon whose minimum basket value is reached counts. */
    fun discount(b: Basket): Int {
        val articles = articlePrice(b)
        return b.coupons.mapNotNull { code -> data.coupons.firstOrNull { it.code == code } }
            .filter { articles >= it.minBasket }.sumOf { it.value }.coerceAtMost(articles)
    }

    // ---- timeslots ----

    /** The bookable slots of the coming days, built from the plan in the data file. */
    fun slots(now: LocalDateTime = LocalDateTime.now()): List<Slot> {
        val plan = data.timeSlots
        return (1..plan.days).flatMap { d ->
            val day = LocalDate.now().plusDays(d.toLong())
            plan.slots.map { s ->
                val start = day.atTime(LocalTime.parse(s.start))
                Slot("S" + start.format(STAMP), start, day.atTime(LocalTime.parse(s.end)), s.price,
                    start.minusHours(plan.cutoffHours.toLong()))
            }
        }.filter { it.cutoff.isAfter(now) }
    }

    fun slot(id: String?): Slot? {
        if (id == null || !id.startsWith("S")) return null
        val start = runCatching { LocalDateTime.parse(id.substring(1), STAMP) }.getOrNull() ?: return null
        val def = data.timeSlots.slots.firstOrNull { LocalTime.parse(it.start) == start.toLocalTime() } ?: return null
        return Slot(id, start, start.toLocalDate().atTime(LocalTime.parse(def.end)), def.price,
            start.minusHours(data.timeSlots.cutoffHours.toLong()))
    }

    companion object {
        const val TOKEN_SECONDS = 3600
        /** The app reads order dates and slot times as yyyyMMddHHmm. */
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy", Locale.GERMANY)
        val HM: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}

/** Euro amount from cents as the app shows it, e.g. 129 -> "1,29 €". */
fun eur(cents: Int): String = String.format(Locale.GERMANY, "%.2f €", cents / 100.0)
