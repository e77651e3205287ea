package de.mineto.app

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.mineto.app.CheckoutSteps.sees
import de.mineto.app.CheckoutSteps.tap
import de.mineto.app.components.common.AbstractScannerActivity
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.couponing.ui.CouponingActivity
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity
import de.mineto.app.components.shoppinglist.scan.ScannerController
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J25 from the start: the delivery checkout's coupon button adds a coupon by code (an unknown code gets the code's
 * error), the coupon overview adds one through the scanner and removes one, and the checkout counts them.
 */
@RunWith(RobolectricTestRunner::class)
class CouponingJ25Test {

    /** The app's loaders spin for as long as they show: frames come as the test's clock advances, not all at once. */
    @Before
    fun framesFollowTheClock() = ShopPath.pauseFrames()

    private fun field(owner: Any, type: Class<*>, name: String): Any =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /**
     * What the barcode library hands on when the camera (a device) sees [code] inside the scanner frame: the scanner
     * controller's barcode stream, which the scanner screen listens to.
     */
    @Suppress("UNCHECKED_CAST")
    private fun scan(scanner: CouponingScannerActivity, code: String) {
        val controller = field(scanner, AbstractScannerActivity::class.java, "scannerController")
        (field(controller, ScannerController::class.java, "mBarcodeSubject") as PublishSubject<String>).onNext(code)
        Ui.idle()
    }

    /** The coupon entry dialog that [activity]'s screen shows (a window of its own). */
    private fun addDialog(activity: androidx.fragment.app.FragmentActivity): View {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var dialog: CouponingAddDialogFragment? = null
        Ui.waitFor("the coupon dialog") {
            dialog = all(activity.supportFragmentManager).filterIsInstance<CouponingAddDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        return dialog!!.requireDialog().window!!.decorView
    }

    private fun dialog(): View {
        Ui.waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun View.type(text: String) {
        findViewById<EditText>(R.id.couponInput).setText(text)
    }

    @Test
    fun j25_couponsAreAddedByCodeAndScanAndRemoved() {
        shadowOf(Ui.app).grantPermissions(Manifest.permission.CAMERA)
        val basket = CheckoutSteps.filledBasket(CheckoutSteps.DELIVERY, "Olivenöl" to 9, "Bananen" to 2)
        val checkout = CheckoutSteps.checkout(basket, DeliveryCheckoutActivity::class.java)
        val screen = checkout.get()

        // No coupons yet: the coupon button asks for a code. An unknown one gets the code's error, then a new entry.
        screen.tap("Coupons")
        var add = addDialog(screen)
        add.type("GIBTSNICHT")
        add.tap("OK")
        Ui.waitFor("the code's error") { add.sees("This code is not valid.") && add.sees("Invalid coupon") }
        add.tap("New entry")
        add.type("OBST5")
        add.tap("OK")
        Ui.waitFor("the coupon in the checkout") { screen.sees("1x -5,00 €") && screen.sees("Gutscheine") }

        // With coupons the button opens the overview, whose scanner adds the next one.
        screen.tap("Coupons")
        val coupons = ShopPath.started(checkout, CouponingActivity::class.java)
        val overview = coupons.get()
        Ui.waitFor("the listed coupon") { overview.sees("5 € Rabatt ab 20 € Einkaufswert") && overview.sees("Voucher code: OBST5") }
        overview.tap("Add coupon")
        add = addDialog(overview)
        add.tap("Scan code")
        coupons.pause()
        val scanner = Ui.next(overview, CouponingScannerActivity::class.java).get()
        scan(scanner, "WILLKOMMEN10")
        Ui.waitFor("the scanned coupon") { scanner.sees("Code scanned.") }
        Ui.waitFor("the scanner closing") { scanner.isFinishing }
        ShopPath.backTo(coupons, scanner)
        Ui.waitFor("both coupons") { overview.sees("Voucher code: WILLKOMMEN10") && overview.sees("Voucher code: OBST5") }

        // Removing one asks first.
        val row = overview.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "Voucher code: OBST5" }.parent as View
        row.findViewById<View>(R.id.delete).performClick()
        dialog().tap("Delete")
        Ui.waitFor("the removal") { overview.sees("5 € Rabatt ab 20 € Einkaufswert was removed.") }
        assertFalse(overview.sees("Voucher code: OBST5"))
        assertTrue(overview.sees("Voucher code: WILLKOMMEN10"))

        overview.finish()
        ShopPath.backTo(checkout, overview)
        Ui.waitFor("the checkout's coupon") { screen.sees("1x -10,00 €") }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
