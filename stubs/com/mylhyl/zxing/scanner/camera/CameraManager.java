// Stands in for ZxingScanner (mylhyl) CameraManager, which no registry serves. The camera is a device and is
// not driven here; what remains is the frame geometry: whether the screen is portrait, and turning a
// preview frame into ZXing's luminance source.
package com.mylhyl.zxing.scanner.camera;

import android.content.Context;
import android.content.res.Configuration;

import com.google.zxing.PlanarYUVLuminanceSource;

public class CameraManager {
    private final Context context;

    public CameraManager(Context context) {
        this.context = context;
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The whole frame (Y plane first, as cameras deliver NV21) as a luminance source. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
