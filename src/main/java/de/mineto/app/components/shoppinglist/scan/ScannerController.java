/*
 * Wraps a Google Play Services barcode detector and a camera source so that recognised barcode
 * values come out as a stream of strings. createCameraSource builds the detector and the camera,
 * setCameraSourcePreview supplies the surface, and startCameraSource starts the preview, returning
 * silently if either is still missing. Only barcodes of an accepted format whose bounding box lies
 * in the scanner area reach getBarcodes. BarcodeDetectionHelper judges the area from the sizes and
 * box set here. Problems go to an optional Listener, and pause and destroy stop or release the
 * preview.
 */
package de.mineto.app.components.shoppinglist.scan;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import de.mineto.app.components.shoppinglist.scan.external.CameraSource;
import de.mineto.app.components.shoppinglist.scan.external.CameraSourcePreview;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.delegate.OnDestroyDelegate;
import de.mineto.app.utils.delegate.OnPauseDelegate;
import de.mineto.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

import javax.inject.Inject;

public class ScannerController implements OnDestroyDelegate, OnPauseDelegate {

  /**
   * Callbacks reach the listener only if it was set before the call that triggers them. Neither
   * callback stops the controller from going on.
   */
  public interface Listener {

    void onBarcodeDetectorIsNotOperational();

    void onMissingGooglePlayServices(int errorCode);
  }

  private Logger log = new Logger(getClass());

  private CameraSource mCameraSource;

  private final Context mContext;

  private Listener mListener;

  /**
   * Created once and never completed, so subscribers stay attached for the controller's lifetime
   * and see only values emitted after they subscribe.
   */
  private final PublishSubject<String> mBarcodeSubject = PublishSubject.create();

  private CameraSourcePreview mPreview;

  private final BarcodeDetectionHelper mBarcodeDetectionHelper;

  @Inject
  public ScannerController(
      Context context, BarcodeDetectionHelper barcodeDetectionHelper) {
    mContext = Preconditions.checkNotNull(context);
    mBarcodeDetectionHelper = Preconditions.checkNotNull(barcodeDetectionHelper);
  }

  /**
   * Call setListener first if the not-operational callback should arrive, because that check runs
   * only here.
   */
  public void createCameraSource() {
    BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(mContext).build();
    barcodeDetector.setProcessor(
        new MultiProcessor.Builder<>(
                new MultiProcessor.Factory<Barcode>() {
                  // The same Tracker is returned for every barcode. The factory must return one,
                  // but the emission itself happens in create.
                  private final Tracker<Barcode> mTracker = new Tracker<>();

                  @Override
                  public Tracker<Barcode> create(Barcode barcode) {
                    if (hasValidFormat(barcode) && isBarcodeInScannerArea(barcode.getBoundingBox())) {
                      mBarcodeSubject.onNext(barcode.rawValue);
                    }

                    return mTracker;
                  }
                })
            .build());

    // Building continues after this notice; reacting to an unusable detector is left to the
    // listener.
    if (!barcodeDetector.isOperational() && mListener != null) {
      mListener.onBarcodeDetectorIsNotOperational();
    }

    // Requests the back camera, a 1600 by 1024 preview and 15 frames per second.
    CameraSource.Builder builder =
        new CameraSource.Builder(mContext, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(15.0f);

    mCameraSource = applyAutoFocus(builder).build();
  }

  public Observable<String> getBarcodes() {
    // hide() exposes only the Observable side, so callers cannot push values into the subject.
    return mBarcodeSubject.hide();
  }

  /**
   * Accepts the thirteen listed formats. Any other format value returns false, and a null barcode
   * throws.
   */
  public boolean hasValidFormat(Barcode barcode) {
    Preconditions.checkNotNull(barcode);
    switch (barcode.format) {
      case Barcode.PDF417:
      case Barcode.EAN_13:
      case Barcode.EAN_8:
      case Barcode.UPC_A:
      case Barcode.UPC_E:
      case Barcode.QR_CODE:
      case Barcode.CODE_39:
      case Barcode.CODE_93:
      case Barcode.CODE_128:
      case Barcode.AZTEC:
      case Barcode.CODABAR:
      case Barcode.DATA_MATRIX:
      case Barcode.ITF:
        return true;
    }

    return false;
  }

  /**
   * Delegates to the helper, which works from the preview size, overlay size and scanner box
   * passed through the setters below.
   */
  public boolean isBarcodeInScannerArea(Rect barcode) {
    Preconditions.checkNotNull(barcode);
    return mBarcodeDetectionHelper.isBarcodeInScannerArea(barcode);
  }

  @Override
  public void onDestroy() {
    // Both lifecycle hooks do nothing until setCameraSourcePreview has run.
    if (mPreview != null) {
      mPreview.release();
    }
  }

  @Override
  public void onPause() {
    if (mPreview != null) {
      mPreview.stop();
    }
  }

  public void setCameraPreviewSize(int width, int height) {
    mBarcodeDetectionHelper.setCameraPreviewSize(width, height);
  }

  public void setCameraSourcePreview(CameraSourcePreview surfaceView) {
    mPreview = Preconditions.checkNotNull(surfaceView);
  }

  public void setListener(Listener listener) {
    mListener = Preconditions.checkNotNull(listener);
  }

  public void setPreviewOverlayViewSize(int width, int height) {
    mBarcodeDetectionHelper.setPreviewOverlayViewSize(width, height);
  }

  public void setScannerAreaBox(Rect scannerAreaBox) {
    mBarcodeDetectionHelper.setScannerAreaBox(Preconditions.checkNotNull(scannerAreaBox));
  }

  /**
   * The Play Services check only notifies the listener; execution always goes on to the start
   * attempt.
   */
  public void startCameraSource() throws SecurityException {
    // check that the device has play services available.
    int code =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
    if (code != ConnectionResult.SUCCESS && mListener != null) {
      mListener.onMissingGooglePlayServices(code);
    }

    // Returns with no callback if createCameraSource or setCameraSourcePreview has not run, or
    // after an earlier failed start cleared the source.
    if (mCameraSource == null || mPreview == null) {
      return;
    }

    try {
      mPreview.start(mCameraSource, this);
    } catch (RuntimeException | IOException e) {
      log.error("Unable to start camera source.", e);
      // Releasing and clearing the source means later calls stop at the null check until
      // createCameraSource builds a new one.
      mCameraSource.release();
      mCameraSource = null;
    }
  }

  /**
   * FOCUS_MODE_CONTINUOUS_VIDEO keeps the camera refocusing while frames stream, without explicit
   * focus calls.
   */
  private CameraSource.Builder applyAutoFocus(CameraSource.Builder builder) {
    return builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
  }
}
