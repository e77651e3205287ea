/*
 * Builds and launches intents for app invites, URL viewing, this app's system settings page and
 * the phone dialer. Dialing is guarded twice. First, startDialActivityIfAvailable asks the
 * PackageManager whether any activity handles ACTION_DIAL and returns silently if none does. Then
 * it trims the number, URL-encodes it into a tel: URI and still catches ActivityNotFoundException
 * when starting it.
 */
package de.mineto.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.appinvite.AppInviteInvitation
import de.mineto.app.Constants
import de.mineto.app.R
import de.mineto.common.log.Logger

object IntentUtils {
    private val log = Logger(javaClass)

    private const val APP_INVITE_CUSTOM_IMAGE_URL = "https://lh3.googleusercontent.com/QNnduNQfihGwdIWif_PzcTzS5IKwRjiIceonqkduFDk34UPHMgRij20gyFwkM9zQKWMa=w300-rw"

    @JvmStatic fun createAppInviteIntent(context: Context): Intent {
        return AppInviteInvitation.IntentBuilder(context.getString(R.string.app_invites_title))
            .setMessage(context.getString(R.string.app_invites_message))
            .setAndroidMinimumVersionCode(19)
            .setDeepLink(Constants.DeepLinks.APP_INVITES)
            .setCustomImage(Uri.parse(APP_INVITE_CUSTOM_IMAGE_URL))
            // 1 targets the iOS client
            .setOtherPlatformsTargetApplication(1, context.getString(R.string.app_invites_ios_client_id))
            .setCallToActionText(context.getString(R.string.app_invites_call_to_action))
            .build()
    }

    fun createViewIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @JvmStatic fun getAppSettingsIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme with this app's own package name points the settings screen at this
        // app.
        intent.data = Uri.parse("package:${context.packageName}")
        return intent
    }

    /**
     * Trims like String.trim: it scans from the front to the first character above space, then
     * inward from the back; for example, " 0301 " becomes tel:0301.
     */
    private fun getDialIntent(number: String): Intent {
        var startIndex = 0
        var numberLengthIndex = number.length - 1
        var foundStartIndex = false

        // strips leading and trailing whitespace and control characters
        loop@ while (startIndex <= numberLengthIndex) {

            // Until the start is found, characters are read from the front; after that, from the
            // back.
            val currentChar = if (!foundStartIndex) {
                number[startIndex]
            } else {
                number[numberLengthIndex]
            }

            // Any char at or below U+0020 counts, which covers ASCII control characters as well as
            // the space.
            val isWhiteSpace = currentChar <= ' '

            when {
                !foundStartIndex -> when {
                    !isWhiteSpace -> foundStartIndex = true
                    else -> startIndex++
                }

                !isWhiteSpace -> break@loop
                else -> numberLengthIndex--
            }
        }

        // numberLengthIndex is inclusive, hence the +1. An empty or all-whitespace number gives an
        // empty range and a bare tel: URI.
        val intentUri = Uri.parse("tel:" + Uri.encode(number.subSequence(startIndex, numberLengthIndex + 1).toString()))
        return Intent(Intent.ACTION_DIAL, intentUri)
    }

    fun isDialIntentAvailable(context: Context) = isIntentAvailable(context, Intent.ACTION_DIAL)

    private fun isIntentAvailable(context: Context, action: String): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(action)
        // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, meaning
        // those an implicit startActivity can reach.
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }

    @JvmStatic fun startDialActivityIfAvailable(context: Context, number: String) {

        if (!isIntentAvailable(context, Intent.ACTION_DIAL)) {
            return
        }

        val intent = getDialIntent(number)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            log.warn("Couldn't launch dial Activity", ex)
        }
    }
}
