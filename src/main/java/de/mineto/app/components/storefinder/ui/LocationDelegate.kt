/*
 * Finds the device location for the store finder and reports it through a Listener. refresh checks
 * the permission, then the location settings, then uses the last cached fix, and asks the fused
 * provider for updates only when none is cached or no listener is set. Updates stop after the
 * first result and on onStop. The init block points both resolvers' success callbacks back at
 * refresh, so the host must forward permission and activity results for the flow to carry on after
 * the user answers.
 */
package de.mineto.app.components.storefinder.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.text.TextUtils

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task

import de.mineto.app.utils.SupportVersion
import de.mineto.app.utils.delegate.OnStartDelegate
import de.mineto.app.utils.delegate.OnStopDelegate
import de.mineto.common.log.Logger

class LocationDelegate(
    private val context: Context,
    private val permissionResolver: LocationPermissionResolver,
    private val settingsResolver: LocationSettingsResolver,
    private var listener: Listener?
) : LocationCallback(),
    OnStartDelegate,
    OnStopDelegate,
    HasLocation,
    LocationListener {

    private val log = Logger(javaClass)
    /**
     * Created on first use, so building the delegate does no location work.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
    /**
     * Intervals are in milliseconds: updates every 500 ms, never faster than 200 ms, with balanced
     * power accuracy.
     */
    private val locationRequest by lazy { LocationRequest().setInterval(500).setFastestInterval(200).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY) }
    private val locationBuilder by lazy { LocationSettingsRequest.Builder().addLocationRequest(locationRequest) }

    /**
     * Most recent fix; null until one arrives, and the cached-location path can set it back to
     * null.
     */
    private var location: Location? = null
    override fun getLocation() = location

    /**
     * A granted permission or fixed settings reruns refresh; a refused permission sends the user
     * to system settings, and unfixable settings end in onLocationError.
     */
    init {
        permissionResolver.successCallback = { refresh() }
        permissionResolver.fallbackCallback = { permissionResolver.redirectToSystemSettings() }
        settingsResolver.successCallback = { refresh() }
        settingsResolver.fallbackCallback = { listener?.onLocationError() }
    }

    override fun onStart() {
        refresh()
    }

    override fun onStop() {
        stopLocationUpdates()
    }

    /**
     * The listener sees one of three outcomes: onLocationPermissionMissing, onLocationError, or
     * onLocationRequest and then, once a fix comes, onLocationResponse.
     */
    fun refresh() {
        if (!hasLocationPermission()) {
            listener?.onLocationPermissionMissing()
            return
        }
        LocationServices.getSettingsClient(context).checkLocationSettings(locationBuilder.build())
            .addOnSuccessListener {
                listener?.onLocationRequest()
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        this.location = location
                        val currentListener = listener
                        // Without a cached location or a listener, ask for fresh updates
                        if (location != null && currentListener != null) {
                            currentListener.onLocationResponse(location)
                        } else {
                            sendLocationRequest()
                        }
                    }
                    .addOnFailureListener {
                        log.warn("Failed to receive the last location", it)
                        sendLocationRequest()
                    }
            }
            .addOnFailureListener { exception ->
                log.warn("Can't get location", exception)
                // A resolvable failure goes to the settings resolver, whose success callback runs
                // refresh again; any other failure is final.
                if (exception is ResolvableApiException) {
                    settingsResolver.resolve(exception)
                } else {
                    listener?.onLocationError()
                }
            }
    }

    /**
     * From API 19 the location mode decides, and a missing setting counts as off; earlier versions
     * count location as enabled when any provider is allowed.
     */
    fun isLocationEnabled(): Boolean {
        return if (SupportVersion.isAtLeast19KitKat()) {
            var locationMode = Settings.Secure.LOCATION_MODE_OFF
            try {
                locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                log.error("Failed to get settings information.", e)
            }
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationProviders = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * One-shot: the first fix is stored and reported, then updates are removed.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        listener?.onLocationResponse(location)
        stopLocationUpdates()
    }

    /**
     * Every location in the batch is reported, so two fixes give two onLocationResponse calls, but
     * the location field is not updated here.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        locationResult.locations.forEach { listener?.onLocationResponse(it) }
        stopLocationUpdates()
    }

    private fun sendLocationRequest(): Task<Void> {
        return fusedLocationClient.requestLocationUpdates(locationRequest, this, null)
    }

    private fun stopLocationUpdates(): Task<Void> {
        return fusedLocationClient.removeLocationUpdates(this)
    }

    fun hasLocationPermission() = permissionResolver.hasPermission()

    /**
     * With location services off, the permission dialog is skipped and the user goes straight to
     * system settings.
     */
    fun resolvePermission() {
        if (isLocationEnabled()) {
            permissionResolver.requestPermission()
        } else {
            permissionResolver.redirectToSystemSettings()
        }
    }

    /**
     * Hosts must forward permission results here; the resolver's callbacks are what restart
     * refresh.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        permissionResolver.onRequestPermissionsResult(requestCode, permissions, grantResults)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        settingsResolver.onActivityResult(requestCode, resultCode, data)

    interface Listener {
        fun onLocationError()

        fun onLocationPermissionMissing()

        fun onLocationRequest()
        fun onLocationResponse(location: Location)
    }
}
