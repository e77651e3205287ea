// Stands in for the shop backend's content services: in-store offers, recipes, campaigns, recalls,
// shop overview, surveys, push topics, feedback, static pages, addresses' countries and cities,
// benefits and the product images the other answers link to.
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Base64

/** A 1x1 PNG: the image every product, category and theme URL of this server answers with. */
private val PIXEL: ByteArray = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
)

private fun recipeJson(r: Recipe, base: String) = obj(
    "id" to r.id, "title" to r.title, "detailUrl" to "${base}recipes/${r.id}", "imageUrls" to listOf("${base}img/recipe-${r.id}.png"),
    "preparationTimeInMinutes" to r.preparationMinutes, "cookingTimeInMinutes" to r.cookingMinutes,
    "totalTimeInMinutes" to r.preparationMinutes + r.cookingMinutes, "difficulty" to r.difficulty,
    "rating" to obj("average" to r.rating, "votes" to r.votes)
)

private val INGREDIENT = Regex("^\\s*(\\d+(?:[.,]\\d+)?)\\s*(g|kg|ml|l|EL|TL|Stk\\.?|Prise|Bund|Dose)?\\s+(.*)$")

private fun recipeDetails(state: State, r: Recipe, base: String): Map<String, Any?> = LinkedHashMap(recipeJson(r, base)).apply {
    put("serving", obj("quantity" to r.servings, "unit" to obj("text" to "Portionen")))
    put("preparation", obj("text" to r.steps.joinToString("\n"), "steps" to r.steps.map { obj("text" to it) }))
    put("ingredientMappings", r.ingredients.map { line ->
        val m = INGREDIENT.find(line)
        val item = m?.groupValues?.get(3) ?: line
        obj(
            "ingredient" to obj("item" to item, "quantity" to m?.groupValues?.get(1)?.replace(',', '.')?.toDouble(),
                "unit" to m?.groupValues?.get(2)?.takeIf { it.isNotEmpty() }?.let { obj("text" to it) }),
            "productRecommendations" to searchCatalogue(state.data, item.split(' ').first()).take(3).map { plaintextProduct(it, base) }
        )
    })
}

private fun page(title: String, body: String) = Reply(200,
    text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>",
    type = "text/html; charset=utf-8")

fun contentRoutes(r: Router, state: State) {
    val data = state.data

    // The selected market's weekly offers (without one, the catalogue's discounted products) grouped by top-level category.
    r.get("api/v3/all-offers", "3") { c ->
        val market = c.q("marketCode")?.let { data.market(it) ?: fail(404, "MARKET_NOT_FOUND") }
        val until = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        val prices = market?.let { data.weeklyOffers[it.id].orEmpty() } ?: data.products.filter { it.discounted }.associate { it.productId to it.price }
        val offers = data.products.filter { it.productId in prices }
        // The flyer: one page per category that has offers (the offers' flyerPage).
        val pages = data.categories.indices.filter { i -> offers.any { it.categoryId in data.categoryIds(data.categories[i].id) } }.map { it + 1 }
        ok(obj(
            "untilDate" to until.atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            "handout" to obj("width" to 600, "height" to 850, "images" to pages.map { page ->
                val name = "flyer-${market?.id ?: "all"}-$page"
                obj("original" to "${c.base}img/$name.png", "thumbnail" to "${c.base}img/$name-small.png")
            }),
            "categories" to data.categories.mapIndexedNotNull { i, cat ->
                val ids = data.categoryIds(cat.id)
                val list = offers.filter { it.categoryId in ids }
                if (list.isEmpty()) null else obj(
                    "title" to cat.name, "order" to i,
                    "rawValues" to obj("categoryTitle" to cat.name, "flyerPage" to i + 1),
                    "offers" to list.map { p ->
                        obj("overline" to (p.brand ?: ""), "title" to p.title, "subtitle" to p.grammage,
                            "images" to listOf("${c.base}img/${p.productId}.png"),
                            "priceData" to obj("price" to eur(prices.getValue(p.productId)), "regularPrice" to eur(p.regularPrice ?: p.price)),
                            "detail" to obj("tags" to p.tags, "contents" to listOf(obj("header" to "Inhalt", "titles" to listOf(p.grammage)))),
                            "rawValues" to obj("categoryTitle" to cat.name, "priceAverage" to prices.getValue(p.productId) / 100.0, "flyerPage" to i + 1, "nan" to p.nan))
                    }
                )
            }
        ))
    }

    r.get("mobile/recipes/by-name/{recipeName}", "1") { c ->
        val name = c.param("recipeName").replace('-', ' ')
        val recipe = data.recipes.firstOrNull { it.title.equals(name, true) || it.title.lowercase().replace(' ', '-') == c.param("recipeName").lowercase() }
            ?: fail(404, "RECIPE_NOT_FOUND")
        ok(recipeDetails(state, recipe, c.base))
    }

    r.get("mobile/recipes/{recipeId}", "1") { c ->
        ok(recipeDetails(state, data.recipes.firstOrNull { it.id == c.param("recipeId") } ?: fail(404, "RECIPE_NOT_FOUND"), c.base))
    }

    r.get("mobile/recipes", "1") { c ->
        val words = (c.q("searchTerm") ?: "*").lowercase().split(' ').filter { it.isNotBlank() && it != "*" }
        var list = data.recipes.filter { rc ->
            val text = (rc.title + " " + rc.tags.joinToString(" ") + " " + rc.ingredients.joinToString(" ")).lowercase()
            words.all { text.contains(it) }
        }
        c.q("collections")?.let { tag -> list = list.filter { tag in it.tags } }
        if (c.q("sorting") == "RATING_AVERAGE_DESC") list = list.sortedByDescending { it.rating }
        val size = (c.q("objectsPerPage")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val pageNo = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        ok(obj(
            "recipes" to list.drop((pageNo - 1) * size).take(size).map { recipeJson(it, c.base) },
            "facets" to listOf(obj("name" to obj("code" to "COLLECTIONS", "text" to "Kategorien"),
                "facetConstraints" to data.recipes.flatMap { it.tags }.distinct().map { tag ->
                    obj("name" to obj("code" to tag, "text" to tag), "query" to "query=collections:$tag")
                })),
            "totalRecipeCount" to list.size,
            "dayRecipe" to data.recipes.takeIf { it.isNotEmpty() }?.let { recipeJson(it[LocalDate.now().dayOfYear % it.size], c.base) }
        ))
    }

    r.get("mobile/cms/campaign-android", "1") { c ->
        ok(data.campaigns.map { obj("tracking" to it["tracking"], "image" to "${c.base}img/campaign-${it["identifier"]}.png",
            "url" to it["url"], "identifier" to it["identifier"]) })
    }

    r.get("api/v3/productrecalls") { ok(data.productRecalls) }

    // Shop start page header: the customer's open orders and the reserved timeslot.
    r.get("mobile/refresh-shop-overview") { c ->
        val a = c.account
        val slot = a?.let { state.slot(state.basketOf(it, c).slotId) }
        ok(obj(
            "orderCount" to (a?.orders?.count { orderStatus(it) == "open" } ?: 0),
            "timeSlot" to slot?.let { obj("title" to "${it.start.format(State.HM)} - ${it.end.format(State.HM)}",
                "accessibilityText" to "Reserviert: ${it.start.format(State.DAY)}, ${it.start.format(State.HM)} bis ${it.end.format(State.HM)} Uhr") }
        ))
    }

    // Surveys for signed-in customers: one asking those who ordered before about their last order, then the running ones.
    r.get("mobile/surveys/android") { c ->
        val a = c.account
        val last = a?.orders?.lastOrNull()
        ok(obj("surveys" to listOfNotNull(last?.let {
            obj("id" to "order-${it.id}", "title" to "Wie war deine Bestellung?", "link" to "${c.base}surveys/order-${it.id}",
                "showInView" to "hub", "subtitle" to "Bestellung ${it.id}", "participateButtonTitle" to "Teilnehmen",
                "cancelButtonTitle" to "Nein, danke")
        }) + if (a == null) emptyList() else data.surveys.map {
            obj("id" to it.id, "title" to it.title, "link" to "${c.base}surveys/${it.id}", "showInView" to it.showInView,
                "subtitle" to it.subtitle, "participateButtonTitle" to it.participateButtonTitle, "cancelButtonTitle" to it.cancelButtonTitle)
        }))
    }

    r.post("mobile/deeplinks", "1") { c ->
        val link = c.obj["deeplink"] as String?
        if (link.isNullOrBlank()) fail(400, "MISSING_FIELD", "deeplink")
        state.deeplinks.add(link)
        noContent()
    }

    r.get("mobile/notifications/fcm/topics", "2") { c ->
        val token = c.q("devicetoken") ?: fail(400, "MISSING_FIELD", "devicetoken")
        val subscribed = state.pushSubscriptions[token] ?: emptySet<String>()
        ok(data.pushTopics.map { s ->
            obj("title" to s.title, "elements" to s.topics.map { t ->
                obj("switchTitle" to t.switchTitle, "explanation" to t.explanation, "topic" to t.topic,
                    "subscribed" to (t.topic in subscribed), "active" to true)
            })
        })
    }

    r.post("mobile/notifications/fcm/subscribe", "1") { c ->
        val topic = c.q("topic") ?: fail(400, "MISSING_FIELD", "topic")
        if (data.pushTopics.none { s -> s.topics.any { it.topic == topic } }) fail(404, "UNKNOWN_TOPIC")
        state.pushSubscriptions.getOrPut(c.q("devicetoken") ?: fail(400, "MISSING_FIELD", "devicetoken")) { mutableSetOf() }.add(topic)
        noContent()
    }

    r.delete("mobile/notifications/fcm/unsubscribe", "1") { c ->
        state.pushSubscriptions[c.q("devicetoken") ?: ""]?.remove(c.q("topic"))
        noContent()
    }

    // Feedback mails and "notify me" requests for ZIP codes not served yet.
    r.post("mobile-api/support/feedback") { c ->
        val from = c.obj["from"] as? Map<*, *>
        if ((from?.get("mail") as String?)?.contains('@') != true) fail(400, "INVALID_EMAIL")
        state.feedback.add(c.obj)
        ok(obj("messageId" to "M${state.feedback.size}"))
    }

    r.get("api/v3/addresses/supportedcountries") { ok(data.countries) }

    r.get("mobile/address/cities/{postalCode}", "1") { c ->
        ok((listOfNotNull(data.zipCodes[c.param("postalCode")]) + data.markets.filter { it.postalCode == c.param("postalCode") }.map { it.city }).distinct())
    }

    r.get("static-content/{fileName}") { c ->
        val name = c.param("fileName")
        when (name) {
            "surchargeinfo.html", "surchargeinfowithoutbulkygoods.html" -> page("Liefergebühren",
                "<table>" + data.timeSlots.fees.sortedBy { it.minimumOrderAmount }.joinToString("") {
                    "<tr><td>ab ${eur(it.minimumOrderAmount)}</td><td>${eur(it.discountAmount)} Rabatt auf die Liefergebühr</td></tr>"
                } + "</table>")
            else -> page(name.removeSuffix(".html"), "<p>" + (data.pages[name] ?: fail(404, "PAGE_NOT_FOUND")) + "</p>")
        }
    }

    // Benefits of the loyalty app, and the in-store code of the app that asks for it.
    // An app without ids yet (first call) is given new ones, which it keeps and sends from then on.
    r.get("api/ios/omni-channel/benefits", "1") { c ->
        val appId = c.header("rd-benefits-app-id") ?: java.util.UUID.randomUUID().toString()
        val loyaltyId = c.header("rd-benefits-loyalty-id") ?: state.benefitApps[appId]
            ?: (1..16).map { kotlin.random.Random.nextInt(10) }.joinToString("")
        state.benefitApps[appId] = loyaltyId
        ok(obj(
            "formattedLoyaltyId" to loyaltyId.chunked(4).joinToString(" "),
            "benefits" to data.benefits.map { b ->
                obj("imageUrl" to "${c.base}img/benefit-${b.id}.png", "description" to b.description, "banner" to b.subtitle,
                    "title" to b.title, "subtitle" to b.subtitle, "provider" to b.provider, "validity" to b.validity,
                    "informationUrl" to "${c.base}static-content/benefit-${b.id}.html", "rawValues" to obj("id" to b.id))
            },
            "rawValues" to obj("appId" to appId, "loyaltyId" to loyaltyId)
        ))
    }

    // The code the market's till scans: the loyalty id handed to the app id asking for it.
    r.get("api/android/benefits/coupon", "1") { c ->
        val appId = c.q("appId") ?: fail(400, "MISSING_FIELD", "appId")
        val loyaltyId = state.benefitApps[appId] ?: fail(404, "UNKNOWN_APP")
        val visual = loyaltyId.chunked(4).joinToString(" ")
        ok(obj("appId" to appId, "coupon" to obj("_code" to loyaltyId, "visualCode" to visual,
            "description" to "Kundenkarte $visual", "_type" to "AZTEC")))
    }

    r.get("img/{name}") { Reply(200, bytes = PIXEL, type = "image/png") }
}
