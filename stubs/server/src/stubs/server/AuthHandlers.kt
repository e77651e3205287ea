// Stands in for the shop backend's customer service: login, token refresh, registration, logout,
// the customer profile with its delivery and invoice addresses, and the Payback account.
package stubs.server

/**
 * Builds the customer object that login, registration, the profile and the customer route answer
 * with. Because obj drops null values, a missing profile entry or Payback number removes its key.
 * loginName repeats the e-mail, customerType falls back to PERSONAL, and version is fixed at 1.
 */
fun customerJson(a: Account): Map<String, Any?> {
    // s is the account's stored shop selection and may be null. The market block is sent only when
    // it holds both marketCode and customerZipCode. Its serviceType is the first entry of
    // serviceTypes, and is left out when that is not a list or is empty.
    val s = a.shopService
    return obj(
        "uuid" to a.uuid,
        "customerNumber" to a.customerNumber,
        "email" to a.email,
        "loginName" to a.email,
        "salutation" to a.profile["salutation"],
        "firstName" to a.profile["firstName"],
        "lastName" to a.profile["lastName"],
        "birthday" to a.profile["birthday"],
        "customerType" to (a.profile["customerType"] ?: "PERSONAL"),
        "defaultDeliveryAddress" to a.defaultDeliveryAddressId,
        "paybackNumber" to a.paybackNumber,
        "version" to 1,
        "market" to if (s?.get("marketCode") != null && s["customerZipCode"] != null) obj(
            "wwIdent" to s["marketCode"], "zipCode" to s["customerZipCode"],
            "serviceType" to (s["serviceTypes"] as? List<*>)?.firstOrNull()
        ) else null
    )
}

/**
 * Copies the stored address and adds a default flag, true only when its addressId equals the
 * account's default delivery address id. The stored map itself stays unchanged.
 */
private fun deliveryAddressJson(a: Account, address: Map<String, Any?>): Map<String, Any?> =
    LinkedHashMap(address).apply { put("default", address["addressId"] == a.defaultDeliveryAddressId) }

/**
 * The only keys saveAddress copies from a request body; all others are ignored. A listed key sent
 * as null overwrites the stored value with null.
 */
private val ADDRESS_FIELDS = listOf(
    "salutation", "firstName", "lastName", "street", "houseNumber", "zipCode", "city", "country",
    "additionalAddressInfo", "phone", "company", "companyInfo1", "commercialRegisterNumber",
    "taxIdentificationNumber", "customerType"
)

/** Creates the address (no or unknown addressId) or updates the one with that id. */
private fun saveAddress(state: State, list: MutableList<JsonMap>, body: Map<String, Any?>, prefix: String): JsonMap {
    // Each of these five must be a non-blank string, or a 400 MISSING_FIELD names the first
    // failing one. An update must therefore resend them all, not only the changed fields.
    for (field in listOf("firstName", "lastName", "street", "zipCode", "city")) {
        if ((body[field] as? String).isNullOrBlank()) fail(400, "MISSING_FIELD", "$field is required")
    }
    val id = body["addressId"] as String?
    val address = list.firstOrNull { it["addressId"] == id } ?: linkedMapOf<String, Any?>("addressId" to state.nextId(prefix)).also { list.add(it) }
    ADDRESS_FIELDS.forEach { f -> if (body.containsKey(f)) address[f] = body[f] }
    // A country left out, or sent as null, ends up as DE.
    if (address["country"] == null) address["country"] = "DE"
    return address
}

/**
 * Registers the customer and Payback routes on r. Every handler reads and changes the shared
 * state, and BackendServer runs each dispatch while holding the lock on state.
 */
fun authRoutes(r: Router, state: State) {
    r.post("mobile/customer/login") { c ->
        val email = c.obj["username"] as String? ?: fail(400, "MISSING_FIELD", "username")
        val account = state.accounts.firstOrNull { it.email.equals(email.trim(), true) }
        // An unknown e-mail and a wrong password give the same 401 body. The password is compared
        // with the raw request value, so a non-string password never matches.
        if (account == null || account.password != c.obj["password"]) {
            throw HttpError(401, Json.any.toJson(mapOf("error" to "invalid_grant", "error_description" to "Bad credentials")))
        }
        // Each successful login issues a new token via state.login and sends it along with the
        // customer object.
        ok(obj("token" to state.login(account), "customer" to customerJson(account)))
    }

    // As an OAuth token endpoint: an unknown, logged-out or revoked refresh token is a 400 invalid_grant (a 401 here
    // would send the app's authenticator into a refresh of the refresh call).
    r.post("mobile/customer/refresh") { c ->
        val token = state.refresh(c.obj["refreshToken"] as String? ?: "")
            ?: throw HttpError(400, Json.any.toJson(mapOf("error" to "invalid_grant", "error_description" to "Unknown refresh token")))
        // Unlike login, a refresh answers with the token alone and no customer object.
        ok(obj("token" to token))
    }

    r.post("mobile/customer/register") { c ->
        val b = c.obj
        // A missing e-mail or password becomes an empty string, which then fails the checks below
        // with a 400.
        val email = (b["email"] as String? ?: "").trim()
        val password = b["password"] as String? ?: ""
        // The only e-mail check is that an @ is present; "a@b" passes.
        if (!email.contains('@')) fail(400, "INVALID_EMAIL")
        // Length is counted in characters: "1234567" fails and "12345678" passes.
        if (password.length < 8) fail(400, "INVALID_PASSWORD", "Password needs at least 8 characters")
        // The reCAPTCHA stand-in's token carries the app's site key and the action.
        val captcha = (b["recaptchaToken"] as String? ?: "").split('.')
        // Needs exactly three dot-separated parts, a non-empty middle part and "signup" last.
        // "x.key.signup" passes, while "x..signup" and "x.key.login" give RECAPTCHA_INVALID.
        if (captcha.size != 3 || captcha[1].isEmpty() || captcha[2] != "signup") fail(400, "RECAPTCHA_INVALID")
        // The app reads error code 4 as "e-mail already in use".
        if (state.accounts.any { it.email.equals(email, true) }) {
            // The duplicate check ignores case, so the same address in capitals also counts as
            // taken.
            throw HttpError(409, Json.any.toJson(mapOf("code" to 4, "message" to "EMAIL_EXISTS", "type" to "ERROR")))
        }
        // The customer number is 5000000 plus the number of accounts before this one, so the first
        // account in an empty list gets 5000000. The uuid is random, and the profile takes
        // salutation and names from the body.
        val account = Account(java.util.UUID.randomUUID().toString(), email, password, 5000000L + state.accounts.size,
            linkedMapOf("salutation" to b["salutation"], "firstName" to b["firstName"], "lastName" to b["lastName"],
                "customerType" to (b["customerType"] ?: "PERSONAL")))
        // Every registered account starts with one favourites list, whose id comes from
        // nextId("L").
        account.favLists.add(FavList(state.nextId("L"), "Meine Favoriten"))
        state.accounts.add(account)
        // Registration answers like login: a fresh token and the customer object.
        ok(obj("token" to state.login(account), "customer" to customerJson(account)))
    }

    // Passes the bearer token with its "Bearer " prefix removed (null without the header) and the
    // body's refresh token. Answers 204 once state.logout returns.
    r.post("mobile/customer/logout") { c ->
        state.logout(c.header("Authorization")?.removePrefix("Bearer "), c.obj["refreshToken"] as String?)
        noContent()
    }

    // The stored shop selection, read again after login and when the app comes to the foreground.
    r.get("mobile/refresh") { c -> ok(obj("shopService" to c.account?.shopService)) }

    // auth = true makes Router answer 401 before this runs when no account matches, so c.user is
    // present here.
    r.get("mobile/customer/profile", auth = true) { c ->
        val a = c.user
        // Invoice addresses go out as stored; each delivery address carries the computed default
        // flag.
        ok(obj("customer" to customerJson(a), "invoiceAddresses" to a.invoiceAddresses,
            "deliveryAddresses" to a.deliveryAddresses.map { deliveryAddressJson(a, it) }))
    }

    r.get("customers/{userId}/invoiceaddresses", auth = true) { c -> ok(obj("invoiceAddresses" to c.user.invoiceAddresses)) }

    // The path's userId must equal the caller's uuid, or the answer is 403 FORBIDDEN.
    r.get("customers/{userId}", auth = true) { c ->
        if (c.param("userId") != c.user.uuid) fail(403, "FORBIDDEN")
        ok(customerJson(c.user))
    }

    // Only these four fields are taken. A field left out or sent as null keeps its old value, and
    // a non-string value fails the cast, which the server answers with a 400.
    r.put("mobile/customer", auth = true) { c ->
        listOf("salutation", "firstName", "lastName", "birthday").forEach { f ->
            (c.obj[f] as String?)?.let { c.user.profile[f] = it }
        }
        noContent()
    }

    r.post("mobile/customer/deliveryaddress", auth = true) { c ->
        val a = c.user
        val address = saveAddress(state, a.deliveryAddresses, c.obj, "D")
        // The address becomes the default when the account has none yet, so the first delivery
        // address saved is the default. It also becomes the default when the body's default is the
        // boolean true.
        if (a.defaultDeliveryAddressId == null || c.obj["default"] == true) a.defaultDeliveryAddressId = address["addressId"] as String
        // Answered with its default flag, unlike invoice addresses on the next route.
        ok(deliveryAddressJson(a, address))
    }

    r.post("mobile/customer/invoiceaddress", auth = true) { c -> ok(saveAddress(state, c.user.invoiceAddresses, c.obj, "I")) }

    // The id must name one of the caller's delivery addresses, or the answer is 404 and the
    // default stays unchanged.
    r.put("mobile/customer/deliveryaddressid", auth = true) { c ->
        val id = c.obj["deliveryAddressId"] as String?
        if (c.user.deliveryAddresses.none { it["addressId"] == id }) fail(404, "ADDRESS_NOT_FOUND")
        c.user.defaultDeliveryAddressId = id
        noContent()
    }

    r.get("mobile/customer/deliveryaddresses-by-zip/{zip}", auth = true) { c ->
        val a = c.user
        // Matches the zipCode by exact string equality with the path segment; no match gives an
        // empty list, not a 404.
        ok(a.deliveryAddresses.filter { it["zipCode"] == c.param("zip") }.map { deliveryAddressJson(a, it) })
    }

    r.delete("mobile/addresses/{addressId}", auth = true) { c ->
        val a = c.user
        val id = c.param("addressId")
        // Only delivery addresses are searched, so an invoice address id gives a 404 here.
        if (!a.deliveryAddresses.removeIf { it["addressId"] == id }) fail(404, "ADDRESS_NOT_FOUND")
        // When the default was removed, the first remaining delivery address becomes the default,
        // or null when none remain.
        if (a.defaultDeliveryAddressId == id) a.defaultDeliveryAddressId = a.deliveryAddresses.firstOrNull()?.get("addressId") as String?
        noContent()
    }

    // ---- Payback ----

    fun paybackJson(a: Account) = obj(
        "paybackNumber" to a.paybackNumber,
        "_embedded" to obj("accountBindingExists" to a.paybackBound, "ebon" to obj("optIn" to a.ebonOptIn),
            "ewe16" to obj("optIn" to a.marketingOptIn))
    )

    // accountBindingExists reflects paybackBound; ebon and ewe16 carry the two opt-in flags.
    r.get("mobile/customers/me/paybackaccount", auth = true) { c -> ok(paybackJson(c.user)) }

    // Keeps only the digits, so "1234 5678 90" counts as 10 digits.
    r.put("mobile/customers/me/paybackaccount", auth = true) { c ->
        val number = (c.obj["paybackNumber"] as String? ?: "").filter { it.isDigit() }
        // Only 10 or 16 digits are accepted; anything else, the empty string included, gives a
        // 400.
        if (number.length != 10 && number.length != 16) fail(400, "INVALID_PAYBACK_NUMBER")
        // Storing a new number leaves paybackBound as it was.
        c.user.paybackNumber = number
        ok(paybackJson(c.user))
    }

    r.delete("mobile/customers/me/paybackaccount", auth = true) { c ->
        if (c.user.paybackNumber == null) fail(404, "NO_PAYBACK_NUMBER")
        c.user.paybackNumber = null
        // Removing the number also drops the binding, so the overview then reports not_registered.
        c.user.paybackBound = false
        noContent()
    }

    // Points to this server's payback/binding page, with the caller's uuid as the customer query
    // parameter.
    r.get("mobile/customer/paybackaccount/bindingurl", auth = true) { c ->
        ok(obj("url" to "${c.base}payback/binding?customer=${c.user.uuid}"))
    }

    // The page the binding URL opens: binding the account is what the partner's page would do.
    r.get("payback/binding") { c ->
        val a = state.accounts.firstOrNull { it.uuid == c.q("customer") } ?: fail(404, "UNKNOWN_CUSTOMER")
        // No login is needed, since the account is found by the customer query. Binding succeeds
        // only when a Payback number is stored; otherwise paybackBound is set to false.
        a.paybackBound = a.paybackNumber != null
        Reply(200, text = "<html><body><h1>Payback</h1><p>${if (a.paybackBound) "Konto verbunden" else "Keine Payback-Nummer hinterlegt"}</p></body></html>", type = "text/html; charset=utf-8")
    }

    r.delete("mobile/customer/paybackaccount/accountbinding", auth = true) { c ->
        c.user.paybackBound = false
        noContent()
    }

    r.put("mobile/customer/paybackaccount/ewe16", auth = true) { c ->
        c.user.marketingOptIn = c.obj["optIn"] == true
        noContent()
    }

    r.put("mobile/customer/paybackaccount/ebon", auth = true) { c ->
        c.user.ebonOptIn = c.obj["optIn"] == true
        noContent()
    }

    // Needs no login. Without an account the status is not_logged_in, and number, points and
    // opt-ins are null and so left out.
    r.get("mobile/payback/overview/android") { c ->
        val a = c.account
        // Checked in order, so an account whose bound flag is set but which has no number still
        // reports not_registered.
        val status = when {
            a == null -> "not_logged_in"
            a.paybackNumber == null -> "not_registered"
            !a.paybackBound -> "not_linked"
            else -> "ok"
        }
        // One point per 2 euros of articles; the points of orders still open are blocked until delivery.
        val orders = a?.orders?.filter { it.status != "cancelled" } ?: emptyList()
        // Integer division per order: an article price of 4599 gives 22 points. Cancelled orders
        // count nothing, and stored paybackPoints are added on top.
        val total = (a?.paybackPoints ?: 0) + orders.sumOf { it.articlePrice / 200 }
        // With a total of 100 and one open order worth 22 points, blocked is 22 and available is
        // 78.
        val blocked = orders.filter { orderStatus(it) == "open" }.sumOf { it.articlePrice / 200 }
        // The three counts are sent as strings, not numbers.
        val points = obj("totalPoints" to "$total", "availablePoints" to "${total - blocked}", "blockedPoints" to "$blocked")
        // Points appear only when the status is ok, both at the top level and in rawValues.
        ok(obj(
            "status" to status,
            "number" to a?.paybackNumber,
            "points" to if (status == "ok") points else null,
            "ebonOptIn" to a?.ebonOptIn,
            "marketingOptIn" to a?.marketingOptIn,
            "urls" to obj("registration" to "${c.base}payback/register", "highlights" to "${c.base}payback/highlights",
                "pointsOverview" to "${c.base}payback/points", "app" to "${c.base}payback/app"),
            "rawValues" to obj("number" to a?.paybackNumber, "points" to if (status == "ok") points else null)
        ))
    }
}
