package de.mineto.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The manifest that aapt packed is the one Robolectric runs with (a plain Application until ReweApp compiles). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManifestTest {

    @Test
    fun launcherIsMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals("de.mineto.app.MainActivity", launch?.component?.className)
    }
}
