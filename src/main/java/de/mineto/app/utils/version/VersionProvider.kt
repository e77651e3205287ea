/*
 * Exposes the current build version and the two update thresholds it is compared with.
 */
package de.mineto.app.utils.version

interface VersionProvider {

    val softUpdateVersion: Long

    val forceUpdateVersion: Long

    val currentVersionCode: Int

}
