/*
 * Contract for checking and requesting location permission; the delegate sets both callbacks to
 * learn the outcome.
 */
package de.mineto.app.components.storefinder.ui

interface LocationPermissionResolver {

    var successCallback: () -> Unit

    var fallbackCallback: () -> Unit

    fun hasPermission(): Boolean

    fun requestPermission()

    fun redirectToSystemSettings()

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}
