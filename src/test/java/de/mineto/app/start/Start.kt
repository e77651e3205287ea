package de.mineto.app.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.consent.ConsentServer
import stubs.server.BackendServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (README: `mvn -q -o test-compile exec:java`): starts the backend stand-in and names its port in
 * [BACKEND_PORT], so the app's own backend setting is in place when ReweApp starts, and the consent stand-in, named by
 * the consent SDK's endpoint setting; then runs [StartScreen] through JUnit under Robolectric.
 */
fun main() {
    val server = BackendServer().start()
    val consentServer = ConsentServer().apply { start() }
    System.setProperty(BACKEND_PORT, "${server.port}")
    System.setProperty("usercentrics.endpoint", "127.0.0.1:${consentServer.port}")
    val result = try {
        JUnitCore.runClasses(StartScreen::class.java)
    } finally {
        consentServer.stop()
        server.stop()
    }
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * System property naming the backend stand-in's port. [HostProviders] writes the app's backend setting from it before
 * ReweApp.onCreate, as a device keeps it from an earlier run, so the start-up steps already reach the stand-in.
 */
const val BACKEND_PORT = "start.backend.port"

/** For a test class (`@ClassRule`): runs the backend stand-in and names its port in [BACKEND_PORT] while the class runs. */
class BackendStandIn : ExternalResource() {
    private lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty(BACKEND_PORT, "${server.port}")
    }

    override fun after() {
        System.clearProperty(BACKEND_PORT)
        server.stop()
    }
}

/** Launches the launcher activity of the app that points at the backend stand-in ([BACKEND_PORT]). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        printTree(root, 0)
        val png = File("target/start.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}

/** The app's own backend setting: SharedPreferences `API`, mode 3 (custom) with host:port. */
fun pointAppAtBackend(context: Context, port: Int) {
    context.getSharedPreferences("API", Context.MODE_PRIVATE).edit()
        .putInt("API_MODE", 3)
        .putString("CUSTOM_API_ENDPOINT", "127.0.0.1:$port")
        .commit()
}

private fun printTree(view: View, depth: Int) {
    if (view.visibility != View.VISIBLE) return
    val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
    println("  ".repeat(depth) + view.javaClass.name + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
    if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
}
