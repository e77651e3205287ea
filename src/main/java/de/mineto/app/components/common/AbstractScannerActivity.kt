/*
 * Base screen for barcode scanning that wires a ScannerController to the camera preview and an
 * overlay and runs the camera permission flow. onCreate connects the controller, then either
 * builds the camera source at once or asks for permission. The permission callback builds the
 * source on grant, or on denial shows a snackbar that stays until acted on and links to app
 * settings. onResume starts the camera source, and onPause and onDestroy forward to the
 * controller. Subclasses can extend resetView to put the screen back into its scanning state.
 */
package de.mineto.app.components.common

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar

import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.components.shoppinglist.scan.BarcodeDetectionHelper
import de.mineto.app.components.shoppinglist.scan.ScannerController
import de.mineto.app.components.shoppinglist.scan.ScannerHelper
import de.mineto.app.extensions.setGone
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger

import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_scanner.*

abstract class AbstractScannerActivity : BaseActivity(),
    ScannerController.Listener {

    @Inject
    internal lateinit var scannerController: ScannerController
    @Inject
    internal lateinit var snackUtils: SnackUtils
    private val log = Logger(javaClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)
        useUpAsBack = true

        // The listener and preview are set before initializeScanning may create the camera source.
        scannerController.apply {
            setListener(this@AbstractScannerActivity)
            setCameraSourcePreview(preview)
        }
        // Posted so it runs after layout, because the overlay's width and height are zero until it
        // has been measured.
        previewOverlay.post {
            scannerController.run {
                setPreviewOverlayViewSize(previewOverlay.width, previewOverlay.height)
                val scannerAreaBox = BarcodeDetectionHelper.createScannerAreaBox(scannerView)
                setScannerAreaBox(scannerAreaBox)
            }
        }
        initializeScanning()
    }

    override fun onResume() {
        super.onResume()
        scannerController.startCameraSource()
        // The scanner view's laid-out area is applied to the overlay, which draws the frame; the
        // controller received its own box in onCreate.
        scannerView.post {
            val scannerAreaBox = ScannerHelper.createScannerAreaForSurfaceView(scannerView)
            previewOverlay.setScannerAreaBox(scannerAreaBox)
        }
    }

    override fun onPause() {
        scannerController.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        scannerController.onDestroy()
        super.onDestroy()
    }

    override fun onMissingGooglePlayServices(errorCode: Int) {
        // RC_HANDLE_GMS is the request code passed to the Play Services resolution dialog.
        GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, RC_HANDLE_GMS).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the superclass has seen them, results for any other request code are ignored here.
        if (requestCode != RC_HANDLE_CAMERA_PERMISSION) {
            return
        }

        // Only the CAMERA entry decides the outcome: the loop returns there whether it was granted
        // or denied, so later entries are never examined.
        permissions.forEachIndexed { indexPermission, permission ->
            if (permission == Manifest.permission.CAMERA) {
                // grantResults runs parallel to permissions, so the same index gives this
                // permission's result.
                if (grantResults[indexPermission] == PackageManager.PERMISSION_GRANTED) {
                    startScanning()
                    return
                }

                snackUtils.newNoticeSnack(scannerContainer).apply {
                    // An indefinite duration keeps the notice visible until the user acts, since
                    // scanning cannot start without the permission.
                    setDuration(Snackbar.LENGTH_INDEFINITE)
                    setText(R.string.shopping_list_barcode_scanner_camera_permission_denied)
                    setAction(R.string.shopping_list_barcode_scanner_camera_permission_denied_action) {
                        // The action opens this app's settings screen, where the permission can be
                        // granted by hand.
                        startActivity(IntentUtils.getAppSettingsIntent(this@AbstractScannerActivity))
                    }
                    show()
                }
                return
            }
        }
    }

    override fun onBarcodeDetectorIsNotOperational() {
        log.warn("Detector dependencies are not yet available.")
        // Check for low storage.
        val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
        // Registering a null receiver returns the current sticky broadcast for the filter, so a
        // non-null result means the low-storage broadcast is active.
        val hasLowStorage = registerReceiver(null, lowstorageFilter) != null
        // Without low storage, the problem is only logged and nothing is shown to the user.
        if (hasLowStorage) {
            Toast.makeText(
                this,
                R.string.shopping_list_barcode_scanner_camera_low_storage_error, Toast.LENGTH_LONG
            ).show()
            log.warn("Low storage!")
        }
    }

    @CallSuper
    open fun resetView() {
        loadingIndicator.setGone()
        scannerView.setBackgroundResource(R.drawable.barcodeframe_yellow)
        scannerController.startCameraSource()
        scannerStatus.setText(R.string.scanner_status_scanning)
    }

    private fun initializeScanning() {
        // Permission is checked on every creation, so a permission granted later in settings takes
        // effect the next time onCreate runs.
        if (hasCameraPermission()) {
            startScanning()
        } else {
            requestCameraPermission()
        }
    }

    private fun startScanning() {
        scannerController.createCameraSource()
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERMISSION
        )
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    // These request codes only need to differ from each other and from any other request code this
    // activity uses.
    companion object {
        private const val RC_HANDLE_GMS = 1
        private const val RC_HANDLE_CAMERA_PERMISSION = 15
    }
}
