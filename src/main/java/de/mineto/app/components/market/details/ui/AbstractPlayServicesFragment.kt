package de.mineto.app.components.market.details.ui

import android.app.Activity
import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import de.mineto.app.inject.InjectableFragment

/**
 * Fragment providing convenience for situations when Google Play Services is needed
 */
abstract class AbstractPlayServicesFragment : InjectableFragment() {

    private companion object {
        private const val GOOGLE_PLAY_SERVICES_ERROR_DIALOG_REQUEST_CODE = 0
    }

    private lateinit var googleApiAvailability: GoogleApiAvailability

    private var isGooglePlayServicesWarningDisplayed = false

    /**
     * Raw ConnectionResult code; -1 until onCreate runs, and only this class can write it.
     */
    protected var googlePlayServicesConnectionResult = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        googleApiAvailability = GoogleApiAvailability.getInstance()
        // Checked once per fragment creation; onResume reuses this result rather than asking
        // again.
        googlePlayServicesConnectionResult = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
    }

    override fun onResume() {
        super.onResume()

        // If Google Play Services is not installed or has no valid version
        // we show an informational dialog only once
        if (googlePlayServicesConnectionResult != ConnectionResult.SUCCESS && !isGooglePlayServicesWarningDisplayed) {
            // Set before showing, so later resumes skip the dialog. The flag is not saved in the
            // bundle, so a recreated fragment shows it again.
            isGooglePlayServicesWarningDisplayed = true
            googleApiAvailability.showErrorDialogFragment(
                activity as Activity?,
                googlePlayServicesConnectionResult,
                GOOGLE_PLAY_SERVICES_ERROR_DIALOG_REQUEST_CODE
            )
        }
    }
}
