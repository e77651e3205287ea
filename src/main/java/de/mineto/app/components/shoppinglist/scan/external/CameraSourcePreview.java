/*
 * Keeps two flags, mStartRequested and mSurfaceAvailable, which start and the SurfaceHolder
 * callback set independently. startIfReady is tried from start, surfaceCreated and every onLayout
 * pass, so whichever of these comes last starts the camera. mStartRequested is cleared after a
 * successful start, so later layout passes do not start it again. stop and release are passed on
 * to the current CameraSource.
 */
package de.mineto.app.components.shoppinglist.scan.external;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import de.mineto.app.components.shoppinglist.scan.ScannerController;
import de.mineto.common.log.Logger;

import java.io.IOException;

/**
 * Shows the preview of a CameraSource on a SurfaceView filling this view. The camera starts once
 * both start has been called and the surface exists; the preview size is then reported to the
 * scanner controller.
 */
public class CameraSourcePreview extends ViewGroup {

    private final Logger log = new Logger(getClass());

    private final SurfaceView mSurfaceView;
    private boolean mStartRequested = false;
    private boolean mSurfaceAvailable = false;
    private CameraSource mCameraSource;
    private ScannerController mScannerController;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    public void start(CameraSource cameraSource, ScannerController scannerController) throws IOException {
        // A null source stops the previous one and then clears it, leaving nothing to start.
        if (cameraSource == null) {
            stop();
        }
        mCameraSource = cameraSource;
        mScannerController = scannerController;
        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            // Clearing the reference turns later stop and release calls into no-ops.
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (mStartRequested && mSurfaceAvailable) {
            // If start throws, mStartRequested stays true, so the next layout pass or surface
            // creation tries again.
            mCameraSource.start(mSurfaceView.getHolder());
            Size size = mCameraSource.getPreviewSize();
            if (size != null && mScannerController != null) {
                // The camera delivers landscape frames; in portrait the detector sees them turned.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortraitMode()) {
                    // Example: a 1280x720 preview is reported as 720x1280 in portrait and as
                    // 1280x720 in landscape.
                    mScannerController.setCameraPreviewSize(min, max);
                } else {
                    mScannerController.setCameraPreviewSize(max, min);
                }
            }
            mStartRequested = false;
        }
    }

    private boolean isPortraitMode() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The preview is stretched over the whole view, so overlay and preview coordinates scale
        // linearly into each other.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }

        try {
            // A layout pass can be the last event before starting becomes possible, so it retries
            // here. Only IOException is caught in this path.
            startIfReady();
        } catch (IOException e) {
            log.error("Could not start camera source.", e);
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | RuntimeException e) {
                log.error("Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared; stopping the camera is left to stop and release.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
