/*
 * Decodes camera preview frames with ZXing on this handler's looper thread and reports each
 * outcome to a separate result handler. A what 5 message carries a frame (bytes in obj, width in
 * arg1, height in arg2). decode rotates the frame for portrait, builds a luminance source through
 * the camera manager, binarizes it with a global histogram and runs the reader. Success goes back
 * as what 1 with the Result and an optional thumbnail, and failure as what 2. A what 6 message
 * stops all further handling and quits the looper.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.mylhyl.zxing.scanner.camera.CameraManager;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * 处理解码消息
 * 实现解码的逻辑
 */
public final class BarcodeDecodeHandler extends Handler {
    //用于存放解码器的MultiFormatReader.
    private final MultiFormatReader reader;
    //接收解码结果的ScannerViewHandler
    private final Handler resultHandler;
    //相机管理
    private final CameraManager cameraManager;
    //是否继续处理消息
    private boolean decoding = true;
    /**
     * 是否把图片的缩略图传回来
     */
    private boolean bundleThumbnail = false;

    /**
     * The hints are applied once here and then reused by every decode, because one reader serves
     * the handler's whole lifetime.
     */
    public BarcodeDecodeHandler(CameraManager cameraManager, Handler resultHandler,
                                Map<DecodeHintType, Object> hints, boolean bundleThumbnail) {
        this.cameraManager = cameraManager;
        this.resultHandler = resultHandler;
        this.bundleThumbnail = bundleThumbnail;
        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    /**
     * Called only after a successful decode, so source is non-null here. The thumbnail is stored
     * as a JPEG at quality 50, together with its scale against the full source width; a
     * 640-pixel-wide thumbnail of a 1280-wide source stores 0.5.
     */
    private static void attachThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {

        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap
                = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        bundle.putByteArray("barcode_bitmap", out.toByteArray());
        bundle.putFloat("barcode_scaled_factor", (float) width / source.getWidth());

    }

    //解码
    private void decode(byte[] data, int width, int height) {
        // Rotates the luminance plane clockwise: pixel (x, y) lands at row x, column height-1-y of
        // an image that is height pixels wide. With width 4 and height 3, (0,0) goes to index 2.
        // Only the first width*height bytes, the plane the luminance source reads, are filled, and
        // width and height are then swapped to match.
        if (cameraManager.isPortrait()) {  /* 竖屏将数据翻转90° */
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
            data = rotatedData;
            int tmp = width;
            width = height;
            height = tmp;
        }

        Result rawResult = null;
        //构造灰度图片源
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        // If the camera manager returns no source, rawResult stays null and the frame is reported
        // as a failure.
        if (source != null) {

            /* 图片二值化 */
            BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            try {
                /* 将BinaryBitmap交给reader解码 */
                rawResult = reader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } finally {
                // The reset runs in finally, so reader state from decodeWithState does not carry
                // over to the next frame, whether decoding succeeded or threw.
                reader.reset();
            }
        }
        /* 解码成功时，rawResult不为null */
        final Handler handler = resultHandler;
        if (rawResult != null) {
            if (handler != null) {
                // 1: 解码成功
                Message message = Message.obtain(handler, 1, rawResult);
                Bundle bundle = new Bundle();
                if (bundleThumbnail) {
                    attachThumbnail(source, bundle);
                }
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                // 2: 解码失败
                Message message = Message.obtain(handler, 2);
                message.sendToTarget();
            }
        }
    }

    /**
     * 处理解码消息
     */
    @Override
    public void handleMessage(Message message) {
        // Once decoding is false, every later message is dropped, including new frames.
        if (message == null || !decoding)
            return;

        switch (message.what) {
            case 5: // 解码请求
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 6: // 退出

                // handleMessage runs on this handler's looper thread, so myLooper() is that looper
                // and quitting it ends the decode thread's message loop.
                decoding = false;
                /* Quit the looper */
                Looper.myLooper().quit();
                break;
        }
    }
}
