package io.vin.android.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import io.vin.android.DecodeProtocol;

import java.util.List;

/**
 * Camera barcode scanner view. The camera and the decoder are a device this build does not drive:
 * the view keeps its settings, opens no camera and reports no scan.
 */
public class ScannerView2 extends FrameLayout {

    /**
     * Told of each code decoded in the decode rectangle.
     */
    public interface SingleScanCallBack {
        void singleScan(DecodeProtocol.Result result);
    }

    private SingleScanCallBack singleScanCallBack;
    private Camera.PreviewCallback previewCallback;
    private List<DecodeProtocol.Symbology> symbology;
    private View decodeRect;
    private boolean autoFocus;
    private long autoFocusInterval;
    private int parametersMode;

    public ScannerView2(Context context) {
        super(context);
    }

    public ScannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleScanCallBack(SingleScanCallBack callBack) {
        this.singleScanCallBack = callBack;
    }

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    public void setSymbology(List<DecodeProtocol.Symbology> symbology) {
        this.symbology = symbology;
    }

    public void setDecodeRect(View decodeRect) {
        this.decodeRect = decodeRect;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setAutoFocusInterval(long autoFocusInterval) {
        this.autoFocusInterval = autoFocusInterval;
    }

    public void setParametersMode(int parametersMode) {
        this.parametersMode = parametersMode;
    }

    /**
     * The open camera; null, as none is opened.
     */
    public Camera getCamera() {
        return null;
    }

    public int getDisplayOrientation() {
        return 0;
    }
}
