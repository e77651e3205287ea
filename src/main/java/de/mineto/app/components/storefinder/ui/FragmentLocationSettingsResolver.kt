/*
 * Implements LocationSettingsResolver for a fragment. resolve launches the system dialog for
 * changing location settings, and onActivityResult turns the answer into successCallback or
 * fallbackCallback, both of which must be set beforehand.
 */
package de.mineto.app.components.storefinder.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes

class FragmentLocationSettingsResolver(private val fragment: Fragment) :
  LocationSettingsResolver {

  override lateinit var successCallback: () -> Unit
  override lateinit var fallbackCallback: () -> Unit

  // Request code picked at random once per process.
  companion object {
    val SETTINGS_REQUEST_CODE = (1..10000).random()
  }

  override fun resolve(exception: ResolvableApiException) {
    try {
      // Only RESOLUTION_REQUIRED can be fixed through the dialog, and any other status goes
      // straight to the fallback; if launching throws one of the caught exceptions, neither
      // callback runs.
      if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
        fragment.startIntentSenderForResult(exception.resolution.intentSender,
            SETTINGS_REQUEST_CODE, null, 0, 0, 0, null)
      } else {
        fallbackCallback()
      }
    } catch (e: IntentSender.SendIntentException) {
      // Ignore the error
    } catch (e: ClassCastException) {
      // Ignore the error
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results with other request codes are ignored; RESULT_OK calls success, and any other result,
    // including a cancelled dialog, calls the fallback.
    if (requestCode == SETTINGS_REQUEST_CODE) {
      when (resultCode) {
        Activity.RESULT_OK -> successCallback()
        else -> fallbackCallback()
      }
    }
  }
}
