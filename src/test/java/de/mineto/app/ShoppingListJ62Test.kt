package de.mineto.app

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Point
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import de.mineto.api.shoppinglist.model.ApiShoppingListItem
import de.mineto.app.ListSteps.clickText
import de.mineto.app.ListSteps.onTheList
import de.mineto.api.shoppinglist.model.ApiShoppingListUpdateAction
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.shoppinglist.add.ShoppingListAddItemActivity
import de.mineto.app.components.shoppinglist.scan.ProductScannerActivity
import de.mineto.app.components.shoppinglist.scan.ScannerController
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J62, J63 and J64 from the start: the drawer's shopping list syncs with the stand-in's list of the logged-in customer,
 * ticks, deletes and shares; its "+" adds suggestions and free text; the scanner adds the product of a scanned EAN.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJ62Test {

    private val customerId = "7f3c2a10-5b1e-4c2d-9a8e-1d2f3a4b5c6d"

    private fun authorization() = AuthUtils.createAuthorizationHeaderValue(Ui.component.currentAuthProvider().provideAuthorization().blockingGet())

    /** The customer's list at the stand-in, as another device sees it. */
    private fun atTheServer() = Ui.component.shoppingListApi().get(authorization(), customerId)
        .subscribeOn(Schedulers.io()).blockingGet().body()!!.items.associate { it.title to it.completed }

    /** The row of the list that shows [title]. */
    private fun RecyclerView.row(title: String) = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.itemTitleView)?.text?.toString() == title }

    /** Drags a row of the list to the side, as a finger does. */
    private fun RecyclerView.swipe(row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float, t: Long) = MotionEvent.obtain(start, start + t, action, x, y, 0).also { dispatchTouchEvent(it) }
        event(MotionEvent.ACTION_DOWN, 20f, 0)
        (1..10).forEach { event(MotionEvent.ACTION_MOVE, 20f + it * width / 10f, it * 10L) }
        event(MotionEvent.ACTION_UP, width.toFloat(), 110)
    }

    /**
     * Each change starts its own sync in the background without waiting for the one before, and nothing on screen
     * tells when one has ended; as a user pauses between taps, the test lets the syncs end before the next change.
     */
    private fun pause() = repeat(60) { Ui.idle(); Thread.sleep(20) }

    @Test
    fun j62_theListSyncsTicksDeletesAndShares() {
        val main = Ui.launch()
        Ui.logIn(main)
        // Another device put three items on the customer's list.
        Ui.component.shoppingListApi().update(authorization(), customerId, listOf("Brot", "Milch", "Eier").map { ApiShoppingListUpdateAction(ApiShoppingListItem(it, completed = false)) })
            .subscribeOn(Schedulers.io()).blockingGet()

        main.get().findViewById<View>(R.id.navShoppingList).performClick()
        val activity = main.get()
        Ui.waitFor("the synced items") { activity.shownTexts().containsAll(listOf("Brot", "Milch", "Eier")) }

        var list = activity.findViewById<RecyclerView>(R.id.shoppingListRecyclerView)
        pause()
        list.clickText("Milch")
        Ui.waitFor("the ticked item at the stand-in") { atTheServer()["Milch"] == true }
        Ui.waitFor("the ticked row") { list.row("Milch")?.findViewById<View>(R.id.overlayView)?.alpha == 0.85f && !list.isAnimating }
        pause()
        list.clickText("Milch")
        Ui.waitFor("the unticked item at the stand-in") { atTheServer()["Milch"] == false && !list.isAnimating }

        // The list shared as text, through the device's share target.
        val target = ComponentName("share.target", "share.target.Share")
        shadowOf(activity.packageManager).addActivityIfNotPresent(target)
        shadowOf(activity.packageManager).addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        activity.findViewById<View>(R.id.shareButton).performClick()
        Ui.waitFor("the share") { shadowOf(activity).peekNextStartedActivity() != null }
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        // The header on its own line, the first item on the next.
        assertTrue(text, text.startsWith("My shopping list:\n• ") && listOf("Brot", "Milch", "Eier").all { it in text })

        // A swiped row is deleted, then the completed ones, then all.
        pause()
        val swiped = list.getChildAt(0).findViewById<TextView>(R.id.itemTitleView).text.toString()
        list.swipe(list.getChildAt(0))
        // The row leaves the list only once the delete's sync has ended, as the user sees it close up; that sync
        // also sends the list's unsynced items as they were when it began.
        Ui.waitFor("the swiped item gone") { atTheServer().size == 2 && list.row(swiped) == null && !list.isAnimating }
        val next = atTheServer().keys.first()
        // Opened again from the drawer, the list shows what is left.
        main.get().findViewById<View>(R.id.navHub).performClick()
        Ui.idle()
        main.get().findViewById<View>(R.id.navShoppingList).performClick()
        Ui.waitFor("the row of $next in place") {
            list = activity.findViewById(R.id.shoppingListRecyclerView)
            list.row(next)?.let { it.onScreen() && it.translationX == 0f } == true && !list.isAnimating
        }
        assertTrue(list.row(swiped) == null)
        pause()
        list.clickText(next)
        Ui.waitFor("a completed item") { atTheServer().values.count { it } == 1 }
        Ui.waitFor("the ticked row of $next") { list.row(next)?.findViewById<View>(R.id.overlayView)?.alpha == 0.85f && !list.isAnimating }
        val menu = activity.findViewById<Toolbar>(R.id.shoppingListToolbar).menu
        pause()
        menu.performIdentifierAction(R.id.action_delete_completed, 0)
        Ui.waitFor("the completed item gone") { atTheServer().size == 1 && list.row(next) == null && !list.isAnimating }
        pause()
        menu.performIdentifierAction(R.id.action_delete_list, 0)
        Ui.waitFor("the list emptied at the stand-in") { atTheServer().isEmpty() }
        Ui.waitFor("the empty state") { "Your shopping list is empty." in activity.shownTexts() }
    }

    @Test
    fun j63_addsASuggestionOrTheFreeTextButNotAnEmptyText() {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navShoppingList).performClick()
        Ui.idle()
        main.findViewById<View>(R.id.addButton).performClick()
        val add = Ui.next(main, ShoppingListAddItemActivity::class.java).get()
        val field = add.findViewById<EditText>(R.id.searchEditText)

        field.setText("milch")
        Ui.waitFor("the product suggestions") { "Frische Vollmilch 3,5%" in add.shownTexts() }
        val suggestions = add.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)
        suggestions.clickText("Frische Vollmilch 3,5%")
        Ui.waitFor("the suggestion on the list") { "Frische Vollmilch 3,5%" in onTheList() }

        field.setText("Zahnpasta")
        Ui.waitFor("the free text") { "Zahnpasta" in suggestions.shownTexts() }
        suggestions.clickText("Zahnpasta")
        Ui.waitFor("the free text on the list") { "Zahnpasta" in onTheList() }

        field.setText(" ")
        Ui.idle()
        assertTrue(add.findViewById<View>(R.id.scanBarcodeContainer).onScreen())
        assertFalse(add.findViewById<View>(R.id.suggestionsRecyclerView).onScreen())
        assertEquals(listOf("Frische Vollmilch 3,5%", "Zahnpasta").sorted(), onTheList().sorted())
    }

    /** What the barcode library hands to the scanner's processor for a code seen inside the scanner frame. */
    private fun ProductScannerActivity.scan(ean: String) {
        val frame = findViewById<View>(R.id.scannerView)
        val overlay = findViewById<View>(R.id.previewOverlay)
        // The camera's preview has the overlay's size, as the preview reports it once it runs.
        scannerController.setCameraPreviewSize(overlay.width, overlay.height)
        val barcode = Barcode().apply {
            format = Barcode.EAN_13
            rawValue = ean
            displayValue = ean
            cornerPoints = arrayOf(Point(frame.left + 10, frame.top + 10), Point(frame.right - 10, frame.top + 10),
                Point(frame.right - 10, frame.bottom - 10), Point(frame.left + 10, frame.bottom - 10))
        }
        val cameraSource = ScannerController::class.java.getDeclaredField("mCameraSource").apply { isAccessible = true }.get(scannerController)
        val detector = cameraSource.javaClass.getDeclaredField("mDetector").apply { isAccessible = true }.get(cameraSource) as Detector<*>
        @Suppress("UNCHECKED_CAST")
        val processor = Detector::class.java.declaredFields.single { it.type == Detector.Processor::class.java }
            .apply { isAccessible = true }.get(detector) as Detector.Processor<Barcode>
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(ean.hashCode(), barcode) },
            Frame.Metadata(), true))
    }

    @Test
    fun j64_aScannedEanPutsItsProductOnTheListAndAnUnknownOneIsNotFound() {
        shadowOf(Ui.app).grantPermissions(Manifest.permission.CAMERA)
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navShoppingList).performClick()
        Ui.idle()
        main.findViewById<View>(R.id.addButton).performClick()
        val add = Ui.next(main, ShoppingListAddItemActivity::class.java).get()
        add.findViewById<View>(R.id.scanBarcodeContainer).performClick()
        Ui.waitFor("the scanner") { shadowOf(add).peekNextStartedActivity() != null }
        val scanner = Ui.next(add, ProductScannerActivity::class.java).get()

        scanner.scan("4001000000100")
        Ui.waitFor("the product on the list") { "Bananen" in onTheList() }
        Ui.waitFor("the message") { "Bananen was added to the list." in scanner.shownTexts() }

        Thread.sleep(1200) // after an add the scanner rearms on a 1000 ms timer of the real clock
        Ui.idle()
        scanner.scan("4001000099999")
        Ui.waitFor("the not-found dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        assertEquals("No product was found for this code.", (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
        assertEquals(listOf("Bananen"), onTheList())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
