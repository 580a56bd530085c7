/*
 * Shows an advertisement image that, when tapped, opens its link either in the app's web view
 * activity or in the system browser, then closes. setIVResouce supplies the bitmap, link, title
 * and jump type; it needs onCreate to have run, because it writes to advertView, which findViews
 * assigns. show sizes the window from the screen width once it is visible.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.util.DeviceUtil;

/**
 * 广告图片dialog
 */
public class AlertDialogAdvertisement extends AlertDialog implements View.OnClickListener {
    private String url;
    private int jumpType;
    private String title;
    private ImageView closeView;
    private ImageView advertView;
    private Context context;
    private Bitmap bitmap;

    public AlertDialogAdvertisement(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null bitmap leaves the image view unchanged, while the link data is still stored.
     */
    public void setIVResouce(Bitmap bitmap, String url, String title, int jumpType) {
        this.bitmap = bitmap;
        this.url = url;
        this.title = title;
        this.jumpType = jumpType;
        if (bitmap != null) {
            advertView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_advert);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViews();
        bindListeners();
        // Taps outside the dialog do not close it, so the close icon or a tap on the image does.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Width is the screen width less 13 dp per side; the image area inside 17 dp padding keeps
        // a 325:414 ratio. Example: width 1000 px with 34 dp equal to 100 px gives 900 * 414 / 325
        // = 1146 (integer division), plus 100, so height is 1246 px.
        int width = DeviceUtil.getDeviceWidth() - DeviceUtil.dp2px(13 * 2);
        int height = (width - DeviceUtil.dp2px(17 * 2)) * 414 / 325 + DeviceUtil.dp2px(17 * 2);//图片和占位高度
        getWindow().setLayout(width, height);
    }

    private void bindListeners() {
        closeView.setOnClickListener(this);
        advertView.setOnClickListener(this);
    }

    private void findViews() {
        closeView = (ImageView) findViewById(R.id.iv_del);
        advertView = (ImageView) findViewById(R.id.iv_advert);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.iv_advert:
                // Without a valid link the tap does nothing and the dialog stays open.
                if (!StringUtil.isStringValid(url)) {
                    return;
                }
                // A jumpType of 0 means the in-app web view; any other value means the system
                // browser.
                if (jumpType == 0) {
                    openWebView(context, url, title);
                } else {
                    openBrowser(context, url);
                }
                dismiss();
                break;
        }
    }

    //默认打开WebView，jumpType为0
    private void openWebView(Context context, String url, String title) {
        // Exceptions are printed and swallowed, so onClick still dismisses the dialog when
        // launching fails.
        try {
            Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
            ToolItem item = new ToolItem();
            // Invalid link or title values are replaced with empty strings on the ToolItem.
            item.setItemHtmlPushUrl(!StringUtil.isStringValid(url) ? "" : url);
            item.setItemName(!StringUtil.isStringValid(title) ? "" : title);

            intent.putExtra("navigate", "ORIGINAL");
            intent.putExtra("toolItem", item);
            context.startActivity(intent);   //  打开webView
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //jumpType 不为0，则调起系统浏览器
    private void openBrowser(Context context, String url) {
        // If no app handles the URI, startActivity throws ActivityNotFoundException, which is
        // caught here.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);   //  打开浏览器
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
