/*
 * Registers the device with a hotspot's terms-only registration endpoint and reports the outcome
 * as a Single of Boolean. registerWithNetwork defers to refreshRegistration on each subscription.
 * refreshRegistration picks a Wi-Fi network through getWifiNetwork and checks its SSID. It then
 * binds the process to that network, POSTs a form-encoded body and parses the JSON reply with a
 * lazily built Moshi adapter. A missing Wi-Fi network or a different SSID yields false without any
 * request, and the finally block always undoes the process binding.
 */
package de.mineto.app.api.wifiautologin

import android.net.ConnectivityManager
import android.net.Network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import de.mineto.app.api.wifiautologin.model.ApiRegistrationResult
import de.mineto.app.components.wifiautologin.service.ReweWifiAutoLoginHandler
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRemoteSource

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import javax.inject.Inject

class WifiAutoLoginConnectionRemoteApi23Impl @Inject constructor(private val connectivityManager: ConnectivityManager) : WifiAutoLoginConnectionRemoteSource {
    /**
     * Built on first use and reused afterwards; KotlinJsonAdapterFactory lets Moshi fill the
     * Kotlin class by reflection.
     */
    private val jsonAdapter: JsonAdapter<ApiRegistrationResult> by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApiRegistrationResult::class.java)
    }

    /**
     * Nothing runs until subscription, and each subscription sends a new request.
     */
    override fun registerWithNetwork(): Single<Boolean> = Single.create<Boolean> {
        refreshRegistration(it)
    }

    private fun refreshRegistration(emitter: SingleEmitter<Boolean>) {
        val network = getWifiNetwork()

        // Having no Wi-Fi network is not an error: the Single succeeds with false.
        if (network == null) {
            emitter.onSuccess(false)
            return
        }

        val postData = "authorization=$API_KEY_PROD&registration_type=terms-only&registration[terms]=1"
        // UTF-8 bytes are used so that Content-Length counts bytes rather than characters.
        val postDataBytes = postData.toByteArray(StandardCharsets.UTF_8)
        val networkInfo = connectivityManager.getNetworkInfo(network)

        // extraInfo reports the SSID wrapped in quotes
        if (networkInfo?.extraInfo == "\"${ReweWifiAutoLoginHandler.reweSsid}\"") {
            // Binds the whole process to this Wi-Fi network until the registration has ended.
            connectivityManager.bindProcessToNetwork(network)
            // Opening through the Network object keeps the socket on this Wi-Fi network.
            val connection = network.openConnection(URL(REGISTRATION_URL)) as HttpURLConnection

            try {
            connection.apply {
                requestMethod = "POST"
                useCaches = false
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8")
                setRequestProperty("Content-Length", postDataBytes.size.toString())
                outputStream.write(postDataBytes)
                outputStream.close()

                // The body has to be written first; reading inputStream completes the request and
                // blocks until the response arrives.
                val bytes = inputStream.readBytes()
                val response = String(bytes, Charset.defaultCharset())
                inputStream.close()

                val result = jsonAdapter.fromJson(response)

                // fromJson gives null for a JSON null literal, while malformed JSON throws, and
                // Single.create forwards that exception as an error.
                if (result == null) {
                    emitter.onError(Error("result not parsable"))
                } else {
                    emitter.onSuccess(result.ok)
                }
            }
            } finally {
                // Runs even when writing, reading or parsing throws, so later traffic returns to
                // the default network.
                connection.disconnect()
                connectivityManager.bindProcessToNetwork(null)
            }

            return
        }

        // A Wi-Fi network whose SSID differs also yields false, with no request sent.
        emitter.onSuccess(false)
    }

    /**
     * For example, if the active network is mobile data and some Wi-Fi network exists, that Wi-Fi
     * network is returned. A null active network returns null without scanning allNetworks.
     */
    private fun getWifiNetwork(): Network? {
        // Falls back to any Wi-Fi network when the active one is not Wi-Fi
        return connectivityManager
            .activeNetwork
            ?.let { network ->
                if (connectivityManager.getNetworkInfo(network)?.type != ConnectivityManager.TYPE_WIFI) {
                    connectivityManager
                        .allNetworks
                        .find { connectivityManager.getNetworkInfo(it)?.type == ConnectivityManager.TYPE_WIFI }
                } else {
                    network
                }
            }
    }

    companion object {
        private const val API_KEY_PROD = "api_key=API_KEY_PLACEHOLDER"
        private const val REGISTRATION_URL = "https://hotspot-registration.example/api/v1/register/free/"
    }
}
