// Stand-in for the consent SDK vendor's servers (settings CDN, aggregator, translations, GraphQL
// location and save-consents, consents history), on 127.0.0.1. It answers from the data file
// consent-settings.json (class path root) for the settings id found there and keeps the saved
// consents in memory. Point the SDK at it with the system property "usercentrics.endpoint" or the
// SharedPreferences file "usercentrics" key "UC_CUSTOM_ENDPOINT", both "127.0.0.1:<port>".
package stubs.consent

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * One saved consent as sent by the app: who, which service, on or off, and how.
 */
data class SavedConsent(
    val controllerId: String,
    val settingsId: String,
    val serviceId: String,
    val status: Boolean,
    val action: String,
    val timestampMillis: Long
)

class ConsentServer(port: Int = 0) {
    private val data: JsonObject = loadData()
    private val settingsId = data.getValue("settingsId").jsonPrimitive.content
    private val languages = data.getValue("languagesAvailable").jsonArray.map { it.jsonPrimitive.content }
    private val consents = mutableListOf<SavedConsent>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int
        get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (error: Exception) {
                respond(exchange, 500, "500 Internal Server Error: ${error.javaClass.simpleName}")
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /**
     * The consents saved so far, oldest first.
     */
    fun savedConsents(): List<SavedConsent> = synchronized(consents) { consents.toList() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val parts = path.trim('/').split("/")
        when {
            // /settings/<id>/<version>/languages.json and /settings/<id>/<version>/<language>.json
            exchange.requestMethod == "GET" && parts.size == 4 && parts[0] == "settings" -> {
                val file = parts[3].removeSuffix(".json")
                when {
                    parts[1] != settingsId -> respond(exchange, 403, "403 Forbidden: unknown settings id")
                    file == "languages" -> respond(exchange, 200, buildJsonObject {
                        put("languagesAvailable", JsonArray(languages.map { JsonPrimitive(it) }))
                    }.toString())
                    file in languages -> respond(exchange, 200, settingsFor(file).toString())
                    else -> respond(exchange, 403, "403 Forbidden: unknown language")
                }
            }
            // /aggregate/<language>?templates=<id>@<version>,...
            exchange.requestMethod == "GET" && parts.size == 2 && parts[0] == "aggregate" -> {
                val ids = query["templates"].orEmpty().split(",").map { it.substringBefore("@") }.toSet()
                val services = data.getValue("services").jsonArray.filter {
                    it.jsonObject.getValue("templateId").jsonPrimitive.content in ids
                }
                respond(exchange, 200, JsonArray(services).toString())
            }
            // /translations/translations-<language>.json
            exchange.requestMethod == "GET" && parts.size == 2 && parts[0] == "translations" -> {
                // Every language gets the same labels from the data file here, and only the
                // "language" field echoes the requested one, whereas the vendor's server serves
                // each language's own translated labels.
                val language = parts[1].removePrefix("translations-").removeSuffix(".json")
                respond(exchange, 200, buildJsonObject {
                    put("language", language)
                    put("labels", data["translations"] ?: JsonObject(emptyMap()))
                }.toString())
            }
            exchange.requestMethod == "GET" && path == "/consentsHistory" -> {
                val controllerId = query["controllerId"].orEmpty()
                respond(exchange, 200, buildJsonArray {
                    savedConsents().filter { it.controllerId == controllerId }.forEach {
                        add(buildJsonObject {
                            put("action", it.action)
                            put("consentStatus", it.status)
                            put("consentTemplateId", it.serviceId)
                            put("settingsVersion", "")
                            put("updatedAt", it.timestampMillis)
                        })
                    }
                }.toString())
            }
            exchange.requestMethod == "POST" && path == "/graphql" -> graphQL(exchange)
            else -> respond(exchange, 404, "404 Not Found")
        }
    }

    private fun graphQL(exchange: HttpExchange) {
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        when (body["operationName"]?.jsonPrimitive?.content) {
            "clientLocation" -> respond(exchange, 200, buildJsonObject {
                put("data", buildJsonObject { put("clientLocation", data.getValue("location")) })
            }.toString())
            "saveConsents" -> {
                val now = System.currentTimeMillis()
                val saved = body.getValue("variables").jsonObject.getValue("consents").jsonArray.map {
                    val consent = it.jsonObject
                    fun text(key: String) = consent[key]?.jsonPrimitive?.content.orEmpty()
                    SavedConsent(text("controllerId"), text("settingsId"), text("serviceId"), text("status") == "1", text("action"), now)
                }
                val first = synchronized(consents) { consents.size.also { consents.addAll(saved) } }
                respond(exchange, 200, buildJsonObject {
                    put("data", buildJsonObject {
                        put("saveConsents", buildJsonObject {
                            put("data", JsonArray(saved.indices.map { index ->
                                buildJsonObject { put("consentId", (first + index + 1).toString()) }
                            }))
                        })
                    })
                }.toString())
            }
            else -> respond(exchange, 400, "400 Bad Request: unknown operation")
        }
    }

    /**
     * Every listed language gets the same settings object from the data file, with only the
     * settings id, language and language list changed, whereas the vendor's settings files carry
     * texts translated for each language.
     */
    private fun settingsFor(language: String): JsonElement = JsonObject(
        data.getValue("settings").jsonObject + mapOf(
            "settingsId" to JsonPrimitive(settingsId),
            "language" to JsonPrimitive(language),
            "languagesAvailable" to JsonArray(languages.map { JsonPrimitive(it) })
        )
    )

    /**
     * Errors answer in plain text: the SDK's HTTP client reads bodies whatever the status, so a
     * body that is no JSON makes the SDK's decoding fail with the status in its message.
     */
    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun loadData(): JsonObject {
        val stream = ConsentServer::class.java.getResourceAsStream("/$DATA_FILE")
            ?: throw IllegalStateException("$DATA_FILE is not on the class path")
        return Json.parseToJsonElement(stream.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject
    }

    companion object {
        const val DATA_FILE = "consent-settings.json"
    }
}
