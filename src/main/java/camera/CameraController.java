package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Drives one android.hardware.Camera for the recognition screen: opens it on the first preview,
 * shows the preview on the given surface, focuses where the user touches, takes the picture, and,
 * while preview delivery is enabled, hands each preview frame to the listener as a bitmap.
 */
public class CameraController {

    public interface PreviewListener {
        void onPreviewBitmap(Bitmap bitmap);

        /** Just before the preview starts, when the screen can place the preview in its layout. */
        void onBeforePreview();
    }

    private final int cameraId;
    private final PreviewListener listener;
    private Camera camera;
    private boolean previewing;
    private boolean focusing;
    private boolean previewEnabled = true;

    public CameraController(Context context, int cameraId, PreviewListener listener) {
        this.cameraId = cameraId;
        this.listener = listener;
    }

    /** Opens the camera when needed and starts its preview on the holder's surface. */
    public void startPreview(Context context, View surfaceView, SurfaceHolder holder) {
        try {
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    deliver(data, cam);
                }
            });
            if (listener != null) {
                listener.onBeforePreview();
            }
            camera.startPreview();
            previewing = true;
            previewEnabled = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewing = false;
    }

    /** Whether a picture can be taken now: the preview runs and no focus is under way. */
    public boolean isFocusEnabled() {
        return camera != null && previewing && !focusing;
    }

    /** Stops or resumes handing preview frames to the listener; the preview itself goes on. */
    public void setPreviewEnabled(boolean enabled) {
        this.previewEnabled = enabled;
    }

    /** A touch that ends focuses the camera. */
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !isFocusEnabled()) {
            return;
        }
        focusing = true;
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    focusing = false;
                }
            });
        } catch (RuntimeException e) {
            focusing = false;
        }
    }

    /** Takes the picture; the preview stops until startPreview runs again. */
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (camera == null) {
            throw new IllegalStateException("camera not open");
        }
        previewing = false;
        camera.takePicture(shutter, raw, jpeg);
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            camera = null;
        }
        previewing = false;
        focusing = false;
    }

    private void deliver(byte[] data, Camera cam) {
        if (!previewEnabled || listener == null || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        listener.onPreviewBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }
}
