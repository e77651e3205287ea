// Stands in for the shop's mobile API backend: a small HTTP server on 127.0.0.1 that answers the
// app's Retrofit calls from server-data.json and the state it keeps in memory.
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One incoming request, with what the handlers read from it. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    private val rawBody: String,
    val host: String
) {
    var params: Map<String, String> = emptyMap()
    var account: Account? = null

    fun header(name: String): String? = headers[name.lowercase()]
    fun param(name: String): String = params.getValue(name)
    fun q(name: String): String? = query[name]

    /** The body as parsed JSON: maps, lists, strings, doubles, booleans. */
    val body: Any? by lazy { if (rawBody.isBlank()) null else Json.any.fromJson(rawBody) }

    @Suppress("UNCHECKED_CAST")
    val obj: Map<String, Any?> get() = body as? Map<String, Any?> ?: emptyMap()

    /** The logged-in account; routes marked auth only run when there is one. */
    val user: Account get() = account ?: throw HttpError(401, "NOT_AUTHORIZED")

    /** Base for absolute links back to this server (images, payment callbacks). */
    val base: String get() = "http://$host/"
}

/** A computed answer: JSON (a map, list or value), a raw text body or raw bytes. */
class Reply(val status: Int, val json: Any? = null, val text: String? = null, val type: String = "application/json",
            val bytes: ByteArray? = null)

class HttpError(val status: Int, message: String) : RuntimeException(message)

fun ok(json: Any?) = Reply(200, json)
fun noContent() = Reply(204)
fun fail(status: Int, code: String, message: String = code): Nothing =
    throw HttpError(status, Json.any.toJson(mapOf("code" to code, "message" to message, "type" to "ERROR")))

/** Moshi for the plain maps and lists the handlers build. */
object Json {
    val moshi: Moshi = Moshi.Builder().build()
    val any = moshi.adapter(Any::class.java)
}

/** Builds a JSON object, leaving out null values. */
fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs).filterValues { it != null }

private class Route(
    val method: String,
    val pattern: String,
    val ruleVersion: String?,
    val auth: Boolean,
    val handler: (Call) -> Reply
) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex("^" + pattern.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")

    fun match(call: Call): Map<String, String>? {
        if (call.method != method) return null
        // Paths that answer differently per ruleVersion are told apart by the header; a request
        // without it gets the first variant.
        val asked = call.header("ruleVersion")
        if (ruleVersion != null && asked != null && asked != ruleVersion) return null
        val m = regex.find(call.path) ?: return null
        return names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
    }
}

/** Collects the routes of all areas; routes with a ruleVersion come before the plain one. */
class Router {
    private val routes = mutableListOf<Route>()

    fun get(p: String, rv: String? = null, auth: Boolean = false, h: (Call) -> Reply) = add("GET", p, rv, auth, h)
    fun post(p: String, rv: String? = null, auth: Boolean = false, h: (Call) -> Reply) = add("POST", p, rv, auth, h)
    fun put(p: String, rv: String? = null, auth: Boolean = false, h: (Call) -> Reply) = add("PUT", p, rv, auth, h)
    fun patch(p: String, rv: String? = null, auth: Boolean = false, h: (Call) -> Reply) = add("PATCH", p, rv, auth, h)
    fun delete(p: String, rv: String? = null, auth: Boolean = false, h: (Call) -> Reply) = add("DELETE", p, rv, auth, h)

    private fun add(m: String, p: String, rv: String?, auth: Boolean, h: (Call) -> Reply) {
        routes.add(Route(m, p, rv, auth, h))
    }

    fun dispatch(call: Call, state: State): Reply {
        for (route in routes) {
            val params = route.match(call) ?: continue
            call.params = params
            call.account = state.accountFor(call.header("Authorization"))
            if (route.auth && call.account == null) throw HttpError(401, "{\"code\":\"NOT_AUTHORIZED\"}")
            return route.handler(call)
        }
        fail(404, "NOT_FOUND", "No route for ${call.method} /${call.path}")
    }
}

class BackendServer(port: Int = 0) {
    private val state = State(Data.load())
    private val router = Router().also {
        authRoutes(it, state)
        shopRoutes(it, state)
        basketRoutes(it, state)
        orderRoutes(it, state)
        listRoutes(it, state)
        contentRoutes(it, state)
    }
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The port actually bound (a free one when 0 was asked for). */
    val port: Int get() = server.address.port

    fun start(): BackendServer {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
            else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val call = Call(ex.requestMethod.uppercase(), uri.rawPath.trim('/'), query, headers, body,
            headers["host"] ?: "127.0.0.1:$port")
        val reply = try {
            synchronized(state) { router.dispatch(call, state) }
        } catch (e: HttpError) {
            Reply(e.status, text = e.message ?: "")
        } catch (e: Exception) {
            Reply(400, text = Json.any.toJson(mapOf("code" to "BAD_REQUEST", "message" to e.toString())))
        }
        val bytes = when {
            reply.bytes != null -> reply.bytes
            reply.text != null -> reply.text.toByteArray()
            reply.json != null -> Json.any.toJson(reply.json).toByteArray()
            else -> ByteArray(0)
        }
        ex.responseHeaders.add("Content-Type", if (reply.text != null && reply.status >= 400) "application/json" else reply.type)
        if (ex.requestMethod.equals("HEAD", true) || bytes.isEmpty()) {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }
}
