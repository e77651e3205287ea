/*
 * Starts turn-by-turn navigation to a coordinate in the Google Maps app. When that app cannot be
 * launched, it shows a snackbar offering to open the app's store listing. The success callback
 * runs only after startActivity returns without throwing. The fallback needs the fragment's
 * activity; if the fragment is detached or the activity has no content view, the failure is only
 * logged.
 */
package de.mineto.app.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.common.log.Logger
import javax.inject.Inject

class GoogleMapsUtils @Inject constructor(
    private val snackUtils: SnackUtils
) {
    companion object {
        const val GOOGLE_MAPS_INTENT_PACKAGE = "com.google.android.apps.maps"
        const val GOOGLE_MAPS_MARKET_INTENT_DATA = "market://details?id=$GOOGLE_MAPS_INTENT_PACKAGE"
    }

    private val log = Logger(javaClass)

    fun startNavigation(latitude: Double, longitude: Double, fragment: Fragment, onSuccessCallback: (() -> Unit)? = null) {
        // Coordinates are joined with Double's default toString, so 52.52 and 13.405 give
        // google.navigation:q=52.52,13.405.
        val intentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude)
        val intent = Intent(Intent.ACTION_VIEW, intentUri)
        // Pinning the package means only that app can handle the intent, so a missing install
        // raises ActivityNotFoundException.
        intent.`package` = GOOGLE_MAPS_INTENT_PACKAGE

        try {
            fragment.startActivity(intent)
            onSuccessCallback?.invoke()
        } catch (e: ActivityNotFoundException) {
            log.warn("Google Maps not found", e)

            fragment.activity?.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
                val noticeSnack = snackUtils.newNoticeSnack(contentView)
                noticeSnack.setText(R.string.storefinder_navigation_missing_maps_error)
                noticeSnack.setAction(R.string.storefinder_navigation_missing_maps_error_action) {
                    val storeIntent = Intent(Intent.ACTION_VIEW)
                    storeIntent.data = Uri.parse(GOOGLE_MAPS_MARKET_INTENT_DATA)
                    try {
                        fragment.startActivity(storeIntent)
                    } catch (ex: ActivityNotFoundException) {
                        log.error("Couldn't launch Play Store", ex)
                    }
                }

                noticeSnack.show()
            }
        }
    }
}
