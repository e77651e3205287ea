package de.mineto.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShotsTmp {
    private fun shot(a: Activity, name: String) {
        Ui.idle()
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/shots").mkdirs()
        File("target/shots/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        Ui.component.marketPreferences().selectedMarket =
            Ui.component.mobileApiProvider().marketApi.search("50672", null, null).blockingGet().body()!!.items.single()
        val launched = Ui.launch()
        val main = launched.get()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.waitFor("offers") { "Äpfel Elstar" in main.shownTexts() }
        shot(main, "offers")
        main.clickText("Market")
        Thread.sleep(1500); Ui.idle()
        shot(main, "market")
        main.findViewById<View>(R.id.navShoppingList).performClick()
        Thread.sleep(1000); Ui.idle()
        shot(main, "shoppinglist")
        main.findViewById<View>(R.id.navRecipes).performClick()
        Thread.sleep(2000); Ui.idle()
        shot(main, "recipes")
        main.findViewById<View>(R.id.navStorefinder).performClick()
        Thread.sleep(1000); Ui.idle()
        shot(main, "storefinder")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
