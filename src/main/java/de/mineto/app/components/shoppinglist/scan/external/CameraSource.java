/*
 * Opens the camera with the requested facing and picks the supported preview size and fps range
 * closest to the requested ones. NV21 preview frames go to a Vision Detector on a single
 * background thread. The Builder fills in the settings before the first start, and start then
 * creates the camera, sets its rotation and registers FrameCallback with two reusable byte
 * buffers. mCameraLock guards the camera, executor and preview size, which the preview callback
 * and the detector thread share with start and stop. mDetectorBusy lets one frame through at a
 * time, and stop clears it so that a restarted source is not left blocked.
 */
package de.mineto.app.components.shoppinglist.scan.external;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import de.mineto.common.log.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the camera preview and hands its frames to a detector. A frame arriving while the detector
 * is still busy with the previous one is skipped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    /**
     * These are the Camera.CameraInfo values, so they compare directly with CameraInfo.facing in
     * findCameraId and setRotation.
     */
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private final Logger log = new Logger(getClass());

    private final Context mContext;
    private final Detector<?> mDetector;
    private final Object mCameraLock = new Object();
    /**
     * True from the moment a frame is handed to the executor until the detector call for it
     * returns. compareAndSet in FrameCallback therefore lets only one frame be in flight.
     */
    private final AtomicBoolean mDetectorBusy = new AtomicBoolean(false);

    private int mFacing = CAMERA_FACING_BACK;
    /**
     * Requested values only: createCamera picks the nearest supported size and fps range, so with
     * these defaults the camera may end up at, for example, 960x720.
     */
    private int mRequestedPreviewWidth = 1024;
    private int mRequestedPreviewHeight = 768;
    private float mRequestedFps = 30.0f;
    /**
     * Null leaves the camera's focus mode unchanged.
     */
    private String mFocusMode = null;

    private Camera mCamera;
    private ExecutorService mExecutor;
    private Size mPreviewSize;
    /**
     * Counted in quarter turns (0 to 3), computed in setRotation and stamped on each Frame.
     */
    private int mRotation;
    /**
     * Increases by one only for frames handed to the detector; skipped frames get no id.
     */
    private int mFrameId;

    private CameraSource(Context context, Detector<?> detector) {
        mContext = context;
        mDetector = detector;
    }

    public int getCameraFacing() {
        return mFacing;
    }

    /**
     * The preview size the camera runs with, in camera orientation. Null while stopped.
     */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    /**
     * Opens the camera and starts the preview on the given surface. Needs the CAMERA permission.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (mCameraLock) {
            // A second start while the camera is running keeps the existing camera and ignores the
            // new surface.
            if (mCamera != null) {
                return this;
            }
            mCamera = createCamera();
            mCamera.setPreviewDisplay(surfaceHolder);
            // The executor must exist before startPreview, because FrameCallback returns any frame
            // unprocessed while mExecutor is null.
            mExecutor = Executors.newSingleThreadExecutor();
            mCamera.startPreview();
        }
        return this;
    }

    /**
     * Stops the preview and closes the camera; start can be called again afterwards.
     */
    public void stop() {
        synchronized (mCameraLock) {
            if (mExecutor != null) {
                // shutdownNow interrupts a running detector task and drops a queued one. A dropped
                // task never reaches its finally block, so mDetectorBusy is reset here by hand.
                mExecutor.shutdownNow();
                mExecutor = null;
                mDetectorBusy.set(false);
            }
            if (mCamera != null) {
                mCamera.stopPreview();
                // Removing the callback stops frames from arriving on a camera that is about to be
                // released.
                mCamera.setPreviewCallbackWithBuffer(null);
                try {
                    mCamera.setPreviewDisplay(null);
                } catch (IOException e) {
                    log.error("Failed to clear camera preview", e);
                }
                mCamera.release();
                // Setting mCamera to null also tells a detector task that is still finishing not
                // to return its buffer to this camera.
                mCamera = null;
            }
            mPreviewSize = null;
        }
    }

    /**
     * Stops the camera and releases the detector; this source cannot be started again.
     */
    public void release() {
        synchronized (mCameraLock) {
            // stop takes mCameraLock again, but Java monitors are reentrant, so the nested lock
            // does not deadlock.
            stop();
            mDetector.release();
        }
    }

    private Camera createCamera() throws IOException {
        int cameraId = findCameraId(mFacing);
        // findCameraId returns -1 when no camera has the requested facing, for example a front
        // request on a device without a front camera.
        if (cameraId == -1) {
            throw new IOException("No camera found for the requested facing");
        }
        Camera camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        // Stored here so that FrameCallback and getPreviewSize use the exact size the camera is
        // told to run at.
        mPreviewSize = new Size(previewSize.width, previewSize.height);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // NV21 matches the format passed to Frame.Builder in FrameCallback.
        parameters.setPreviewFormat(ImageFormat.NV21);

        int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
        // If the camera reports no fps ranges, it keeps its default frame rate.
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        if (mFocusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(mFocusMode)) {
            parameters.setFocusMode(mFocusMode);
        }
        camera.setParameters(parameters);
        setRotation(camera, cameraId);

        camera.setPreviewCallbackWithBuffer(new FrameCallback());
        // Two buffers let the camera fill one while the detector reads the other.
        int bufferSize = previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        // NV21 uses 12 bits per pixel, so a 960x720 preview needs 960*720*12/8 = 1,036,800 bytes,
        // plus one.
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.addCallbackBuffer(new byte[bufferSize]);
        return camera;
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The first camera with a matching facing wins, so with two back cameras the lower id is
        // used.
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The supported size whose width and height differ least from the requested ones.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        // The list must not be empty, since get(0) is read first. Ties keep the earlier size,
        // because only a strictly smaller difference replaces best. With a request of 1024x768,
        // 1280x720 scores 256+48 = 304 and 960x720 scores 64+48 = 112, so 960x720 is chosen.
        Camera.Size best = sizes.get(0);
        int minDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - mRequestedPreviewWidth) + Math.abs(size.height - mRequestedPreviewHeight);
            if (diff < minDiff) {
                best = size;
                minDiff = diff;
            }
        }
        return best;
    }

    /**
     * The supported range whose bounds lie closest to the requested rate (ranges are in fps * 1000).
     */
    private int[] chooseFpsRange(List<int[]> ranges) {
        if (ranges == null) {
            return null;
        }
        // 30 fps becomes 30000. Against that, [15000, 30000] scores 15000 and [30000, 30000]
        // scores 0, so the fixed 30 fps range wins. An empty list leaves best as null.
        int desired = (int) (mRequestedFps * 1000.0f);
        int[] best = null;
        int minDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < minDiff) {
                best = range;
                minDiff = diff;
            }
        }
        return best;
    }

    private void setRotation(Camera camera, int cameraId) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        // ROTATION_0 matches no case and keeps the initial 0 degrees.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int angle;
        int displayAngle;
        // The front preview is mirrored, so the display angle is the inverse of the frame angle.
        // With sensor orientation 270 and the device at ROTATION_0, this gives angle 270,
        // displayAngle 90 and mRotation 3.
        if (cameraInfo.facing == CAMERA_FACING_FRONT) {
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Adding 360 keeps the difference non-negative before the modulo. With sensor
            // orientation 90, ROTATION_90 gives angle 0 and mRotation 0, and ROTATION_0 gives
            // angle 90 and mRotation 1.
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Frame rotations count quarter turns.
        mRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        camera.getParameters().setRotation(angle);
    }

    private class FrameCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            synchronized (mCameraLock) {
                // A frame is skipped while stopped or while the detector is busy, but its buffer
                // still goes back to the camera. Otherwise both buffers would be used up and no
                // further frames would arrive.
                if (mExecutor == null || mPreviewSize == null || !mDetectorBusy.compareAndSet(false, true)) {
                    camera.addCallbackBuffer(data);
                    return;
                }
                // The buffer is wrapped rather than copied, so it may go back to the camera only
                // after the detector has finished with it.
                final Frame frame = new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.NV21)
                        .setId(mFrameId++)
                        .setTimestampMillis(System.currentTimeMillis())
                        .setRotation(mRotation)
                        .build();
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any Throwable from the detector is logged, so the finally block
                            // still clears the flag and returns the buffer.
                            mDetector.receiveFrame(frame);
                        } catch (Throwable t) {
                            log.error("Exception thrown from receiver.", t);
                        } finally {
                            // The flag is cleared before the buffer is re-added, so the next frame
                            // filled into that buffer can be accepted.
                            mDetectorBusy.set(false);
                            synchronized (mCameraLock) {
                                // After a stop or restart, mCamera no longer equals the camera
                                // that delivered this frame, and the buffer is dropped.
                                if (mCamera == camera) {
                                    camera.addCallbackBuffer(data);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    public static class Builder {

        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector) {
            // Both are required up front because CameraSource stores them in final fields.
            if (context == null || detector == null) {
                throw new IllegalArgumentException("Context and detector must not be null.");
            }
            mCameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            // Setters write straight into the instance, and build returns that same instance.
            // Values set after build therefore take effect on its next start.
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            }
            mCameraSource.mRequestedPreviewWidth = width;
            mCameraSource.mRequestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            // Zero and negative rates are rejected; chooseFpsRange multiplies the rate by 1000.
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        /**
         * A mode the camera does not support is ignored.
         */
        public Builder setFocusMode(String focusMode) {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }
}
