/*
 * Offers logReferrer for a referrer Uri and needs no injected dependencies.
 */
package de.mineto.app.components.appindexing

import android.net.Uri
import javax.inject.Inject

class ReferrerManager @Inject constructor() {

    fun logReferrer(referrer: Uri) {
    }
}
