/*
 * Implements LocationPermissionResolver for a fragment. It checks and requests fine location
 * permission, opens the system location settings, and routes the permission result to one of two
 * callbacks. Both callbacks are lateinit and must be assigned before a matching result arrives;
 * otherwise reading them throws UninitializedPropertyAccessException.
 */
package de.mineto.app.components.storefinder.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import de.mineto.app.Constants.RequestCodes

class FragmentLocationPermissionResolver(private val fragment: Fragment) :
  LocationPermissionResolver {

  companion object {
    const val LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
  }

  override lateinit var successCallback: () -> Unit

  override lateinit var fallbackCallback: () -> Unit

  override fun hasPermission() =
      ContextCompat.checkSelfPermission(fragment.requireContext(), LOCATION_PERMISSION) ==
          PackageManager.PERMISSION_GRANTED

  override fun requestPermission() =
      fragment.requestPermissions(arrayOf(LOCATION_PERMISSION), RequestCodes.PERMISSION_LOCATION)

  override fun redirectToSystemSettings() =
      fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

  /**
   * A result is handled only if it carries this request code and exactly one permission, and the
   * fragment reports that no rationale should be shown; anything else returns false. The method
   * returns true only on a grant, and a denial runs fallbackCallback but still returns false.
   */
  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<String>,
                                          grantResults: IntArray): Boolean {
    if (requestCode == RequestCodes.PERMISSION_LOCATION
        && permissions.size == 1
        && !fragment.shouldShowRequestPermissionRationale(LOCATION_PERMISSION)) {
      when {
        permissions[0] == LOCATION_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
          successCallback()
          return true
        }

        else -> fallbackCallback()
      }
    }
    return false
  }
}
