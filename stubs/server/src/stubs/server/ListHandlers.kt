// Stands in for the shop backend's list services: favourite lists, "my products" and the
// shopping list (Merkzettel) with its product recommendation.
package stubs.server

private fun favListJson(state: State, l: FavList, c: Call): Map<String, Any?> {
    val size = (c.q("size")?.toIntOrNull() ?: 100).coerceAtLeast(1)
    val page = (c.q("page")?.toIntOrNull() ?: 0).coerceAtLeast(0)
    return obj(
        "identifier" to l.id,
        "name" to l.name,
        "lineItems" to l.items.entries.drop(page * size).take(size).mapNotNull { (id, q) ->
            state.data.product(id)?.let { p ->
                obj("availableInMarket" to inChosenMarket(state, c, p), "product" to productJson(p, c.base), "quantity" to q, "isBulkyGoodsProduct" to false)
            }
        }
    )
}

/** Whether the market of the customer's shop service (or the one the request names) carries the product. */
private fun inChosenMarket(state: State, c: Call, p: Product): Boolean {
    val market = state.data.market(c.account?.shopService?.get("marketCode") as String? ?: c.header("rd-market-id")) ?: return true
    return p.productId !in market.missingProducts
}

private fun ownList(c: Call): FavList = c.user.favLists.firstOrNull { it.id == c.param("listId") } ?: fail(404, "LIST_NOT_FOUND")

private fun shoppingListJson(state: State, a: Account, base: String): Map<String, Any?> {
    val open = a.shoppingList.filter { it["completed"] != true }
    val suggestions = open.mapNotNull { item -> searchCatalogue(state.data, item["title"] as String?).firstOrNull() }.distinctBy { it.productId }
    return obj(
        "items" to a.shoppingList,
        "recommendation" to if (suggestions.isEmpty()) null else obj("title" to "Passend zu deiner Einkaufsliste",
            "products" to suggestions.map { productJson(it, base) })
    )
}

fun listRoutes(r: Router, state: State) {
    r.get("mobile/favoritelists", "2", auth = true) { c -> ok(c.user.favLists.map { favListJson(state, it, c) }) }

    r.get("mobile/favoritelists/{listId}", "2", auth = true) { c -> ok(favListJson(state, ownList(c), c)) }

    r.post("mobile/favoritelists", "2", auth = true) { c ->
        val name = (c.obj["name"] as String? ?: "").trim()
        if (name.isEmpty()) fail(400, "MISSING_FIELD", "name")
        if (c.user.favLists.any { it.name.equals(name, true) }) fail(409, "LIST_EXISTS")
        val list = FavList(state.nextId("L"), name)
        c.user.favLists.add(list)
        ok(favListJson(state, list, c))
    }

    r.patch("mobile/favoritelists/{listId}", "2", auth = true) { c ->
        val list = ownList(c)
        for (action in c.obj["actions"] as? List<*> ?: emptyList<Any>()) {
            val act = action as? Map<*, *> ?: continue
            val productId = act["productId"]?.toString()
            when (act["action"]) {
                "rename" -> list.name = (act["name"] as String?)?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "MISSING_FIELD", "name")
                "modifyLineItem" -> {
                    state.data.product(productId) ?: fail(404, "PRODUCT_NOT_FOUND")
                    val quantity = (act["quantity"] as? Number)?.toInt() ?: 1
                    if (quantity <= 0) list.items.remove(productId) else list.items[productId!!] = quantity
                }
                "deleteLineItem" -> list.items.remove(productId)
                else -> fail(400, "UNKNOWN_ACTION")
            }
        }
        ok(favListJson(state, list, c))
    }

    r.delete("mobile/favoritelists/{listId}", "1", auth = true) { c ->
        c.user.favLists.remove(ownList(c))
        noContent()
    }

    r.delete("mobile/products/personal/{productId}/articles/{articleId}", "1", auth = true) { c ->
        val id = c.param("productId")
        // Only a product among the customer's bought ones that is still shown can be removed.
        if (id in c.user.hiddenProducts || c.user.orders.none { o -> o.lines.any { it.first.productId == id } }) fail(404, "PRODUCT_NOT_FOUND")
        c.user.hiddenProducts.add(id)
        noContent()
    }

    // Overview of the customer's lists: previously bought products first, then the favourite lists.
    r.get("mobile/products/my-lists", "1", auth = true) { c ->
        val a = c.user
        val bought = a.orders.flatMap { o -> o.lines.map { it.first } }.distinctBy { it.productId }.filter { it.productId !in a.hiddenProducts }
        val lists = listOf(Triple<String?, String, List<Product>>(null, "previouslyBought", bought)) +
            a.favLists.map { l -> Triple(l.id, "favorites", l.items.keys.mapNotNull { state.data.product(it) }) }
        ok(lists.map { (id, type, products) ->
            obj("title" to (a.favLists.firstOrNull { it.id == id }?.name ?: "Meine Produkte"),
                "imageUrls" to products.take(4).map { "${c.base}img/${it.productId}.png" },
                "count" to "${products.size} Produkte",
                "rawValues" to obj("id" to id, "type" to type, "count" to products.size))
        })
    }

    r.get("mobile/merkzettel", "2", auth = true) { c ->
        if (c.q("customerId") != c.user.uuid) fail(403, "FORBIDDEN")
        ok(shoppingListJson(state, c.user, c.base))
    }

    // The body is a list of {"type":"update","item":{...}} or {"type":"delete","title":...}.
    r.patch("mobile/merkzettel", "2", auth = true) { c ->
        val a = c.user
        if (c.q("customerId") != a.uuid) fail(403, "FORBIDDEN")
        for (action in c.body as? List<*> ?: fail(400, "BODY_NOT_A_LIST")) {
            val act = action as? Map<*, *> ?: continue
            val item = act["item"] as? Map<*, *>
            val title = (item?.get("title") ?: act["title"])?.toString()?.trim() ?: fail(400, "MISSING_FIELD", "title")
            val existing = a.shoppingList.firstOrNull { (it["title"] as String).equals(title, true) }
            if (act["type"] == "delete" || item == null) {
                a.shoppingList.remove(existing)
            } else {
                val entry = existing ?: linkedMapOf<String, Any?>().also { a.shoppingList.add(it) }
                entry["title"] = title
                entry["imageUrl"] = item["imageUrl"]
                entry["categoryId"] = item["categoryId"] ?: searchCatalogue(state.data, title).firstOrNull()?.categoryId
                entry["completed"] = item["completed"] == true
            }
        }
        ok(shoppingListJson(state, a, c.base))
    }
}
