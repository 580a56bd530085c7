// Stands in for the camera device that CameraActivity drives: opens the back camera through Android's
// own camera API, shows its preview on a surface and hands each still picture over as JPEG bytes.
package com.talnelin.camera.device;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraDevice {

    public interface PictureCallback {
        void onPicture(byte[] jpeg);
    }

    private Camera camera;

    /** False when no camera can be opened. */
    public boolean open() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        return camera != null;
    }

    public void startPreview(SurfaceHolder holder) throws IOException {
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** The preview stops for the shot and starts again after it. */
    public void takePicture(final PictureCallback callback) {
        camera.takePicture(null, null, (data, cam) -> {
            cam.startPreview();
            callback.onPicture(data);
        });
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
