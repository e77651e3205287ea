package de.mineto.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.components.login.ui.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the jobs' tests share: the start as a user reaches it and what an activity's own window shows. */
object Ui {
    const val EMAIL = "anna.berg@example.org"
    const val PASSWORD = "Einkauf2024"

    val app get() = RuntimeEnvironment.getApplication()
    val component get() = (app as ReweApp).component

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Lets the main looper and the stand-in's answers run until [check] holds. */
    fun waitFor(what: String, check: () -> Boolean) {
        repeat(1500) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The launcher activity as the launcher starts it, through the real ReweApp. */
    fun launch(): ActivityController<MainActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return main
    }

    /** The activity that [from] started last, built and shown as Android would (the caller pauses [from] if needed). */
    fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        val started: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        if (started.component?.className != type.name) throw AssertionError("started ${started.component?.className}, not ${type.name}")
        val controller = Robolectric.buildActivity(type, started).setup()
        idle()
        return controller
    }

    /** Logged out, the drawer's profile entry opens the login; logs in with the stand-in's test account. */
    fun logIn(main: ActivityController<MainActivity>, email: String = EMAIL, password: String = PASSWORD): LoginActivity {
        main.get().findViewById<View>(R.id.navProfile).performClick()
        main.pause()
        val login = next(main.get(), LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.loginFormEmail).setText(email)
        login.findViewById<EditText>(R.id.loginFormPassword).setText(password)
        login.findViewById<View>(R.id.loginFormSubmit).performClick()
        if (password == PASSWORD && email == EMAIL) {
            waitFor("the login") { login.isFinishing }
            main.resume()
            idle()
        }
        return login
    }

    fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** Shown in its window after layout: visible, and with room on the screen. */
    fun View.onScreen(): Boolean {
        if (!isShown || width == 0 || height == 0) return false
        val rect = Rect()
        return getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    /** The texts that the activity's own window shows (dialogs are their own windows). */
    fun Activity.shownTexts(): List<String> = window.decorView.shownTexts()

    fun View.shownTexts(): List<String> =
        all().filterIsInstance<TextView>().filter { it.onScreen() }.map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    /** Clicks the view on screen that shows [text] (a row, a button), or the nearest clickable parent of it. */
    fun Activity.clickText(text: String) {
        val view = window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.onScreen() && it.text.toString() == text }
            ?: throw AssertionError("\"$text\" not shown; shown: ${shownTexts()}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }
}
