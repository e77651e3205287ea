/*
 * Contract for fixing location settings from a resolvable failure and reporting the result through
 * both callbacks.
 */
package de.mineto.app.components.storefinder.ui

import android.content.Intent

import com.google.android.gms.common.api.ResolvableApiException

interface LocationSettingsResolver {

    var successCallback: () -> Unit

    var fallbackCallback: () -> Unit

    fun resolve(exception: ResolvableApiException)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
