// Stand-in for the consent SDK's HTTP layer: HttpClient, HttpHeaders and HttpRequests.
// HttpRequests runs each call off the main thread and answers on the main looper. When a custom
// endpoint is set (system property "usercentrics.endpoint", or SharedPreferences file
// "usercentrics" key "UC_CUSTOM_ENDPOINT", value host:port), every https://<host> URL of the SDK
// is sent to http://<endpoint> with the same path instead.
package com.usercentrics.sdk.core.api.http

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

internal interface HttpClient {
    fun get(url: String, headers: HttpHeaders): String
    fun post(url: String, headers: HttpHeaders, bodyData: String): String
}

internal class HttpHeaders(val map: Map<String, String>)

internal class HttpRequests(
    private val client: HttpClient,
    private val customEndpoint: () -> String?
) {
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun get(
        url: String,
        headers: HttpHeaders? = null,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) = run({ client.get(resolve(url), headers ?: HttpHeaders(emptyMap())) }, onSuccess, onError)

    fun post(
        url: String,
        body: String,
        headers: HttpHeaders? = null,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) = run({ client.post(resolve(url), headers ?: HttpHeaders(emptyMap()), body) }, onSuccess, onError)

    private fun resolve(url: String): String {
        val endpoint = customEndpoint()?.takeIf { it.isNotBlank() } ?: return url
        return url.replaceFirst(Regex("^https?://[^/#?]+"), "http://$endpoint")
    }

    private fun run(call: () -> String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        executor.execute {
            val result = runCatching(call)
            mainHandler.post {
                result.fold(
                    onSuccess = { body ->
                        try {
                            onSuccess(body)
                        } catch (error: Throwable) {
                            onError(error)
                        }
                    },
                    onFailure = onError
                )
            }
        }
    }
}
