package de.mineto.app.api

import android.content.Context
import android.os.Build
import de.mineto.app.utils.DeviceUtils
import javax.inject.Inject

/**
 * Provides User-Agent Header value for Retrofit/Okhttp, built from the app version number, OS version
 * and device form factor.
 */
class UserAgentProvider @Inject constructor(
    private val context: Context
) {
    /**
     * extractVersion("3.4.59-5") yields "3.4.59", so the suffix never reaches the header.
     */
    private val appVersion = "3.4.59-5"
    private val osVersion = Build.VERSION.RELEASE

    /**
     * Built once on first access. A later change of form factor is not reflected.
     */
    val userAgent: String by lazy {
        buildUserAgent(
            extractVersion(appVersion),
            osVersion,
            platform
        )
    }

    private val platform: String
        get() = DeviceUtils.formFactorString(context)

    companion object {
        // Matches major.minor with an optional patch. A trailing ':' becomes part of the match, so
        // "1.2:" stays "1.2:".
        private val VERSION_REGEX = Regex("(\\d+\\.\\d+(\\.\\d+)?):?")

        /**
         * extracts x.y.z version from complete version string
         *
         * @param input version string
         * @return x.y.z version string, or the input if it does not match
         */
        fun extractVersion(input: String): String {
            val result = VERSION_REGEX.find(input)
            // With no digits-dot-digits match, the whole input is used unchanged.
            return result?.groups?.get(0)?.value ?: input
        }

        fun buildUserAgent(appVersion: String, osVersion: String, platform: String): String {
            // Example: "REWE-Mobile-App/3.4.59 Android/<release> (<platform>)".
            return "REWE-Mobile-App/$appVersion Android/$osVersion ($platform)"
        }
    }
}
