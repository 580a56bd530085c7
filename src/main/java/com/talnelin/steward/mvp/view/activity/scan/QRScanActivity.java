/*
 * Runs a camera barcode/QR scanner that can also decode an image picked from the album. Each
 * decoded code is routed by its content and by the caller name passed in the intent. URLs open in
 * an external viewer, team codes go to YtoNimSDK, and JSON login codes go to login authorization.
 * Any other code goes back to the caller as a result intent, a waybill search or an EventBus
 * event. In continuous mode the screen stays open, posting each new numeric code and restarting
 * the preview after a delay, while rejected scans also restart the preview so scanning can
 * continue.
 */
package com.talnelin.steward.mvp.view.activity.scan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.TextParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.talnelin.album.Album;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.LoginQrData;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.MultipleScanH5Event;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.application_edit.ClassifyMoreActivity;
import com.talnelin.steward.mvp.view.activity.application_edit.MoreActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginAuthorizeActivity;
import com.talnelin.steward.mvp.view.activity.main.SearchInHomeActivity;
import com.talnelin.steward.mvp.view.activity.query.RetreatPrintActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.NumberUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 二维码/条码扫描
 */
public class QRScanActivity extends BaseActivity implements OnScannerCompletionListener {

    /**
     * Boolean intent extra that turns on continuous scanning; only the
     * ToolBridgeWebViewActivity/RetreatPrintActivity branch reads it.
     */
    public static final String SCAN = "scan";
    
    /**
     * Extra holding the caller's name; routing checks it against other activities' TAG values with
     * contains.
     */
    public static final String PREVIOUS_ACTIVITY_NAME = "previousActivityName";

    /**
     * Stays false when there is no intent or no SCAN extra.
     */
    private Boolean multipleScan = false;
    
    // @formatter:off

    @BindView(R.id.scanner_view)
    public ScannerView mScannerView;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    
    /**
     * Torch state; each lightClick flips it and passes the new value to toggleLight.
     */
    private boolean lightOn;

    private static final int REQUEST_PERMISSION = 26;
    
    private static final int REQUEST_ALBUM = 100;
    private static final String TAG = QRScanActivity.class.getSimpleName();
    private String previousActivityName;
    private com.google.zxing.Result lastResult;
    /**
     * Last code posted in continuous mode; because it starts empty, the first numeric code never
     * matches it.
     */
    private String lastScannedCode = "";
    
    @OnClick(R.id.ll_back)
    public void returnBack() {
        finish();
    }
    
    @OnClick(R.id.ll_jump)
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void jumpClick() {
        // The album opens directly only when storage write permission is already held; otherwise
        // the answer arrives in onRequestPermissionsResult under REQUEST_PERMISSION, which opens
        // the album if it is granted.
        String[] perm = new String[] { MPermission.WRITE_EXTERNAL_STORAGE };
        if (!MPermission.getInstance(this).checkAllPermissions(perm)) {
            requestPermissions(perm, REQUEST_PERMISSION);
        }
        else {
            openAlbum();
        }
        
    }
    
    
    @OnClick(R.id.ll_light)
    public void lightClick() {
        lightOn = !lightOn;
        mScannerView.toggleLight(lightOn);
    }
    
    private void openAlbum() {
        // REQUEST_ALBUM links the picked result back to onActivityResult.
        Album.startAlbum(this, REQUEST_ALBUM, 1, ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black));
    }
    
    // @formatter:on


    @Override
    public int getLayout() {
        return R.layout.activity_qrscan;
    }

    @Override
    public void onViewCreated() {
        // Without an intent, previousActivityName stays null, which sends every code that is not a
        // URL, team code or login code to the final QRScanEvent branch.
        Intent intent = getIntent();
        if (intent != null) {
            previousActivityName = intent.getStringExtra(PREVIOUS_ACTIVITY_NAME);
            multipleScan = intent.getBooleanExtra(SCAN, false);
        }
        tv_title.setText("二维码/条码");
        // Decoded frames arrive in OnScannerCompletion through this listener.
        mScannerView.setOnScannerCompletionListener(this);
        mScannerView.setMediaResId(R.raw.beep);
        mScannerView.setDrawText("将条形码/二维码放入框内，即可自动扫描", true);
        mScannerView.setDrawTextColor(Color.WHITE);
        mScannerView.isHideLaserFrame(false);
        mScannerView.setLaserLineResId(R.drawable.xian);
        mScannerView.setLaserFrameBoundColor(getResources().getColor(R.color.bg_light_blue));

    }
    
    @SuppressLint("NewApi")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other non-OK result are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM) {
            List<String> pathList = Album.parseResult(data);
            if (pathList != null && pathList.size() > 0) {
                // Only the first picked path is decoded; QRDecode reports to this activity's
                // OnScannerCompletion, so album images follow the same routing as camera scans.
                Bitmap bitmap = PicUtil.getImageByPath(pathList.get(0));
                QRDecode.decodeQR(bitmap, this);
            }
        }
    }

    @Override
    public void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null result means nothing was decoded; the preview restarts after one second.
        if (rawResult == null) {
            Toast.makeText(this, "未发现条形码/二维码", Toast.LENGTH_SHORT).show();
            restartScanAfterDelay(1000);
            return;
        }

        Bundle bundle = new Bundle();
        ParsedResultType type = parsedResult.getType();
        String codeString;

        // TEXT results use the parsed text, and every other type falls back to the raw decoded
        // text.
        switch (type) {
            case TEXT:
                codeString = ((TextParsedResult) parsedResult).getText();
                break;

            default: // 扫描内容信息
                codeString = rawResult.getText();
                break;

        }
        if (!TextUtils.isEmpty(codeString)) {
            codeString = codeString.trim();
        }
        // Any code starting with http, including https, is opened with ACTION_VIEW, and the
        // scanner closes.
        if (!TextUtils.isEmpty(codeString) && codeString.startsWith("http")) {
            openUrl(this, codeString);
            finish();
            return;
        }
        if (YtoNimSDK.isTeamQrcode(codeString)) {
            YtoNimSDK.applyJoinTeam(this, codeString);
            finish();
            return;
        }
        
        // A code counts as a login QR only when it parses as LoginQrData with a non-null auth.
        LoginQrData qrData = JsonUtil.fromJson(codeString, LoginQrData.class);
        if (qrData != null && qrData.getAuth() != null) {
            // 登录二维码
            
            try {
                // 获取用户信息
                UserInfo userInfo = App.getUserInfo();
                // Login authorization goes ahead only when user info exists, getAccount_type() is
                // false and the presenter's isSteward_LOGIN() is false; the other two cases show a
                // toast and restart scanning after one second.
                if(userInfo != null && !userInfo.getAccount_type() ){
                    StewardLoginPresenter loginPresenter = new StewardLoginPresenter();
                    if (loginPresenter.isSteward_LOGIN()) {
                        ToastUtil.showToastLonger(this, "暂不支持扫码登录！");
                        restartScanAfterDelay(1000);

                    }else{
                        LoginAuthorizeActivity.startActivity(this, codeString);
                        finish();
                    }
                }else{
                    ToastUtil.showToastLonger(this, "请使用主账号扫码登录！");
                    restartScanAfterDelay(1000);
                }
            } catch (Exception e) {
                ToastUtil.showToastLonger(this, "扫描失败，请退出重新登录！");
                e.printStackTrace();

            }
        } else {
            // 判断来源
            // 1、首页、功能 跳转点披智能查件页面
            // 2、工具查件，回单，退件 填充运单号，扫描连续自动提交
            if(previousActivityName!=null&&(previousActivityName.contains(ClassifyMoreActivity.TAG) || previousActivityName.contains(MoreActivity.TAG))){
                // A valid waybill number opens the tool found by push name with the number preset,
                // while an invalid one only shows a toast; both cases close the scanner.
                if (StringUtil.isWaybillno(codeString)) {
                    ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("SearchInfoViewController");
                    TransmitData transmitData = new TransmitData();
                    transmitData.setWaybillNo(codeString);
                    ActivityUtil.toSpecificToolActivity(this, toolItem, transmitData);
                } else {
                    ToastUtil.showToastLonger(this, "运单号不合法！");
                }
                finish();
            }else if(previousActivityName!=null&&(previousActivityName.contains(ToolBridgeWebViewActivity.TAG) || previousActivityName.contains(RetreatPrintActivity.TAG))) {
                //工具内应用扫码页面 包括通用查询、回单查询、退件
                if (multipleScan) {
                    // Example in continuous mode: scanning 123, 123, 456, 123 posts 123, skips the
                    // repeat, posts 456, then posts 123 again, because only the last posted code
                    // is remembered. Empty or non-numeric codes show a toast and are not
                    // remembered.
                    if (!TextUtils.isEmpty(codeString) && NumberUtil.isNumeric(codeString)) {
                        if (lastScannedCode.equals(codeString)) {
                            lastScannedCode = codeString;
                            restartScanAfterDelay(2000);
                            return;
                        } else {
                            lastScannedCode = codeString;
                            EventBus.getDefault().post(new MultipleScanH5Event(codeString));
                        }
                    } else {
                        ToastUtil.toastCenter(this, "编号错误，扫描失败");
                    }
                    // Each continuous-mode outcome that reaches here restarts the preview after
                    // two seconds and keeps the activity open.
                    restartScanAfterDelay(2000);
                } else {
                    // Single-scan mode hands the code over through QRScanH5Event and closes.
                    EventBus.getDefault().post(new QRScanH5Event(codeString));
                    finish();
                }
            }else if(previousActivityName!=null&&previousActivityName.contains(SearchInHomeActivity.TAG)) //首页二维码之后确认
            {
                // Returns the code under the waybillNo extra to a caller that used
                // startQRScanActivityForResult.
                Intent intent=new Intent();
                intent.putExtra("waybillNo", codeString);
                setResult(RESULT_OK,intent);
                finish();
            }else{               
                // Fallback for every other caller, including a null name; the event carries both
                // the code and the caller name.
                QRScanEvent qrScanEvent = new QRScanEvent(codeString, previousActivityName);
                Log.e("QRScanEvent Start",""+qrScanEvent.hashCode());
                EventBus.getDefault().post(qrScanEvent);
                finish();
            }
        }
    }
    /**
     * Restarts the camera preview after delayMS milliseconds and clears the stored last result.
     */
    private void restartScanAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
        clearLastResult();
    }
    
    private void clearLastResult() {
        lastResult = null;
    }

    /**
     * Errors from parsing the URI or starting the view intent, such as no app handling it, are
     * caught and only logged, and the caller still finishes.
     */
    private void openUrl(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // The scanner view follows the activity lifecycle; on resume the stored last result is
        // cleared as well.
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mScannerView.onResume();
        clearLastResult();
        super.onResume();
    }
    
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // The album opens only if every requested permission was granted. If any denial came
            // with shouldShowRequestPermissionRationale false, meaning the system will not prompt
            // again, a dialog points the user to app settings; otherwise nothing happens and the
            // user can tap again.
            boolean bAllgranted = true;
            boolean bWarning = false;
            for (int i = 0; i < grantResults.length; i++) {
                LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    bAllgranted = false;

                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        bWarning = true;
                    }
                }
            }
            if (bAllgranted) {
                openAlbum();
                return;
            }
            if (bWarning) {
                MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
            }
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }
    
    // @formatter:on
    public static void startQRScanActivity(Activity activity, String previousActivityName) {
        // Starts the scanner without the SCAN extra, so continuous mode stays off.
        Intent intent = new Intent(activity, QRScanActivity.class);
        intent.putExtra(PREVIOUS_ACTIVITY_NAME, previousActivityName);
        
        activity.startActivity(intent);
    }
    
    /**
     * Pair this with a SearchInHomeActivity caller name to receive the code in onActivityResult.
     */
    public static void startQRScanActivityForResult(Activity activity, String previousActivityName, int requestCode) {
        Intent intent = new Intent(activity, QRScanActivity.class);
        intent.putExtra(PREVIOUS_ACTIVITY_NAME, previousActivityName);
        activity.startActivityForResult(intent,requestCode);
    }
    
    /**
     * Passes scan as the SCAN extra; true enables continuous scanning in the web-tool branch.
     */
    public static void startQRScanActivity(Activity activity, String previousActivityName, Boolean scan) {
        Intent intent = new Intent(activity, QRScanActivity.class);
        intent.putExtra(PREVIOUS_ACTIVITY_NAME, previousActivityName);
        intent.putExtra(SCAN, scan);
        
        activity.startActivity(intent);
    }
   
}
