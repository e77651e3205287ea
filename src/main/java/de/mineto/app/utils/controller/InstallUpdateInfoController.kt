/*
 * Compares the stored previous version code with the build's VERSION_CODE. Nothing stored means a
 * new install, and a lower stored code means an update. After updatePreviousAppVersion, both
 * checks return false.
 */
package de.mineto.app.utils.controller

import de.mineto.app.BuildConfig
import de.mineto.app.config.ApplicationPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallUpdateInfoController @Inject constructor(
        private val prefs: ApplicationPreferences) {

    fun isAppUpdated(): Boolean {
        val version = prefs.previousAppVersion
        return version != null && version < BuildConfig.VERSION_CODE
    }

    fun isAppNewInstalled() = prefs.previousAppVersion == null

    fun updatePreviousAppVersion() {
        prefs.setPreviousAppVersion(BuildConfig.VERSION_CODE)
    }
}
