package de.mineto.app.components.shoppinglist.scan;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import de.mineto.app.utils.Preconditions;

import javax.inject.Inject;

/**
 * Maps barcode boxes from camera-preview coordinates into the overlay view's coordinates and
 * checks whether they lie inside the scanner area. It keeps state between calls, so the preview
 * size and overlay size should both be set before checking barcodes.
 */
public class BarcodeDetectionHelper {

    private Rect mScannerAreaBox;
    private int mPreviewOverlayWidth;
    private int mPreviewOverlayHeight;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private float mWidthScaleFactor;
    private float mHeightScaleFactor;

    @Inject
    public BarcodeDetectionHelper(){}

    /**
     * Check if a barcode position is in the scanner area.
     *
     * @param barcodeValueBox the Rect with the position of the barcode value.
     * @return true: the barcode position is within the scanner area, false: the barcode position is outside
     * of the scanner area or there is no scanner area.
     */
    public boolean isBarcodeInScannerArea(@NonNull Rect barcodeValueBox) {
        Preconditions.checkNotNull(barcodeValueBox);
        // The factors are only recomputed when both preview sizes are non-zero, which avoids a
        // division by zero. Otherwise the previous factors stay in use, and they are 0 before the
        // first valid size. Example: overlay 1080x1920 over preview 720x1280 gives 1.5 on both
        // axes.
        if (mPreviewWidth != 0 && mPreviewHeight != 0) {
            mWidthScaleFactor = (float) mPreviewOverlayWidth / (float) mPreviewWidth;
            mHeightScaleFactor = (float) mPreviewOverlayHeight / (float) mPreviewHeight;
        }

        Rect barcodeValueBoxInOverlayView = createBarcodeBoxForOverlayView(barcodeValueBox);

        // Without a scanner area every barcode is reported as outside.
        return mScannerAreaBox != null && mScannerAreaBox.contains(barcodeValueBoxInOverlayView);
    }

    /**
     * Set the size of the camera preview.
     *
     * @param width  width of the camera preview.
     * @param height height of the camera preview.
     */
    public void setCameraPreviewSize(int width, int height) {
        this.mPreviewWidth = width;
        this.mPreviewHeight = height;
    }

    /**
     * Set the size of the preview overlay view.
     *
     * @param width  width of the preview overlay view.
     * @param height height of the preview overlay view.
     */
    public void setPreviewOverlayViewSize(int width, int height) {
        this.mPreviewOverlayWidth = width;
        this.mPreviewOverlayHeight = height;
    }

    /**
     * Set the scanner area box.
     *
     * @param box Rect with position and size of the scanner box.
     */
    public void setScannerAreaBox(@NonNull Rect box) {
        this.mScannerAreaBox = Preconditions.checkNotNull(box);
    }

    private Rect createBarcodeBoxForOverlayView(@NonNull Rect box) {
        Preconditions.checkNotNull(box);

        // The box is copied, so the caller's Rect is never modified.
        Rect boxForOverlayView = new Rect(box);
        // The cast truncates toward zero. With factor 1.5, left 101 becomes 151.5 and is stored as
        // 151.
        boxForOverlayView.left = (int) scaleX(boxForOverlayView.left);
        boxForOverlayView.top = (int) scaleY(boxForOverlayView.top);
        boxForOverlayView.right = (int) scaleX(boxForOverlayView.right);
        boxForOverlayView.bottom = (int) scaleY(boxForOverlayView.bottom);

        return boxForOverlayView;
    }

    private float scaleX(float horizontal) {
        return horizontal * mWidthScaleFactor;
    }

    private float scaleY(float vertical) {
        return vertical * mHeightScaleFactor;
    }

    /**
     * The box uses the view's left, top, right and bottom, which are relative to its parent, not
     * to the screen.
     */
    public static Rect createScannerAreaBox(@NonNull View scannerAreaView) {
        Preconditions.checkNotNull(scannerAreaView);

        return new Rect(scannerAreaView.getLeft(), scannerAreaView.getTop(),
                        scannerAreaView.getRight(), scannerAreaView.getBottom());
    }
}
