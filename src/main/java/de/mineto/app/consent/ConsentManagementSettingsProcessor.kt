/*
 * Turns a list of consent services into app settings, optionally running a tracking action.
 */
package de.mineto.app.consent

import com.usercentrics.sdk.models.settings.UCService
import io.reactivex.Completable

interface ConsentManagementSettingsProcessor {
    fun process(services: List<UCService>, trackAction: () -> Completable)
}
