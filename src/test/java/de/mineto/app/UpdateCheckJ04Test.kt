/*
 * Checks UpdateInformationProviderImpl.checkVersion by feeding it a VersionProvider object that
 * returns fixed force, soft and current version codes.
 */
package de.mineto.app

import de.mineto.app.utils.version.UpdateInformationProviderImpl
import de.mineto.app.utils.version.UpdateType
import de.mineto.app.utils.version.VersionProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** J04: the version comparison behind the update prompt (Remote Config forceupdate_version/softupdate_version). */
class UpdateCheckJ04Test {

    /**
     * The current code defaults to 19600497, so a value one above it asks for an update and an
     * equal value does not.
     */
    private fun check(force: Long, soft: Long, current: Int = 19600497) =
        UpdateInformationProviderImpl(object : VersionProvider {
            override val softUpdateVersion = soft
            override val forceUpdateVersion = force
            override val currentVersionCode = current
        }).checkVersion()

    @Test
    fun forceWinsOverSoftAndEqualVersionsNeedNoUpdate() {
        // Force is checked first: even with soft at 19600499, a force of 19600498 above the
        // current code gives FORCE_UPDATE.
        assertEquals(UpdateType.FORCE_UPDATE, check(force = 19600498, soft = 19600499))
        assertEquals(UpdateType.SOFT_UPDATE, check(force = 19600497, soft = 19600498))
        assertEquals(UpdateType.NO_UPDATE, check(force = 19600497, soft = 19600497))
        // Zero for both, as when no version is configured, gives NO_UPDATE.
        assertEquals(UpdateType.NO_UPDATE, check(force = 0, soft = 0))
    }
}
