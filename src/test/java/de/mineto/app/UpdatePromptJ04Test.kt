/*
 * Starts MainActivity from its launch intent after seeding Remote Config defaults with a
 * forced-update version one above the installed version code. After the main looper idles, the
 * newest dialog must be a MaterialDialog that is showing and can't be cancelled. Its positive
 * button must start a view intent for the app's store page and kill the process, which
 * ShadowProcess records.
 */
package de.mineto.app

import android.content.Intent
import android.os.Looper
import android.os.Process
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.start.BackendStandIn
import de.mineto.app.utils.version.VersionProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** J04 from the start: a Remote Config forced-update version above the app's own one stops MainActivity on resume. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptJ04Test {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun forcedUpdateShowsTheMandatoryPromptWhoseButtonOpensThePlayStore() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Reads the version code through the provider the app itself uses, so the force value is
        // exactly one above it.
        val appVersion = VersionProviderImpl(remoteConfig).currentVersionCode
        // A soft version of 0 keeps only the forced path active.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("forceupdate_version" to appVersion + 1L, "softupdate_version" to 0L))

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // setup() runs the activity up to resume; idling lets work posted on the main looper run
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(prompt.isShowing)
        // Not cancelable, so the mandatory prompt can't be dismissed with back or an outside tap.
        assertFalse(shadowOf(prompt).isCancelable)
        prompt.getActionButton(DialogAction.POSITIVE).performClick()

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page of the id the app is installed under
        assertEquals(BuildConfig.APPLICATION_ID, app.packageName)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        // The button also ends the process, checked through Robolectric's record of killed process
        // ids.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
