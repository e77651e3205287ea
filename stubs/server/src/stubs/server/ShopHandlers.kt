// Stands in for the shop backend's service selection, market finder and catalogue: ZIP code ->
// delivery/pickup/parcel, markets, categories, product search and details, recommendations.
package stubs.server

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A service for [zip]; the data's web-shop ZIP codes are marked, and the app offers to go on in the web shop for them. */
private fun Data.shopService(types: List<String>, market: Market?, zip: String) = obj(
    "serviceTypes" to types, "marketCode" to market?.id, "marketZipCode" to market?.postalCode,
    "customerZipCode" to zip, "isLsfk" to (zip in webShopZipCodes)
)

fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

/** Products matching every word of the term (title, brand, size or category name); "*" is all. */
fun searchCatalogue(data: Data, term: String?): List<Product> {
    val words = (term ?: "*").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() && it != "*" }
    val names = data.allCategories.associate { it.id to it.name.lowercase() }
    return data.products.filter { p ->
        val text = listOf(p.title, p.brand ?: "", p.grammage, names[p.categoryId] ?: "").joinToString(" ").lowercase()
        words.all { text.contains(it) }
    }
}

/** What a product holds in each facet group the app reads; the filter "GROUP:value" keeps the products that hold the value. */
private fun facetValues(data: Data, p: Product): Map<String, List<String>> = mapOf(
    "CATEGORY" to data.allCategories.filter { p.categoryId in data.categoryIds(it.id) }.map { it.id },
    "BRAND" to listOfNotNull(p.brand),
    "ATTRIBUTE" to p.tags,
    "MERCHANT_TYPE" to listOf(p.merchant),
    "MERCHANT_NAME" to listOf(merchantName(p.merchant))
)

private val FACET_LABELS = mapOf("CATEGORY" to "Kategorie", "BRAND" to "Marke", "ATTRIBUTE" to "Eigenschaften",
    "MERCHANT_TYPE" to "Lieferung", "MERCHANT_NAME" to "Anbieter")

/** The ApiSearchResponse/ApiProductSearchResult page for a product list, with facets and paging. */
private fun searchPage(c: Call, state: State, found: List<Product>): Reply {
    val data = state.data
    // The applied filters; a facet value's filter query is this set with the value added, or taken out if applied.
    val applied = c.q("facet")?.split(',')?.filter { it.contains(':') }?.toSet() ?: emptySet()
    var list = found.filter { p -> facetValues(data, p).let { v -> applied.all { it.substringAfter(':') in v[it.substringBefore(':')].orEmpty() } } }
    c.q("merchantType")?.takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { it.merchant == t } }
    list = when (c.q("sorting")) {
        "PRICE_ASC" -> list.sortedBy { it.price }
        "PRICE_DESC" -> list.sortedByDescending { it.price }
        "NAME_ASC" -> list.sortedBy { it.title }
        "NAME_DESC" -> list.sortedByDescending { it.title }
        else -> list
    }
    val size = (c.q("objectsPerPage")?.toIntOrNull() ?: 20).coerceAtLeast(1)
    val page = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    // Categories are offered one level below the listed one (itself if it has none), else at the top level.
    val level = c.q("slug")?.let { s -> data.allCategories.firstOrNull { it.slug == s } }?.let { it.children.ifEmpty { listOf(it) } } ?: data.categories
    val facets = if (c.q("withFacets") == "false") null else FACET_LABELS.map { (group, label) ->
        val counts = list.flatMap { facetValues(data, it)[group].orEmpty() }.groupingBy { it }.eachCount()
        obj("name" to group, "label" to label, "facetConstraints" to counts.filterKeys { group != "CATEGORY" || level.any { l -> l.id == it } }.map { (value, n) ->
            val cat = if (group == "CATEGORY") data.allCategories.first { it.id == value } else null
            val f = "$group:$value"
            obj("name" to (cat?.name ?: value), "label" to (cat?.name ?: value), "count" to n.toLong(), "slug" to cat?.slug,
                "facetFilterQuery" to (if (f in applied) applied - f else applied + f).joinToString(","), "applied" to (f in applied))
        })
    }
    return ok(obj(
        "products" to list.drop((page - 1) * size).take(size).map { productJson(it, c.base) },
        "totalProductCount" to list.size,
        "pageCount" to (list.size + size - 1) / size,
        "facets" to facets
    ))
}

private fun productDetail(p: Product, state: State, base: String): Map<String, Any?> {
    val category = state.data.allCategories.firstOrNull { it.id == p.categoryId }
    return obj(
        "product" to productJson(p, base),
        "imageUrls" to listOf("${base}img/${p.productId}.png"),
        "brand" to p.brand,
        "detailTables" to listOfNotNull(detailTable("Produktinformationen",
            listOf("Kategorie" to (category?.name ?: ""), "Inhalt" to p.grammage, "Artikelnummer" to p.nan)),
            p.nutrition?.let { n -> detailTable("Nährwerte je 100 g/ml", n.toList()) }),
        // Market products come with the market's own delivery; partner products are shipped as the data file says.
        "deliveryDetails" to state.data.partnerDelivery?.takeIf { p.merchant != "REWE" }?.let { d ->
            obj("offeredBy" to merchantName(p.merchant), "deliveredBy" to merchantName(p.merchant),
                "merchantImageUrl" to "${base}img/merchant-${p.merchant}.png", "carrier" to d.carrier, "time" to d.time,
                "costsTables" to listOf(detailTable("Versandkosten", listOf("Versand" to eur(d.fee), "Versandkostenfrei ab" to eur(d.freeFrom)))))
        }
    )
}

/** A detail table as the product detail draws it: rows of type "table", a dark key cell and a regular value cell. */
private fun detailTable(title: String, rows: List<Pair<String, String>>) = obj("title" to title, "rows" to rows.map { (key, value) ->
    obj("type" to "table", "cells" to listOf(obj("text" to key, "type" to "dark"), obj("text" to value, "type" to "regular")))
})

/** Products for free-text strings like "1x Milch" or "200 g Spaghetti": the best catalogue hits. */
private fun matchStrings(state: State, strings: List<String>): List<Pair<Map<String, Any?>, List<Product>>> =
    strings.map { s ->
        val m = Regex("^\\s*(\\d+(?:[.,]\\d+)?)\\s*(x|g|kg|ml|l|stk|el|tl)?\\s+(.*)$", RegexOption.IGNORE_CASE).find(s)
        val item = m?.groupValues?.get(3) ?: s.trim()
        val words = item.lowercase().split(Regex("\\W+")).filter { it.length > 2 }
        val hits = state.data.products.filter { p -> words.any { p.title.lowercase().contains(it) } }.take(5)
        obj(
            "item" to item,
            "quantity" to (m?.groupValues?.get(1)?.replace(',', '.')?.toDoubleOrNull() ?: 1.0),
            "unit" to m?.groupValues?.get(2)?.takeIf { it.isNotEmpty() && !it.equals("x", true) }?.let { obj("text" to it) }
        ) to hits
    }

/** ApiRelatedPlaintextProduct, the older product shape of ingredient and deep-link matching. */
fun plaintextProduct(p: Product, base: String) = obj(
    "articleId" to p.articleId, "productId" to p.productId, "listingId" to p.listingId, "listingVersion" to 1L,
    "gtin" to p.ean, "nan" to p.nan, "productName" to p.title, "productDescription" to p.grammage, "version" to 1,
    "priceInformation" to obj("price" to p.price, "regularPrice" to (p.regularPrice ?: p.price), "grammage" to p.grammage),
    "productMediaInformation" to obj("imageUrl" to "${base}img/${p.productId}.png")
)

fun shopRoutes(r: Router, state: State) {
    val data = state.data

    r.get("mobile/shop/services", "1") { c ->
        val zip = c.q("zipCode")?.trim() ?: ""
        if (!zip.matches(Regex("\\d{5}"))) fail(400, "NO_ZIP_CODE", "Invalid zip code $zip")
        val delivery = data.markets.firstOrNull { "DELIVERY" in it.services && zip in it.deliveryZips }
        val pickup = data.markets.filter { "PICKUP" in it.services && it.postalCode.take(2) == zip.take(2) }
            .sortedBy { abs(it.postalCode.toInt() - zip.toInt()) }
        if (delivery == null && pickup.isEmpty() && zip !in data.zipCodes) fail(404, "NO_ZIP_CODE", "No service for $zip")
        ok(obj(
            "shopService" to if (delivery != null) data.shopService(listOf("DELIVERY"), delivery, zip) else data.shopService(listOf("PARCEL"), null, zip),
            "pickupMarkets" to pickup.map { m ->
                obj(
                    "type" to m.typeId, "name" to m.name, "company" to m.company,
                    "address" to obj("postalCode" to m.postalCode, "city" to m.city, "street" to m.street, "houseNumber" to m.houseNumber),
                    "geoLocation" to obj("latitude" to m.latitude.toString(), "longitude" to m.longitude.toString()),
                    "shopService" to data.shopService(listOf("PICKUP"), m, zip)
                )
            }
        ))
    }

    r.post("mobile/shop/select-service", "1") { c ->
        val b = c.obj
        val types = (b["serviceTypes"] as? List<*>)?.map { it.toString() } ?: fail(400, "MISSING_FIELD", "serviceTypes")
        val zip = b["customerZipCode"] as String? ?: fail(400, "MISSING_FIELD", "customerZipCode")
        val market = data.market(b["marketCode"] as String?)
        when {
            "DELIVERY" in types -> if (market == null || zip !in market.deliveryZips) fail(422, "SERVICE_NOT_AVAILABLE")
            "PICKUP" in types -> if (market == null || "PICKUP" !in market.services) fail(422, "SERVICE_NOT_AVAILABLE")
            "PARCEL" in types -> if (zip !in data.zipCodes) fail(422, "SERVICE_NOT_AVAILABLE")
            else -> fail(400, "UNKNOWN_SERVICE")
        }
        val selection = data.shopService(types, market, zip)
        val account = c.account
        val basket = if (account != null) {
            account.shopService = selection
            state.basketOf(account, c)
        } else state.newBasket(market?.id, zip, types.first())
        basket.storeId = market?.id
        basket.zipCode = zip
        basket.serviceType = types.first()
        basket.slotId = null
        basket.version++
        ok(obj("basket" to basketJson(state, basket, c.base)))
    }

    r.get("mobile/markets/markets/{marketId}", "2") { c ->
        val m = data.market(c.param("marketId")) ?: throw HttpError(500, "{\"message\":\"Not Found\"}")
        ok(marketJson(m))
    }

    r.get("mobile/markets/market-search") { c ->
        val query = (c.q("query") ?: "").trim().lowercase()
        val lat = c.q("latitude")?.toDoubleOrNull()
        val lon = c.q("longitude")?.toDoubleOrNull()
        val hits = data.markets.filter { m ->
            listOf(m.name, m.city, m.postalCode, m.street).any { it.lowercase().contains(query) }
        }
        val sorted = if (lat != null && lon != null) hits.sortedBy { distanceKm(lat, lon, it.latitude, it.longitude) } else hits
        ok(obj("items" to sorted.map { m -> marketJson(m, if (lat != null && lon != null) distanceKm(lat, lon, m.latitude, m.longitude) else null) }))
    }

    r.get("mobile/markets/market-geo-search") { c ->
        val lat = c.q("latitude")?.toDoubleOrNull() ?: fail(400, "MISSING_FIELD", "latitude")
        val lon = c.q("longitude")?.toDoubleOrNull() ?: fail(400, "MISSING_FIELD", "longitude")
        val within = c.q("distance")?.toDoubleOrNull() ?: 10.0
        ok(obj("items" to data.markets.map { it to distanceKm(lat, lon, it.latitude, it.longitude) }
            .filter { it.second <= within }.sortedBy { it.second }.map { (m, d) -> marketJson(m, d) }))
    }

    fun categories(c: Call, top: List<Category>): Reply {
        fun cat(x: Category): Map<String, Any?> = obj(
            "id" to x.id, "name" to x.name, "slug" to x.slug, "imageUrl" to "${c.base}img/cat-${x.id}.png",
            "productCount" to data.products.count { it.categoryId in data.categoryIds(x.id) },
            "childCategories" to x.children.map { cat(it) }
        )
        return ok(obj("topLevelCategories" to top.map { cat(it) }))
    }

    // A parcel selection has no market, so the app asks with an empty store id: the parcel assortment.
    r.get("mobile/categories") { c -> categories(c, data.categories.filter { it.id in data.parcelCategories }) }

    r.get("mobile/categories/{storeId}") { c -> categories(c, data.categories) }

    r.get("mobile/products/search", "3") { c ->
        val slug = c.q("slug")
        val found = searchCatalogue(data, c.q("searchTerm"))
        searchPage(c, state, if (slug.isNullOrEmpty()) found else data.categoryIds(slug).let { ids -> found.filter { it.categoryId in ids } })
    }

    r.get("mobile/products/discounted", "3") { c -> searchPage(c, state, data.products.filter { it.discounted }) }

    // "My products": everything the customer bought before, most recent first.
    r.get("mobile/products/personal", "3", auth = true) { c ->
        searchPage(c, state, c.user.orders.asReversed().flatMap { o -> o.lines.map { it.first } }
            .distinctBy { it.productId }.filter { it.productId !in c.user.hiddenProducts })
    }

    r.get("mobile/products/recommendations", "2") { c ->
        val inBasket = c.account?.let { state.basketOf(it, c).lines.keys } ?: emptySet()
        val bought = c.account?.orders?.flatMap { o -> o.lines.map { it.first.categoryId } }?.toSet() ?: emptySet()
        ok(data.products.filter { it.listingId !in inBasket }
            .sortedByDescending { (if (it.categoryId in bought) 2 else 0) + (if (it.discounted) 1 else 0) }
            .take(8).map { productJson(it, c.base) })
    }

    r.get("mobile/products/details-by-productid", "3") { c ->
        ok(listOfNotNull(data.product(c.q("productId"))?.let { productDetail(it, state, c.base) }))
    }

    r.post("mobile/products/by-strings", "2") { c ->
        val strings = (c.obj["productStrings"] as? List<*>)?.map { it.toString() } ?: fail(400, "MISSING_FIELD", "productStrings")
        ok(matchStrings(state, strings).map { (item, hits) ->
            obj("productStringTranslation" to item, "relatedProducts" to hits.map { productJson(it, c.base) })
        })
    }

    r.post("mobile/products/by-strings", "1") { c ->
        val strings = (c.obj["productStrings"] as? List<*>)?.map { it.toString() } ?: fail(400, "MISSING_FIELD", "productStrings")
        ok(matchStrings(state, strings).map { (item, hits) ->
            obj("productStringTranslation" to item, "relatedProducts" to hits.map { plaintextProduct(it, c.base) })
        })
    }

    r.get("products/ean/{ean}", "1") { c ->
        ok(obj("items" to data.products.filter { it.ean == c.param("ean") }.map { obj("name" to it.title, "ean" to it.ean) }))
    }

    r.get("mobile/products/{listingId}", "3") { c ->
        val p = data.listing(c.param("listingId")) ?: fail(404, "PRODUCT_NOT_FOUND")
        ok(productDetail(p, state, c.base))
    }

    r.get("mobile/themes") {
        ok(obj("items" to data.themes.map { obj("id" to it.id, "name" to it.name, "category" to it.category) }))
    }

    // The theme page is read by the app as raw JSON: a banner and product tiles.
    r.get("mobile/themes/{themeId}", "2") { c ->
        val t = data.themes.firstOrNull { it.id == c.param("themeId") } ?: fail(404, "THEME_NOT_FOUND")
        ok(obj(
            "name" to t.name,
            "banner" to obj("type" to "banner", "size" to obj("width" to 16, "height" to 9),
                "image" to obj("imgXL" to "${c.base}img/theme-${t.id}.png"),
                "text" to obj("color" to "#FFFFFF", "backgroundColor" to "#CC071E", "row1" to t.name, "row2" to t.headline)),
            "tiles" to t.productIds.mapNotNull { data.product(it) }.let { products ->
                listOf(obj("type" to "mood", "size" to obj("width" to 16, "height" to 9),
                    "image" to obj("imgXL" to "${c.base}img/theme-${t.id}-mood.png"),
                    "text" to obj("color" to "#FFFFFF", "headline" to t.headline, "text" to "${products.size} Produkte für ${t.name}"))) +
                    products.map { LinkedHashMap(productJson(it, c.base)).apply { put("type", "product") } }
            }
        ))
    }
}
