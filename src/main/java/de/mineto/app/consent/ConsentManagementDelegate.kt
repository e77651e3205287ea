/*
 * Declares the consent API: read the current consent status, or get a consent view that calls back
 * when closed.
 */
package de.mineto.app.consent

import android.view.View
import io.reactivex.Single

interface ConsentManagementDelegate {
    fun getConsentStatus(): Single<ConsentStatus>
    fun getConsentView(consentOrigin: ConsentOrigin, onClose: () -> Unit): Single<View>
}
