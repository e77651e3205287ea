/*
 * Implements the SDK's HttpClient with blocking OkHttp calls, resolving hosts to IPv4 addresses
 * only and returning response bodies as strings.
 */
package com.usercentrics.sdk.jvm

import com.usercentrics.sdk.core.api.http.HttpClient
import com.usercentrics.sdk.core.api.http.HttpHeaders

import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The timeout, 10 000 ms by default, bounds only connecting; reads and writes keep OkHttp's
 * defaults.
 */
internal class OkHttpClient(timeoutInMs: Long = 10 * 1000) : HttpClient {
    private val client: okhttp3.OkHttpClient = okhttp3.OkHttpClient.Builder()
        .dns(Inet4DnsSelector())
        .connectTimeout(timeoutInMs, TimeUnit.MILLISECONDS)
        .build()

    override fun get(url: String, headers: HttpHeaders): String {
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(headers))
            .addHeader("Accept", "application/json")
            .build()

        // Blocks the calling thread until the response arrives.
        val response = client.newCall(request).execute()

        val responseContentType = response.header("Content-Type")
        // PNG responses are closed unread and yield an empty string; any other content type,
        // including none, returns the full body text.
        return if (responseContentType != "image/png") {
            response.body!!.string()
        } else {
            response.close()
            ""
        }
    }

    override fun post(url: String, headers: HttpHeaders, bodyData: String): String {
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(headers))
            .addHeader("Content-Type", "application/json")
            .post(bodyData.toRequestBody())
            .build()
        val response = client.newCall(request).execute()
        return response.body!!.string()
    }

    /**
     * Copies each caller header into OkHttp Headers, before Accept or Content-Type is appended.
     */
    private fun buildHeaders(headers: HttpHeaders): Headers =
        Headers.Builder().apply {
            headers.map.forEach { (key, value) -> add(key, value) }
        }.build()
}
