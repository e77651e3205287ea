// Stands in for the shop backend's catalogue and master data: the typed content of
// server-data.json (markets, categories, products, recipes, timeslots, coupons, one customer).
package stubs.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class Market(
    val id: String,
    val name: String,
    val typeId: String,
    val typeName: String,
    val company: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val phone: String,
    val services: List<String>,
    val deliveryZips: List<String> = emptyList(),
    val openingHours: List<Map<String, String>> = emptyList(),
    /** Products of the catalogue that this market does not carry. */
    val missingProducts: List<String> = emptyList()
)

class Category(val id: String, val name: String, val slug: String, val children: List<Category> = emptyList())

class Product(
    val productId: String,
    val listingId: String,
    val articleId: String,
    val nan: String,
    val ean: String,
    val title: String,
    val grammage: String,
    val price: Int,
    val regularPrice: Int? = null,
    val categoryId: String,
    val merchant: String = "REWE",
    val brand: String? = null,
    val tags: List<String> = emptyList(),
    /** Pieces left in stock; null: as many as ordered. */
    val stock: Int? = null,
    /** Nutrition facts per 100 g/ml, name -> amount. */
    val nutrition: Map<String, String>? = null
) {
    val discounted: Boolean get() = regularPrice != null && regularPrice > price
}

class Recipe(
    val id: String,
    val title: String,
    val difficulty: Int,
    val preparationMinutes: Int,
    val cookingMinutes: Int,
    val servings: Int,
    val rating: Double,
    val votes: Int,
    val tags: List<String>,
    val ingredients: List<String>,
    val steps: List<String>
)

class SlotDef(val start: String, val end: String, val price: Int)
class FeeStep(val minimumOrderAmount: Int, val discountAmount: Int)
class SlotPlan(val days: Int, val cutoffHours: Int, val slots: List<SlotDef>, val fees: List<FeeStep>)

class CouponDef(val code: String, val description: String, val type: String, val value: Int, val minBasket: Int)

class Theme(val id: String, val name: String, val category: String, val headline: String, val productIds: List<String>)

/** How partner products are shipped: carrier, delivery time, fee and the order value from which shipping is free. */
class PartnerDelivery(val carrier: String, val time: String, val fee: Int, val freeFrom: Int)

class Topic(val topic: String, val switchTitle: String, val explanation: String)
class TopicSection(val title: String, val topics: List<Topic>)

class Benefit(val id: String, val title: String, val subtitle: String, val description: String,
              val provider: String, val validity: String)

/** A hub card: Wi-Fi (only for the markets listed) or an info link. */
class HubNotice(val type: String, val title: String, val subtitle: String, val deepLink: String? = null,
                val markets: List<String> = emptyList())

class SurveyDef(val id: String, val title: String, val subtitle: String, val showInView: String,
                val participateButtonTitle: String, val cancelButtonTitle: String)

class CustomerSeed(
    val uuid: String,
    val customerNumber: Long,
    val email: String,
    val password: String,
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val birthday: String?,
    val phone: String?,
    val paybackNumber: String?,
    val paybackPoints: Int = 0,
    val invoiceAddress: Map<String, Any?>,
    val deliveryAddresses: List<Map<String, Any?>>,
    /** A card kept from an earlier payment. */
    val creditCard: Map<String, Any?>? = null,
    val orders: List<OrderSeed> = emptyList()
)

/** An order placed before the stand-in started: its date and slot day count from today, its slot start is one of the plan's. */
class OrderSeed(val id: String, val daysAgo: Int, val serviceType: String, val storeId: String, val zipCode: String,
                val slotDay: Int, val slotStart: String, val paymentMethod: String, val lines: Map<String, Int>)

class Data(
    val customer: CustomerSeed,
    val zipCodes: Map<String, String>,
    /** ZIP codes whose service the app does not run itself: it goes on in the web shop (isLsfk). */
    val webShopZipCodes: List<String> = emptyList(),
    val minimumOrderValue: Int,
    val markets: List<Market>,
    val categories: List<Category>,
    /** The top-level categories shipped by parcel: the assortment of the parcel service, which has no market. */
    val parcelCategories: List<String> = emptyList(),
    val products: List<Product>,
    val recipes: List<Recipe>,
    val timeSlots: SlotPlan,
    val coupons: List<CouponDef>,
    val countries: List<Map<String, String>>,
    val campaigns: List<Map<String, String>>,
    val themes: List<Theme>,
    val productRecalls: List<Map<String, String>>,
    val pushTopics: List<TopicSection>,
    val benefits: List<Benefit>,
    val pages: Map<String, String>,
    val hubNotices: List<HubNotice> = emptyList(),
    /** Per market, the products its pickers cannot find (an order's unavailable items). */
    val soldOut: Map<String, List<String>> = emptyMap(),
    /** Per market, its weekly offers: product id -> offer price (cents) against the product's regular price. */
    val weeklyOffers: Map<String, Map<String, Int>> = emptyMap(),
    val surveys: List<SurveyDef> = emptyList(),
    val partnerDelivery: PartnerDelivery? = null
) {
    val allCategories: List<Category> by lazy {
        fun flat(c: Category): List<Category> = listOf(c) + c.children.flatMap { flat(it) }
        categories.flatMap { flat(it) }
    }

    fun market(id: String?) = markets.firstOrNull { it.id == id }
    fun product(productId: String?) = products.firstOrNull { it.productId == productId }
    fun listing(listingId: String?) = products.firstOrNull { it.listingId == listingId }

    /** The category and all of its subcategories' ids, found by id or slug. */
    fun categoryIds(key: String): Set<String> {
        val c = allCategories.firstOrNull { it.id == key || it.slug == key } ?: return emptySet()
        fun ids(c: Category): List<String> = listOf(c.id) + c.children.flatMap { ids(it) }
        return ids(c).toSet()
    }

    companion object {
        fun load(): Data {
            val text = Data::class.java.classLoader.getResourceAsStream("server-data.json")
                ?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("server-data.json not on the class path")
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return moshi.adapter(Data::class.java).fromJson(text)!!
        }
    }
}
