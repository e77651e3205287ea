/*
 * Runs the barcode scanner screen and serves as the view for a presenter, which reads scanned
 * barcodes from getBarcode and then calls the show and reset methods to update the screen.
 * onCreate injects dependencies through a Dagger component and connects the ScannerController to
 * the preview views and to a listener. It creates the camera source only once camera permission is
 * granted, and only then creates the presenter. The lifecycle callbacks start and stop the camera
 * and presenter in mirrored order. The view methods change the frame colour, status text and
 * loading indicator, and can show a dialog that is built on first use.
 */
package de.mineto.app.components.shoppinglist.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.app.Dialog
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.extensions.vibrate
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenter
import de.mineto.presentation.shoppinglist.scan.view.ProductScannerView

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scanner.*

class ProductScannerActivity : AppCompatActivity(), ProductScannerView {

    // Set by the inject call in onCreate, so this and the other injected fields can't be read
    // before that call; a lateinit read before injection throws.
    @Inject
    lateinit var presenter: ProductScannerPresenter

    @Inject
    lateinit var scannerController: ScannerController

    @Inject
    lateinit var snackUtils: SnackUtils

    private val log = Logger(javaClass)

    // The dialog is built on first access, which only happens in showProductNotFound, so screens
    // that never miss a product never create it. Its button hands control back to the presenter.
    private val noProductFoundDialogDelegate: Lazy<Dialog?> = lazy {
        ScannerHelper.createNoProductFoundDialog(this, MaterialDialog.SingleButtonCallback { _, _ ->
            presenter.onContinueScanningClicked()
        })
    }
    // The result is nullable, which is why callers use a safe call when showing it.
    private val noProductFoundDialog: Dialog?
        get() = noProductFoundDialogDelegate.value

    companion object {
        fun newIntent(context: Context) = Intent(context, ProductScannerActivity::class.java)
    }

    // The presenter subscribes here; the activity passes the controller's barcode stream through
    // unchanged.
    override fun getBarcode(): Observable<String> = scannerController.barcodes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before setContentView and before any injected field is used. The
        // module is handed this activity as the view, so the presenter built by the graph calls
        // back into this instance.
        DaggerProductScannerActivityComponent.builder()
                .applicationComponent(ReweApp.component(this))
                .productScannerModule(ProductScannerModule(view = this))
                .build()
                .inject(this)
        setContentView(R.layout.activity_scanner)

        setSupportActionBar(appbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // scannerListener is declared further down, but property initializers run during
        // construction, so it is already set by the time onCreate runs.
        scannerController.setListener(scannerListener)
        scannerController.setCameraSourcePreview(preview)

        // Deferred until after layout, because before that the overlay's width and height are
        // still 0 and the scanner area box would be empty.
        previewOverlay.post {
            scannerController.setPreviewOverlayViewSize(previewOverlay.width, previewOverlay.height)

            scannerController.setScannerAreaBox(BarcodeDetectionHelper.createScannerAreaBox(scannerView))
        }

        // If permission is missing, the camera source is instead created later in
        // onRequestPermissionsResult.
        initializeScanning()

        presenter.create()
    }

    override fun onResume() {
        super.onResume()
        // Paired with scannerController.onPause in onPause, so the camera restarts on every return
        // to the screen.
        scannerController.startCameraSource()

        // recalculate the scanner area once the scanner view is laid out
        scannerView.post {
            previewOverlay.setScannerAreaBox(ScannerHelper.createScannerAreaForSurfaceView(scannerView))
        }
        presenter.start()
    }

    // Teardown runs in the reverse order of onResume: the presenter stops before the camera is
    // paused.
    override fun onPause() {
        presenter.stop()
        scannerController.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        scannerController.onDestroy()
        presenter.destroy()
        super.onDestroy()
    }

    private val scannerListener = object : ScannerController.Listener {
        override fun onBarcodeDetectorIsNotOperational() {
            log.warn("Detector dependencies are not yet available.")
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // Passing a null receiver registers nothing and returns the current sticky intent for
            // the filter, so a non-null result means the low-storage broadcast is active right
            // now.
            val hasLowStorage = registerReceiver(null, lowStorageFilter) != null
            if (hasLowStorage) {
                Toast.makeText(
                        this@ProductScannerActivity,
                        R.string.shopping_list_barcode_scanner_camera_low_storage_error,
                        Toast.LENGTH_LONG
                ).show()
                log.warn("Low storage!")
            }
        }

        override fun onMissingGooglePlayServices(errorCode: Int) {
            // Shows the Play Services dialog for the given error code and tags its result with the
            // scanner's request code.
            val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this@ProductScannerActivity, errorCode, RequestCodes.BARCODE_SCANNER_HANDLE_GMS)
            errorDialog.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initializeScanning() {
        val permission = Manifest.permission.CAMERA
        val rc = ContextCompat.checkSelfPermission(this, permission)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            scannerController.createCameraSource()
        } else {
            // request code of the camera permission request
            ActivityCompat.requestPermissions(this, arrayOf(permission), RequestCodes.PERMISSION_CAMERA)
        }
    }

    // permissions and grantResults are parallel arrays, so the loop finds the camera entry by
    // index. Empty arrays, such as when the request is interrupted, leave the screen unchanged.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != RequestCodes.PERMISSION_CAMERA) return

        for (i in permissions.indices) {
            if (permissions[i] == Manifest.permission.CAMERA) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    scannerController.createCameraSource()
                    return
                } else {
                    // The snackbar stays until dismissed and offers an action that opens this
                    // app's settings page, where the camera permission can be granted by hand.
                    snackUtils.newNoticeSnack(scannerContainer)
                            .apply {
                                duration = Snackbar.LENGTH_INDEFINITE
                                setText(R.string.shopping_list_barcode_scanner_camera_permission_denied)
                                setAction(R.string.shopping_list_barcode_scanner_camera_permission_denied_action) {
                                    startActivity(IntentUtils.getAppSettingsIntent(this@ProductScannerActivity))
                                }
                                show()
                            }
                    return
                }
            }
        }
    }

    // Freezes the preview on the detected code and turns the frame green; resetScanning undoes all
    // three changes.
    override fun showBarcodeDetected() {
        preview.stop()
        vibrate()
        scannerView.setBackgroundResource(R.drawable.barcodeframe_green)
        scannerStatus.setText(R.string.scanner_status_decoded)
    }

    override fun showProductAdded(name: String) {
        scannerStatus.setText(R.string.shopping_list_barcode_scanner_status_found)
        snackUtils.showSuccessSnack(scannerContainer, getString(R.string.shopping_list_barcode_scanner_product_added_message, name))
    }

    // The loading indicator is hidden first so it doesn't stay visible behind the dialog.
    override fun showProductNotFound() {
        loadingIndicator.setGone()
        noProductFoundDialog?.show()
    }

    // Returns the screen to its pre-detection state: the indicator is hidden, the frame is yellow,
    // the camera is restarted and the status reads scanning.
    override fun resetScanning() {
        loadingIndicator.setGone()
        scannerView.setBackgroundResource(R.drawable.barcodeframe_yellow)
        scannerController.startCameraSource()
        scannerStatus.setText(R.string.scanner_status_scanning)
    }

    override fun showProgress() = loadingIndicator.setVisible()

    override fun hideProgress() = loadingIndicator.setGone()
}
