/*
 * Base fragment that checks Google Play services availability when it is created and, on resume,
 * shows Google's error dialog if the result is not SUCCESS. Subclasses can read the result but not
 * change it, and the dialog appears at most once per fragment instance.
 */
package de.mineto.app.components.storefinder.ui

import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import de.mineto.app.inject.InjectableFragment

abstract class AbstractStorefinderPlayServicesFragment : InjectableFragment() {

  /**
   * Holds -1 until onCreate stores the real availability code.
   */
  protected var googlePlayServicesConnectionResult: Int = -1
    private set

  private lateinit var googleApiAvailability: GoogleApiAvailability

  private var isGooglePlayServicesWarningDisplayed = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    googleApiAvailability = GoogleApiAvailability.getInstance()
    googlePlayServicesConnectionResult = googleApiAvailability
        .isGooglePlayServicesAvailable(requireContext())
  }

  override fun onResume() {
    super.onResume()
    if (googlePlayServicesConnectionResult != ConnectionResult.SUCCESS &&
        !isGooglePlayServicesWarningDisplayed) {
      // The flag is set before the dialog is shown, so later resumes, such as the one after the
      // dialog closes, do not show it again.
      isGooglePlayServicesWarningDisplayed = true
      googleApiAvailability.showErrorDialogFragment(activity,
          googlePlayServicesConnectionResult, GOOGLE_PLAY_SERVICES_ERROR_DIALOG_REQUEST_CODE)
    }
  }

  private companion object {

    @Deprecated("")
    private const val GOOGLE_PLAY_SERVICES_ERROR_DIALOG_REQUEST_CODE = 0x00
  }
}
