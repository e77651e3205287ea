/*
 * Supplies a fixed build version code and reads both update thresholds from Firebase Remote Config
 * once, when the instance is constructed, so later config changes don't reach this instance.
 */
package de.mineto.app.utils.version

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class VersionProviderImpl @Inject constructor(val firebaseRemoteConfig: FirebaseRemoteConfig) : VersionProvider {

    // version code of this build
    override val currentVersionCode: Int = 19600497

    override val forceUpdateVersion: Long = firebaseRemoteConfig.getLong("forceupdate_version")

    override val softUpdateVersion: Long = firebaseRemoteConfig.getLong("softupdate_version")

}
