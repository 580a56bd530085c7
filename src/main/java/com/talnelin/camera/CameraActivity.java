/*
 * Shows a camera preview with cancel, shutter and done buttons built in code. Each shutter press
 * takes one JPEG; onPicture drops it when the blur check is on and isBlurred says so, otherwise
 * writes it to the cache directory and adds its path. deliver returns the paths once maxSize are
 * taken or when done is pressed. The camera is opened in onCreate and onRestart and released in
 * onStop and onDestroy.
 */
package com.talnelin.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talnelin.camera.device.CameraDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Takes up to "maxSize" photos in a row and returns their paths as "PATH_LIST". With
 * "isCompareblurred" a blurred photo is dropped and the user is asked to take it again.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Result extra holding the absolute paths of the saved photos, in the order taken.
     */
    public static final String PATH_LIST = "PATH_LIST";
    /**
     * Below this variance of the Laplacian (grey levels, on a picture scaled to about 256 px) a
     * photo counts as blurred.
     */
    static final double BLUR_THRESHOLD = 100;

    private final CameraDevice device = new CameraDevice();
    private final ArrayList<String> paths = new ArrayList<>();
    private int maxSize;
    private boolean compareBlurred;
    private Button done;
    private Button shutter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or non-positive maxSize becomes 1.
        maxSize = Math.max(1, getIntent().getIntExtra("maxSize", 1));
        compareBlurred = getIntent().getBooleanExtra("isCompareblurred", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> {
            // The shutter stays disabled until onPicture runs, so a second press cannot start
            // another capture meanwhile.
            shutter.setEnabled(false);
            device.takePicture(this::onPicture);
        });
        done = new Button(this);
        done.setOnClickListener(v -> deliver());
        bar.addView(cancel);
        bar.addView(shutter);
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        showCount();

        // A camera that cannot be opened closes the activity with a toast and no result, which the
        // caller sees as RESULT_CANCELED.
        if (!device.open()) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void showCount() {
        done.setText("完成(" + paths.size() + "/" + maxSize + ")");
        // Done is disabled with no photos, and the automatic deliver needs at least one, so every
        // RESULT_OK carries one path or more.
        done.setEnabled(!paths.isEmpty());
    }

    void onPicture(byte[] jpeg) {
        // Re-enabled first, so a blurred or unsaved photo still lets the user shoot again.
        shutter.setEnabled(true);
        if (compareBlurred && isBlurred(jpeg)) {
            Toast.makeText(this, "照片模糊，请重新拍摄", Toast.LENGTH_SHORT).show();
            return;
        }
        // Photos go to the external cache when it exists, else to the internal cache.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        paths.add(file.getAbsolutePath());
        showCount();
        // Reaching maxSize returns at once, without waiting for done.
        if (paths.size() >= maxSize) {
            deliver();
        }
    }

    private void deliver() {
        Intent data = new Intent();
        // The list is returned as it stands; cancel or back finish without a result.
        data.putStringArrayListExtra(PATH_LIST, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Variance of the 4-neighbour Laplacian over the grey picture; sharp edges give a high
     * variance, a blurred picture a low one.
     */
    static boolean isBlurred(byte[] jpeg) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size aims the long side near 256 px: a 4000x3000 photo gives 4000/256 = 15,
        // which the decoder rounds down to 8, decoding at 500x375.
        options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 256);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        // An undecodable JPEG counts as blurred, so with the check on it is never saved.
        if (bitmap == null) {
            return true;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double sum = 0;
        double sumSq = 0;
        int n = 0;
        // Border pixels are skipped because each lacks one of the four neighbours.
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                // Flat areas give 0; a lone pixel of grey 100 among neighbours of 0 gives -400, so
                // sharp edges push the variance up.
                double lap = grey(pixels[i - 1]) + grey(pixels[i + 1]) + grey(pixels[i - w]) + grey(pixels[i + w])
                        - 4 * grey(pixels[i]);
                sum += lap;
                sumSq += lap * lap;
                n++;
            }
        }
        // A picture under 3 px on a side has no interior pixel and counts as blurred.
        if (n == 0) {
            return true;
        }
        double mean = sum / n;
        // Variance as the mean of squares minus the squared mean; below BLUR_THRESHOLD the photo
        // is treated as blurred.
        return sumSq / n - mean * mean < BLUR_THRESHOLD;
    }

    private static double grey(int color) {
        // Standard luma weights, so green counts most toward the grey level.
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A failed preview, from a checked or an unchecked exception, closes the activity.
            device.startPreview(holder);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the activity stops, so the device is free while it is
        // hidden; onRestart opens it again.
        device.release();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A press just before stopping may have left the shutter disabled, so it is enabled again
        // here.
        shutter.setEnabled(true);
        if (!device.open()) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        device.release();
        super.onDestroy();
    }
}
