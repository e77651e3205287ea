/*
 * Decides the update type by comparing the build's version code with two thresholds read from the
 * injected version provider, logging each comparison at debug level.
 */
package de.mineto.app.utils.version

import de.mineto.common.log.Logger
import javax.inject.Inject

class UpdateInformationProviderImpl @Inject constructor(
    private val versionProvider: VersionProvider
) : UpdateInformationProvider {

    private val log by lazy { Logger(javaClass) }

    override fun checkVersion(): UpdateType =
            when {
                // The force check runs first and short-circuits, so a build below both thresholds
                // gets FORCE_UPDATE and the soft check is never evaluated.
                showForceUpdate() -> UpdateType.FORCE_UPDATE
                showSoftUpdate() -> UpdateType.SOFT_UPDATE
                else -> UpdateType.NO_UPDATE
            }

    private fun showSoftUpdate(): Boolean {
        with(versionProvider) {
            log.debug("Current version: $currentVersionCode - Soft update version: $softUpdateVersion")
            // Strictly less than: with current 100, a threshold of 101 gives true and a threshold
            // of 100 gives false.
            return currentVersionCode < softUpdateVersion
        }
    }

    private fun showForceUpdate(): Boolean {
        with(versionProvider) {
            log.debug("Current version: $currentVersionCode - Force update version: $forceUpdateVersion")
            return currentVersionCode < forceUpdateVersion
        }
    }
}
