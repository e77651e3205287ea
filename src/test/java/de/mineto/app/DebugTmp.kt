package de.mineto.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTmp {
    private fun tree(v: View, d: Int = 0) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val t = (v as? TextView)?.text?.toString()?.take(40)
        println("  ".repeat(d) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + " vis=${v.visibility} ${v.left},${v.top} ${v.width}x${v.height}" + (t?.let { " \"$it\"" } ?: ""))
        if (v is ViewGroup && d < 30) for (i in 0 until v.childCount) tree(v.getChildAt(i), d + 1)
    }

    private fun settle(n: Int = 60) = repeat(n) { Ui.idle(); Thread.sleep(30) }

    @Test
    fun share() {
        val launched = Ui.launch()
        val main = launched.get()
        main.findViewById<View>(R.id.navShoppingList).performClick()
        settle()
        val target = android.content.ComponentName("share.target", "share.target.Share")
        org.robolectric.Shadows.shadowOf(main.packageManager).addActivityIfNotPresent(target)
        org.robolectric.Shadows.shadowOf(main.packageManager).addIntentFilterForActivity(target, android.content.IntentFilter(android.content.Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val send = android.content.Intent().apply { action = android.content.Intent.ACTION_SEND; type = "text/plain"; putExtra(android.content.Intent.EXTRA_TEXT, "x") }
        println("RESOLVE " + send.resolveActivity(main.packageManager))
        println("SHARE enabled=" + main.findViewById<View>(R.id.shareButton).isEnabled)
        main.findViewById<View>(R.id.shareButton).performClick()
        settle()
        println("STARTED " + org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
    }

    @Test
    fun offerDetail() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { println("RXERR " + it); it.printStackTrace(System.out) }
        Ui.component.marketPreferences().selectedMarket =
            Ui.component.mobileApiProvider().marketApi.search("50672", null, null).blockingGet().body()!!.items.single()
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.waitFor("offers") { "Äpfel Elstar" in main.shownTexts() }
        main.window.decorView.let { root -> Ui.run { (root.all().first { it is TextView && it.text.toString() == "Äpfel Elstar" }.parent as View).performClick() } }
        val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        val ctl = org.robolectric.Robolectric.buildActivity(de.mineto.app.ui.productdetail.ProductDetailActivity::class.java, intent).create().start().postCreate(null).resume()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(400) { looper.runOneTask(); if (it % 100 == 0) Thread.sleep(300) }
        val a = ctl.get()
        println("PROGRESS vis=" + a.findViewById<View>(R.id.reweProgressView)?.visibility + " content=" + a.findViewById<View>(R.id.contentWrapper)?.visibility)
        tree(a.window.decorView)
    }

    @Test
    fun recipes() {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navRecipes).performClick()
        settle(100)
        println("TEXTS " + main.shownTexts())
        tree(main.window.decorView)
    }

    @Test
    fun addItem() {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navShoppingList).performClick()
        settle()
        tree(main.window.decorView)
        main.findViewById<View>(R.id.addButton).performClick()
        val add = Ui.next(main, de.mineto.app.components.shoppinglist.add.ShoppingListAddItemActivity::class.java).get()
        add.findViewById<android.widget.EditText>(R.id.searchEditText).setText("Zahnpasta")
        settle(100)
        println("TEXTS " + add.shownTexts())
        tree(add.window.decorView)
        add.findViewById<android.widget.EditText>(R.id.searchEditText).setText("")
        settle(10)
        add.findViewById<View>(R.id.scanBarcodeContainer).performClick()
        settle(30)
        org.robolectric.Shadows.shadowOf(Ui.app).grantPermissions(android.Manifest.permission.CAMERA)
        val scanner = Ui.next(add, de.mineto.app.components.shoppinglist.scan.ProductScannerActivity::class.java).get()
        settle()
        tree(scanner.window.decorView)
    }

    fun noMarket() {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        repeat(5) { val t = System.nanoTime(); Ui.idle(); println("IDLE " + (System.nanoTime() - t) / 1000000 + "ms clock=" + android.os.SystemClock.uptimeMillis()) }
        println("TEXTS " + main.shownTexts())
    }

    @Test
    fun offers() {
        Ui.component.marketPreferences().selectedMarket =
            Ui.component.mobileApiProvider().marketApi.search("50672", null, null).blockingGet().body()!!.items.single()
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        repeat(100) { Ui.idle(); Thread.sleep(30) }
        println("TEXTS " + main.shownTexts())
        tree(main.window.decorView)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
