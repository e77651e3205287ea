/*
 * Scans one barcode at a time, submits it as a coupon and returns the resulting coupon list to the
 * caller. onCreate starts the barcode subscription. The first decoded code stops the camera
 * preview, turns the frame green and goes to addCoupon, which runs the coupon request on the IO
 * scheduler. On success, the activity sets result code 20 with the coupons and finishes after
 * DELAY_MS. On failure, it shows an error and, after the same delay, resetView listens for the
 * next barcode; onDestroy clears both pending delayed steps.
 */
package de.mineto.app.components.shop.couponing.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.components.common.AbstractScannerActivity
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.components.shoppinglist.scan.external.CameraSourcePreview
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingCoupon
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.extensions.vibrate
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.models.Coupon
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.BundleUtils
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CouponingScannerActivity : AbstractScannerActivity() {
    @Inject
    internal lateinit var couponController: CouponingController

    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Released in onPause and replaced on each subscribeForBarcode call.
     */
    private var disposable: Disposable? = null
    /**
     * Disposed before a new request starts and in onDestroy, so at most one result callback is
     * pending.
     */
    private var addCouponDisposable: Disposable? = null
    /**
     * Pending messages are dropped in onDestroy, so a delayed finish or reset never runs after the
     * activity is gone.
     */
    private val handler = Handler()
    /**
     * Read from the launching intent on first use by a tracking call; a missing extra goes to
     * BundleUtils.missingBundleData.
     */
    private val trackingPage: String by lazy {
        intent.getStringExtra(BUNDLE_TRACKING_CONTEXT) ?: BundleUtils.missingBundleData(BUNDLE_TRACKING_CONTEXT)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeForBarcode()
    }

    override fun onPause() {
        disposable = disposable.safeDispose()

        super.onPause()
    }

    override fun onDestroy() {
        addCouponDisposable = addCouponDisposable.safeDispose()
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    private fun subscribeForBarcode() {
        disposable = disposable.safeDispose()

        // firstOrError ends the subscription after one barcode, so later scans are ignored until
        // resetView subscribes again.
        disposable = scannerController.barcodes
                .firstOrError()
                .observeOnMainThread()
                .subscribe { barcode ->
                    findViewById<CameraSourcePreview>(R.id.preview).stop()
                    vibrate()
                    findViewById<View>(R.id.scannerView).setBackgroundResource(R.drawable.barcodeframe_green)
                    findViewById<TextView>(R.id.scannerStatus).setText(R.string.scanner_status_decoded)
                    addCoupon(barcode)
                }
    }

    private fun addCoupon(barcode: String) {
        findViewById<ReweProgressView>(R.id.loadingIndicator).setVisible()

        // Cancels the previous request so its result cannot overwrite this one's.
        addCouponDisposable = addCouponDisposable.safeDispose()

        addCouponDisposable = couponController.addCoupon(barcode)
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribe({ coupons ->
                    if (!isVisible) return@subscribe

                    findViewById<ReweProgressView>(R.id.loadingIndicator).setGone()
                    findViewById<TextView>(R.id.scannerStatus).setText(R.string.couponing_scanner_success)

                    trackCouponActivation(coupons, barcode)

                    // The full list from the controller goes under the COUPONS key, copied into an
                    // ArrayList because putParcelableArrayListExtra takes one.
                    setResult(20, Intent().putParcelableArrayListExtra("COUPONS", ArrayList<Coupon>(coupons)))

                    // Keeps the success message on screen for DELAY_MS (1500 ms) before closing.
                    handler.postDelayed({
                        finish()
                    }, DELAY_MS)
                }, {
                    if (!isVisible) return@subscribe

                    trackCouponAlert()

                    findViewById<ReweProgressView>(R.id.loadingIndicator).setGone()
                    findViewById<TextView>(R.id.scannerStatus).setText(R.string.couponing_scanner_error)

                    // After the delay, the scanner returns to its start state and listens again.
                    handler.postDelayed({
                        resetView()
                    }, DELAY_MS)
                })
    }

    private fun trackCouponAlert() {
        tracker.trackCouponAlert(TrackingPage.create(trackingPage))
                .publish()
    }

    private fun trackCouponActivation(coupons: List<Coupon>, code: String) {
        // Uses the last coupon whose code equals the scanned barcode; if none matches, no
        // activation is tracked.
        val coupon = coupons.lastOrNull { it.code == code }

        if (coupon != null) {
            tracker.trackCouponActivation(TrackingPage.create(trackingPage), TrackingCoupon.createFromCoupon(coupon, "scan"))
                    .publish()
        }
    }

    override fun resetView() {
        super.resetView()

        // Re-arms the one-shot barcode subscription that firstOrError ended.
        subscribeForBarcode()
    }

    companion object {
        const val BUNDLE_TRACKING_CONTEXT = "BUNDLE_TRACKING_CONTEXT"

        private const val DELAY_MS = 1500L
    }
}
