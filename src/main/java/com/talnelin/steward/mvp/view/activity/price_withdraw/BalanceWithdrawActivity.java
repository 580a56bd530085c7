/*
 * Screen where the user withdraws account balance to a bank card, to Alipay or to a "jg" account,
 * picking the target from a row of payment modes. The int withdrawMode is the shared state (0
 * bank, 1 bank with a householder longer than four characters, 2 Alipay, 3 jg). Mode changes,
 * server replies and text watchers all read it, and updateModeViews and updateSubmitButton turn it
 * into visible panels and the submit button's enabled state. Data goes through
 * BalanceWithdrawPresenter: onViewCreated attaches it and fetches the balance, whose reply lands
 * in onGetWithdraw, and a submit goes out through presenter.onSubmitWithdraw and comes back in
 * onSubmitWithdraw. In bank mode 0 an application form image is taken by camera or chosen from the
 * album and uploaded with OkHttp off the main thread. Its server path is stored in shared
 * preferences under "updloadImg" plus the employee code, and that stored path both gates the
 * submit and travels with it.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.talnelin.album.Album;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.MultLineBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.BalanceWithdrawRequest;
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.UploadResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.model.BalanceWithdrawContract;
import com.talnelin.steward.mvp.presenter.BalanceWithdrawPresenter;
import com.talnelin.steward.mvp.view.activity.noworry.ShowPicActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.widget.MultiLineRecyclerView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogStyleSimple;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.ImgUtils;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.PhoneUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 功能：余额提现
 */
public class BalanceWithdrawActivity extends BaseActivity implements BalanceWithdrawContract.View {

    // 权限请求码
    private final static int cameraPermissionRequestCode = 25; // 拍照权限
    /**
     * onRequestPermissionsResult switches on these two codes to decide whether a grant continues
     * into takePhoto or into openAlbum.
     */
    private final static int albumPermissionRequestCode = 26; // 存储权限
    // 拍照/相册请求码
    private final static int takePhotoRequestCode = 1;
    /**
     * onActivityResult switches on both codes together with 1001 from the record button, so the
     * three values must stay distinct.
     */
    private final static int albumRequestCode = 100;
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.iv_settings)
    public ImageView ivSettings;
    @BindView(R.id.et_money_values)
    public EditText etMoneyValues;
    @BindView(R.id.iv_remark)
    public ImageView ivRemark;
    @BindView(R.id.iv_price_clear)
    public ImageView ivPriceClear;
    @BindView(R.id.tv_all_withdraw)
    public TextView tvAllWithdraw;
    @BindView(R.id.tv_predict_time)
    public TextView tvPredictTime;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_predict_declare)
    public TextView tvPredictDeclare;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.et_balance_alipay_name)
    public EditText etBalanceAlipayName;
    @BindView(R.id.et_balance_alipay_number)
    public EditText etBalanceAlipayNumber;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.tv_balance_name)
    public TextView tvBalanceName;
    @BindView(R.id.tv_balance_bank_name)
    public TextView tvBalanceBankName;
    @BindView(R.id.tv_balance_account_number)
    public TextView tvBalanceAccountNumber;
    @BindView(R.id.tv_balance_account_values)
    public TextView tvBalanceAccountValues;
    @BindView(R.id.tv_balance_householder)
    public TextView tvBalanceHouseholder;//开户姓名
    @BindView(R.id.tv_balance_contact_number)
    public TextView tvBalanceContactNumber;//联行号
    @BindView(R.id.ll_bank)
    public LinearLayout llBank;
    @BindView(R.id.ll_alipay)
    public LinearLayout llAlipay;
    /**
     * Its rows come from initPaymentModes, and its chose listener, set in initListener, drives
     * onPaymentModeSelected.
     */
    @BindView(R.id.rv_payment_mode)
    public MultiLineRecyclerView rvPaymentMode;
    @BindView(R.id.tv_submit_search)
    public TextView tvSubmitSearch;
    @BindView(R.id.tv_title_search)
    public TextView tvTitleSearch;
    /**
     * Row that opens the stored application form. It is shown whenever a stored or newly uploaded
     * path exists and hidden again after a successful submit.
     */
    @BindView(R.id.ll_search_upload)
    public LinearLayout llSearchUpload;
    /**
     * Its text switches between "点击上传申请表" and "重新上传" depending on whether this user has a stored
     * form path. It is only visible in mode 0.
     */
    @BindView(R.id.btn_application_submit)
    public Button btnApplicationAubmit;
    @BindView(R.id.btn_cat_record)
    public TextView btnCatRecord;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.root_rl)
    public RelativeLayout rootRl;
    /**
     * Built once in initPaymentModes, with only the first entry starting as selected.
     */
    public List<MultLineBean> paymentModes;
    /**
     * These three arrays are read by the same index: entry i takes name i, type i and icon i. The
     * type strings are the values onPaymentModeSelected compares against.
     */
    public String[] paymentModeNames = {"提现至银行卡", "提现至支付宝", "提现至金刚账户"};
    public String[] paymentModeTypes = {"bank", "alipay", "jg"};
    public Integer[] paymentModeIcons = {
            R.mipmap.icon_bank_card,
            R.mipmap.icon_zhifubao,
            R.mipmap.icon_jingangzhanghu,
    };
    /**
     * Replaced only by fetches that arrive outside Alipay mode. onPaymentModeSelected re-renders
     * it when the user switches back to bank or jg.
     */
    public BalanceWithdrawResponse.DataBean withdrawData; // 当前余额数据
    public AlertDialogStyleSimple styleDialogOne;
    public AlertDialogStyleSimple styleDialogTwo;
    public AlertDialogStyleSimple styleDialogThree;
    public BalanceWithdrawPresenter presenter;
    public AlertDialogSimple declareDialog;  // 说明dialog
    public AlertDialogSimple remarkDialog;  // 说明dialog - 店铺户名与营业执照注册名不符
    public AlertDialogSimple alipayConfirmDialog;  // 提现支付宝确认dialog - 提交前
    /**
     * Read once in initData. Its employee code forms the per-user preference key "updloadImg" +
     * code that holds the uploaded form path, and while it is null no path is read or written.
     */
    private UserInfo userInfo;
    /**
     * Each bottom-menu item sets this just before its permission check and reads it back through
     * the static accessors.
     */
    private String[] requiredPermissions;
    /**
     * 上传图片时使用*
     */
    private String photoFileName; // 拍照时生成的文件名
    /**
     * takePhoto sets this before it launches the camera. While it is null, onActivityResult
     * ignores a camera result.
     */
    private File photoFile; // 系统拍照应用返回的文件
    // 系统Input(File)触发的拍照
    private ValueCallback<Uri> filePathCallback;
    /**
     * When either callback is non-null, a camera result is handed to it as a file Uri instead of
     * being uploaded, and the callback is then cleared.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    // 相册选择的图片
    private List<String> selectedPaths = new ArrayList<>();

    /**
     * 提现模式：0 银行；1 户名超过4字的银行账户；2 支付宝；3 金刚账户
     **/
    private int withdrawMode = 0;
    /**
     * The handler is built with the activity on the main thread, so Runnables posted from the
     * OkHttp callback run where views may be touched.
     */
    public final Handler handler = new Handler();
    /**
     * Written from the OkHttp callback thread. It becomes null when a successful reply carries no
     * file path.
     */
    public String uploadedImgPath = ""; // 已上传的单据路径
    /**
     * Replays onUploadImg with the current uploadedImgPath once the handler runs it on the main
     * thread.
     */
    public final Runnable refreshUploadRunnable = this::uploadSelectedImg;


    @Override
    public void onWithdrawCancel(int code, String msg) {
    }

    /**
     * Fills the bank panel from the response's rm record; nothing happens when either the data or
     * rm is null. Unless the mode is 3, the bank mode is derived again from the householder name:
     * more than four characters gives mode 1, otherwise mode 0. Example: the householder "ABCDE"
     * (5 characters) gives mode 1, which hides the application button and lets submit be enabled
     * without a stored form.
     */
    @SuppressLint("SetTextI18n")
    private void showAccountInfo(BalanceWithdrawResponse.DataBean mDataBean) {
        if (mDataBean != null) {
            BalanceWithdrawResponse.DataBean.RmBean rmBean = mDataBean.getRm();
            if (rmBean != null) {

                //余额
                tvBalanceAccountValues.setText("" + rmBean.getSurplusMoney());

                //银行名称
                String bankFullName = rmBean.getBank_full_name();
                tvBalanceBankName.setText(TextUtils.isEmpty(bankFullName) ? "" : bankFullName);

                //银行账号
                String accountNumber = rmBean.getAccount_number();
                tvBalanceAccountNumber.setText(TextUtils.isEmpty(accountNumber) ? "" : accountNumber);

                //开户名
                String householder = rmBean.getHouseholder();
                // Mode 3 is left as it is, so refreshing jg data cannot drop back into a bank
                // mode. Callers never reach this method while the mode is 2.
                if (withdrawMode != 3) {
                    if (!TextUtils.isEmpty(householder) && householder.length() > 4) {
                        withdrawMode = 1;
                    } else {
                        withdrawMode = 0;
                    }
                }
                tvBalanceHouseholder.setText(TextUtils.isEmpty(householder) ? "开户名：" : "开户名：" + householder);

                // 联行号
                String contactNumber = rmBean.getContact_number();
                tvBalanceContactNumber.setText(TextUtils.isEmpty(contactNumber) ? "联行号：" : "联行号：" + contactNumber);

            }
        }
    }

    /**
     * Every fetch clears the amount and phone fields, including the re-fetch after a submit. In
     * Alipay mode the reply is neither cached nor shown, so it cannot move the mode away from 2,
     * but the panels are still refreshed.
     */
    @Override
    public void onGetWithdraw(BalanceWithdrawResponse.DataBean mDataBean) {
        closeLoadingDialog();
        etMoneyValues.setText("");
        etPhone.setText("");

        if (withdrawMode == 0 || withdrawMode == 1 || withdrawMode == 3) {
            withdrawData = mDataBean;
            showAccountInfo(mDataBean);
        }

        updateModeViews();
    }

    @Override
    public void onHistory(List<WithdrawRecordResponse.DataBean.RmBean> rmBeanList) {
    }


    /**
     * Only the exact server text "提现申请已提交" counts as success. In that case this user's stored form
     * path is cleared and the upload row is reset, so the next mode-0 withdrawal needs a new form.
     * On any result the amount is cleared and the balance is fetched again.
     */
    @Override
    public void onSubmitWithdraw(String msg) {
        closeLoadingDialog();
        ToastUtil.toastCenter(BalanceWithdrawActivity.this, msg);
        etMoneyValues.setText("");
        if (!TextUtils.isEmpty(msg) && msg.equals("提现申请已提交")) {
            llSearchUpload.setVisibility(View.GONE);
            btnApplicationAubmit.setText("点击上传申请表");
            if (userInfo != null) {
                SharedPreferencesUtil.setParam("updloadImg" + userInfo.getEmployee_code(), "");
            }
        }
        presenter.onGetWithdraw();
    }

    /**
     * Reached on the main thread through refreshUploadRunnable after an upload. Example: if the
     * server returned no path (null) but a path "p" is already stored, the re-upload state still
     * shows and "p" is kept.
     */
    @Override
    public void onUploadImg(String filePath) {
        String updloadImg;
        if (userInfo != null) {
            updloadImg = (String) SharedPreferencesUtil.getParam("updloadImg" + userInfo.getEmployee_code(), "");
        } else {
            updloadImg = null;
        }

        // The "re-upload" state shows if either the new path or the stored path is non-empty. The
        // stored value under the per-user key is then overwritten with filePath when that is non-empty.
        if (!TextUtils.isEmpty(filePath) || !TextUtils.isEmpty(updloadImg)) {
            btnApplicationAubmit.setText("重新上传");
            llSearchUpload.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                if (!TextUtils.isEmpty(filePath)) {
                    SharedPreferencesUtil.setParam("updloadImg" + userInfo.getEmployee_code(), filePath);
                }
            }
        } else {
            llSearchUpload.setVisibility(View.GONE);
        }

        // In mode 0 whether submit is allowed depends on the stored path, so it is checked again
        // after every upload result.
        updateSubmitButton();
    }

    /**
     * Any partial data in a failed response is still shown outside Alipay mode, and it can change
     * the mode through showAccountInfo.
     */
    @Override
    public void onGetWithdrawFailure(String description, BalanceWithdrawResponse.DataBean mDataBean) {
        closeLoadingDialog();
        super.loadFailure(description);
        showTip(description);
        if (withdrawMode != 2) {
            showAccountInfo(mDataBean);
        }
        // The panels are refreshed even when nothing was shown, so their visibility still matches
        // withdrawMode.
        updateModeViews();
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * Uploads only the first entry of selectedPaths. A new thread decodes the image, has ImgUtils
     * compress it to a file, and posts that file as the multipart field "file" named upload.png to
     * NetWorkUtil.UPLOAD_PICTURE. The call is enqueued, so the reply arrives on an OkHttp thread
     * and reaches the UI through handler.
     */
    private void uploadPicture() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // If selectedPaths is empty, this throws; the outer catch prints the exception
                    // and nothing is sent.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedPaths.get(0));

                    File file = ImgUtils.compressImage(bitmap);
                    String requestUrl = NetWorkUtil.UPLOAD_PICTURE;
                    OkHttpClient httpClient = new OkHttpClient();
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", "upload.png",
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file))
                            .build();
                    // Each request builds its Authorization header from a new random UUID.
                    Request request = new Request.Builder()
                            .header("Authorization", "Client-ID " + UUID.randomUUID())
                            .url(requestUrl)
                            .post(requestBody)
                            .build();

                    //异步上传文件
                    httpClient.newCall(request).enqueue(new Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure is only logged, so the upload row keeps its
                            // previous state.
                            Log.e(TAG, e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // A reply that is not successful closes the body and throws out of the
                            // callback, leaving uploadedImgPath unchanged.
                            if (!response.isSuccessful()) {
                                response.body().close();
                                throw new IOException("Unexpected code " + response);
                            }

                            try {
                                UploadResponse uploadResponse = JsonUtil.fromJson(response.body().string(), UploadResponse.class);
                                // Only status 0 changes any state; any other status or a parse
                                // error leaves the UI as it was. Status 0 with no path sets
                                // uploadedImgPath to null, which onUploadImg treats as empty.
                                if (uploadResponse != null && uploadResponse.getStatus() == 0) {
                                    UploadResponse.DataBean dataBean = uploadResponse.getData();
                                    if (dataBean != null && dataBean.getFilePath() != null) {
                                        uploadedImgPath = dataBean.getFilePath();
                                    } else {
                                        uploadedImgPath = null;
                                    }

                                    // 回到主线程刷新界面
                                    handler.post(refreshUploadRunnable);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * These static accessors let the anonymous menu listeners in showBottomDialog set and read
     * requiredPermissions, open the album and read selectedPaths on a given activity.
     */
    public static String[] getRequiredPermissions(BalanceWithdrawActivity t){
        return t.requiredPermissions;
    }

    public static String[] setRequiredPermissions(BalanceWithdrawActivity t,String[] strings){
        return t.requiredPermissions=strings;
    }

    public static void launchAlbum(BalanceWithdrawActivity t,int pictureNum){
        t.openAlbum(pictureNum);
    }

    public static List getSelectedPaths(BalanceWithdrawActivity t){
        return t.selectedPaths;
    }

    /**
     * Starts the album picker under albumRequestCode with pictureNum as the count and black for
     * both colours. The picked paths come back in onActivityResult.
     */
    private void openAlbum(int pictureNum) {
        Album.startAlbum(this, albumRequestCode, pictureNum, ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Caches the user info before any preference key is built and hides the arrival-time note,
     * since the mode starts at 0.
     */
    private void initData() {
        userInfo = App.getUserInfo();
        updatePredictTime();


        // Installs a VM policy built from a new builder, which replaces the VM policy the process
        // had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Payment mode taps are handled only through this listener, so it must be set after
     * initPaymentModes has filled the list.
     */
    private void initListener() {
        rvPaymentMode.setOnChoseListener(multLineBean -> onPaymentModeSelected(multLineBean));
    }

    /**
     * An empty phone passes. Only a non-empty value that PhoneUtils.isMobileNO rejects shows a
     * tip, clears the field, takes focus back and returns false, which also stops a submit.
     */
    private boolean validatePhone() {
        String phoneNumber = etPhone.getText().toString();
        if (!TextUtils.isEmpty(phoneNumber) && !PhoneUtils.isMobileNO(phoneNumber)) {
            showTip("请输入正确手机号");
            etPhone.setText("");
            etPhone.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * The arrival-time note "预计一小时内到账" appears only in Alipay mode; all other modes hide it.
     */
    private void updatePredictTime() {
        if (withdrawMode == 2) {
            tvPredictTime.setVisibility(View.VISIBLE);
            tvPredictTime.setText("预计一小时内到账，节假日顺延");
        } else {
            tvPredictTime.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one MultLineBean per mode name. Only index 0, bank, starts selected, which matches
     * withdrawMode's initial value of 0.
     */
    private void initPaymentModes() {
        paymentModes = new ArrayList<>();
        for (int i = 0; i < paymentModeNames.length; i++) {
            MultLineBean paymentMode = new MultLineBean();
            if (i == 0) {
                paymentMode.setModeSelect(true);
            }
            paymentMode.setModeName(paymentModeNames[i]);
            paymentMode.setModeResId(paymentModeIcons[i]);
            paymentMode.setModeType(paymentModeTypes[i]);
            paymentModes.add(paymentMode);
        }

        rvPaymentMode.setData(paymentModes);
    }

    /**
     * Alipay switches the panels first and then asks the presenter for the saved Alipay info,
     * whose reply lands in onGetAlipayInfo. Bank and jg re-render the cached withdrawData before
     * the panels refresh, because showAccountInfo can turn bank mode 0 into 1.
     */
    private void onPaymentModeSelected(MultLineBean multLineBean) {
        if (multLineBean.getModeType().equals("alipay")) {
            withdrawMode = 2;
            updateModeViews();
            presenter.GetAlipayInfo();
        } else if (multLineBean.getModeType().equals("bank")) {
            withdrawMode = 0;
            if (withdrawData != null)
                showAccountInfo(withdrawData);
            updateModeViews();
        } else if (multLineBean.getModeType().equals("jg")) {
            withdrawMode = 3;
            if (withdrawData != null)
                showAccountInfo(withdrawData);
            updateModeViews();
        }
    }

    /**
     * Target of refreshUploadRunnable; it must run on the main thread because onUploadImg changes
     * views.
     */
    private void uploadSelectedImg() {
        onUploadImg(uploadedImgPath);
    }

    /**
     * The ToolItem is put under the key "toolItem", which onViewCreated reads back and passes to
     * the help button.
     */
    public static void startBalanceWithdrawActivity(Context context, ToolItem toolItem) {
        Intent intent = new Intent(context, BalanceWithdrawActivity.class);
        intent.putExtra("toolItem", toolItem);
        context.startActivity(intent);
    }

    /**
     * Runs on every global layout of rootRl. When the root view is at most 50 px taller than
     * rootRl, the amount field loses focus; if it had focus, onFocusChange then runs its amount
     * checks.
     */
    private void checkKeyboardHidden() {
        int heightDiff = rootRl.getRootView().getHeight() - rootRl.getHeight();
        if (heightDiff <= 50) {
            etMoneyValues.clearFocus();
        }
    }

    /**
     * Opens the help centre with an empty url and identifier. The menu id comes from the ToolItem,
     * or is "" when the intent carried no ToolItem.
     */
    private void onHelpClick(ToolItem toolItem, View view) {
        HelpCenterEntity entity = new HelpCenterEntity();
        entity.setUrl("");
        entity.setIdentifier("");
        entity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, entity);
    }

    /**
     * Enables submit when both amount and phone are non-empty. Mode 0 also needs a non-empty
     * stored form path, and without userInfo that path is null, so mode 0 then stays disabled.
     */
    private void updateSubmitButton() {
        String moneyValues = etMoneyValues.getText().toString();
        String phoneValues = etPhone.getText().toString();
        if (withdrawMode == 0) {
            String updloadImg = userInfo != null ? (String) SharedPreferencesUtil.getParam("updloadImg" + userInfo.getEmployee_code(), "") : null;
            if (!TextUtils.isEmpty(moneyValues) && !TextUtils.isEmpty(phoneValues) && !TextUtils.isEmpty(updloadImg)) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(moneyValues) && !TextUtils.isEmpty(phoneValues)) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

    /**
     * Mode 2 shows only the Alipay panel. The other modes show the phone and bank panels, and mode
     * 0 also shows the application button with text matching the stored path. Mode 1 hides that
     * button, and mode 3 hides both the bank panel and the button.
     */
    private void updateModeViews() {
        if (withdrawMode == 2) {
            llPhone.setVisibility(View.GONE);
            llBank.setVisibility(View.GONE);
            llAlipay.setVisibility(View.VISIBLE);
            // 支付宝不显示申请按钮
            btnApplicationAubmit.setVisibility(View.GONE);
            updatePredictTime();
        } else {
            llPhone.setVisibility(View.VISIBLE);
            llBank.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.GONE);
            if (withdrawMode == 0) {
                // 显示申请按钮
                btnApplicationAubmit.setVisibility(View.VISIBLE);
                String updloadImg = userInfo != null ? (String) SharedPreferencesUtil.getParam("updloadImg" + userInfo.getEmployee_code(), "") : null;
                if (!TextUtils.isEmpty(updloadImg)) {
                    btnApplicationAubmit.setText("重新上传");
                    llSearchUpload.setVisibility(View.VISIBLE);
                } else {
                    btnApplicationAubmit.setText("点击上传申请表");
                    llSearchUpload.setVisibility(View.GONE);
                }
            } else if (withdrawMode == 1) {
                // 不显示申请按钮
                btnApplicationAubmit.setVisibility(View.GONE);
            } else if (withdrawMode == 3) {
                // 金刚：不显示申请按钮
                llBank.setVisibility(View.GONE);
                btnApplicationAubmit.setVisibility(View.GONE);
            }

            updatePredictTime();
        }
    }

    /**
     * One ButterKnife handler for all of these views; each case is chosen by view id.
     */
    @OnClick({R.id.iv_remark, R.id.btn_submit, R.id.iv_price_clear, R.id.ll_back, R.id.tv_submit_search, R.id.btn_application_submit,
            R.id.btn_cat_record, R.id.tv_predict_declare, R.id.tv_all_withdraw})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_price_clear: // 清空提现金额
                etMoneyValues.setText("");
                ivPriceClear.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_predict_declare: // 说明
                // The dialog is built on the first tap and reused on later taps.
                if (declareDialog == null) {
                    declareDialog = new AlertDialogSimple(getContext(), "说明", "提现至银行卡：工作日期间，13:00之前申请的提现当日18点之前到账，13:00之后申请的提现，次日18点之前到账，节假日顺延；提现至支付宝：一般十分钟内到账。", null, "知道了",
                            new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    declareDialog.dismiss();
                                }

                                @Override
                                public void onPositiveClick() {
                                    declareDialog.dismiss();
                                }
                            });
                }

                declareDialog.show();
                break;
            case R.id.tv_all_withdraw: // 全部提现
                // Uses the balance text as it is displayed. Example: "120.50" is above zero, so it
                // fills the field, puts the cursor at the end and shows the clear icon. An empty
                // text or a value of zero or less changes nothing.
                String balancePrice = tvBalanceAccountValues.getText().toString();
                if (!TextUtils.isEmpty(balancePrice)) {
                    BigDecimal bigDecimal = new BigDecimal(balancePrice);
                    BigDecimal big0 = new BigDecimal("0");
                    if (bigDecimal.compareTo(big0) > 0) {
                        etMoneyValues.setText(balancePrice);
                        etMoneyValues.setSelection(balancePrice.length());
                        ivPriceClear.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.btn_submit: // 立即提现
                // An empty amount does nothing. Every other check below can return early, before
                // any loading dialog appears.
                String withdrawMoney = etMoneyValues.getText().toString();
                if (!TextUtils.isEmpty(withdrawMoney)) {
                    try {
                        // 提现申请
                        BalanceWithdrawRequest request = new BalanceWithdrawRequest();
                        // Alipay and jg send the amount without a form picture. Only Alipay
                        // carries account and name, and only jg carries a phone.
                        if (withdrawMode == 2 || withdrawMode == 3) {
                            request.setApply_amount(Double.parseDouble(withdrawMoney));
                            if (withdrawMode == 2) {
                                String name = etBalanceAlipayName.getText().toString();
                                String number = etBalanceAlipayNumber.getText().toString();
                                if (!TextUtils.isEmpty(number)) request.setAccount_number(number);
                                if (!TextUtils.isEmpty(name)) request.setHouseholder(name);
                                request.setPay_type("alipay");
                                BigDecimal bigDecimal = new BigDecimal(withdrawMoney);
                                BigDecimal bigDecimal1 = new BigDecimal("200000");
                                BigDecimal bigDecimal2 = new BigDecimal("500000");
                                // The limit depends on the name length: four characters or fewer
                                // allows at most 200000, longer names allow at most 500000.
                                // Example: the name "张三" with 200000 passes, because compareTo
                                // returns 0, while 200000.01 returns 1 and is rejected.
                                if (name.length() <= 4) {
                                    if (bigDecimal.compareTo(bigDecimal1) == 1) {
                                        showTip("提现到个人支付宝，提现金额不得高于20万");
                                        return;
                                    }
                                } else {
                                    if (bigDecimal.compareTo(bigDecimal2) == 1) {
                                        showTip("提现到企业支付宝，提现金额不得高于50万");
                                        return;
                                    }
                                }
                            } else if (withdrawMode == 3) {
                                request.setPay_type("jg");
                                // A phone that fails validation aborts the submit. An empty phone
                                // passes and is still sent as an empty string.
                                if (!validatePhone())
                                    return;
                                request.setPhone_no(etPhone.getText().toString());
                            }
                        } else {
                            request.setApply_amount(Double.parseDouble(withdrawMoney));
                            if (!validatePhone())
                                return;
                            request.setPhone_no(etPhone.getText().toString());
                            // Only mode 0 attaches the stored form path. Mode 1 submits with
                            // amount and phone alone.
                            if (withdrawMode == 0) {
                                if (userInfo != null) {
                                    String updloadImg = (String) SharedPreferencesUtil.getParam("updloadImg" + userInfo.getEmployee_code(), "");
                                    if (!TextUtils.isEmpty(updloadImg)) {
                                        request.setPicture_url(updloadImg);
                                    }
                                }
                            }
                        }

                        String alipayDialogTitle = "提示";
                        String alipayDialogContent = "请再次核实账号信息准确性，总部据此作为付款依据！点击是提交，否返回。";
                        // Only Alipay asks for confirmation. The dialog is built again on each
                        // tap, and pressing "是" shows loading and submits the request captured
                        // here.
                        if (withdrawMode == 2) {
                                alipayConfirmDialog = new AlertDialogSimple(getContext(), alipayDialogTitle, alipayDialogContent, "否", "是",
                                        new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                            @Override
                                            public void onNegativeClick() {
                                                alipayConfirmDialog.dismiss();
                                            }

                                            @Override
                                            public void onPositiveClick() {
                                                showLoadingDialog();
                                                presenter.onSubmitWithdraw(request);
                                                alipayConfirmDialog.dismiss();
                                            }
                                        });

                            alipayConfirmDialog.show();
                        } else {
                            showLoadingDialog();
                            presenter.onSubmitWithdraw(request);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_submit_search:
                // Opens the stored form in ShowPicActivity as a one-element URL array. Without
                // userInfo or a stored path the tap does nothing.
                if (userInfo != null) {
                    String updloadImg = (String) SharedPreferencesUtil.getParam("updloadImg" + userInfo.getEmployee_code(), "");
                    if (!TextUtils.isEmpty(updloadImg)) {
                        Intent intent = new Intent(getContext(), ShowPicActivity.class);
                        intent.putExtra("imgUrlArr", new String[]{updloadImg});
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btn_application_submit://点击上传申请表
                // Passes 1 as the picture count, so the album flow opens for a single image.
                showBottomDialog(1);
                break;
            case R.id.btn_cat_record: // 查看记录
                Intent intent = new Intent(this, WithdrawRecordActivity.class);
                // Returning from the record screen arrives as 1001 in onActivityResult, which
                // fetches data again for the current mode.
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_remark:
                if (remarkDialog == null) {
                    remarkDialog = new AlertDialogSimple(getContext(), "说明", "若户名与实际营业执照注册名称不符，请自行联系总部网点档案管理组核实。", null, "知道了",
                            new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    remarkDialog.dismiss();
                                }

                                @Override
                                public void onPositiveClick() {
                                    remarkDialog.dismiss();
                                }
                            });
                }

                remarkDialog.show();
                break;
        }
    }

    /**
     * Validates the phone each time the field loses focus, so a bad number is cleared before
     * submit.
     */
    @OnFocusChange(R.id.et_phone)
    public void OnFocusChangeAll(View v, boolean hasFocus) {
        // 手机号输入框失去焦点时校验
        if (!hasFocus && v.getId() == R.id.et_phone) {
            validatePhone();
        }
    }

    /**
     * Closes any loading dialog before the base failure handling runs, then shows the description
     * as a tip.
     */
    @Override
    public void loadFailure(String description) {
        closeLoadingDialog();
        super.loadFailure(description);
        showTip(description);
    }

    /**
     * Dispatches camera, album and record-screen results by request code. Other codes fall through
     * to default and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case takePhotoRequestCode: // 拍照(程序拍照)
                // A cancelled capture, or one with no prepared photoFile, is ignored.
                if (resultCode != RESULT_OK || photoFile == null) {
                    break;
                }
                String photoPath = photoFile.getPath(); // 获取拍照后的文件路径
                // With no file callbacks waiting, the photo becomes the only selected path and is
                // uploaded; otherwise its Uri goes to the waiting callbacks.
                if (filePathCallback == null && filePathsCallback == null) {
                    selectedPaths = new ArrayList<>();
                    selectedPaths.add(photoPath);
                    uploadPicture();
                } else {
                    //取转换后的本地文件对应的Uri
                    Uri photoUri = Uri.fromFile(photoFile);
                    // Each callback is cleared after it receives its value, so it is answered only
                    // once.
                    if (filePathCallback != null) { // 回传拍照后的本地文件Uri给input
                        filePathCallback.onReceiveValue(photoUri);
                        filePathCallback = null;
                    }
                    if (filePathsCallback != null) { // 回传拍照后的本地文件Uri给input
                        Uri[] uris = new Uri[1];
                        uris[0] = photoUri;
                        filePathsCallback.onReceiveValue(uris);
                        filePathsCallback = null;
                    }
                }
                break;
            case albumRequestCode: // 相册获取图片
                try {
                    // The album result replaces selectedPaths entirely before uploadPicture runs,
                    // so earlier picks are dropped.
                    if (data != null && Album.parseResult(data) != null) {
                        selectedPaths = new ArrayList<>();
                        selectedPaths.addAll(Album.parseResult(data));
                        uploadPicture();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1001://从提现记录返回刷新
                // Alipay reloads the saved Alipay info; every other mode reloads the balance. The
                // presenter is null-checked because this can arrive at any time.
                if (withdrawMode == 2) {
                    if (presenter != null)
                        presenter.GetAlipayInfo();
                } else {
                    if (presenter != null)
                        presenter.onGetWithdraw();
                }
                break;
            default:
                break;
        }
    }

    /**
     * In Alipay mode submit needs name, account and amount all non-empty. In other modes these
     * fields change nothing here.
     */
    @OnTextChanged(value = {R.id.et_balance_alipay_number,
            R.id.et_balance_alipay_name}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAlipayTextChanged(CharSequence s, int start, int before, int count) {
        if (withdrawMode == 2) {
            String balanceAlipayName = etBalanceAlipayName.getText().toString();
            String balanceAlipayNumber = etBalanceAlipayNumber.getText().toString();
            String withdrawMoney = etMoneyValues.getText().toString();
            if (!TextUtils.isEmpty(balanceAlipayName) && !TextUtils.isEmpty(balanceAlipayNumber) && !TextUtils.isEmpty(withdrawMoney)) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

    /**
     * Detaches the presenter's subscriptions so no reply reaches this activity after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @OnFocusChange({R.id.et_money_values,
            R.id.et_balance_alipay_number})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only loss of focus is handled, and each case is chosen by view id.
        if (!hasFocus) switch (v.getId()) {
            case R.id.et_money_values:
                String balanceMoney = etMoneyValues.getText().toString();
                if (!TextUtils.isEmpty(balanceMoney)) {
                    BigDecimal bigDecimal = new BigDecimal(balanceMoney);
                    BigDecimal big0 = new BigDecimal("0");
                    // An amount of zero or less is rejected and the field is cleared. Example:
                    // "0.00" compares equal to 0, so it shows "提现金额需大于0!".
                    if (bigDecimal.compareTo(big0) == -1 || bigDecimal.compareTo(big0) == 0) {
                        showTip("提现金额需大于0!");
                        etMoneyValues.setText("");
                        btnSubmit.setEnabled(false);
                        hideSoftInput(etMoneyValues.getWindowToken());
                        ivPriceClear.setVisibility(View.GONE);
                    } else {
                        // A trailing point is trimmed. Example: "12." becomes "12".
                        if (balanceMoney.endsWith(".")) {
                            etMoneyValues.setText(balanceMoney.substring(0, balanceMoney.length() - 1));
                        }
                    }
                }
                break;
            case R.id.et_balance_alipay_number:
                String balanceAlipayName = etBalanceAlipayName.getText().toString();
                String balanceAlipayNumber = etBalanceAlipayNumber.getText().toString();
                // The Alipay name and account are saved through the presenter only when both are
                // filled in, once the account field loses focus.
                if (!TextUtils.isEmpty(balanceAlipayName) && !TextUtils.isEmpty(balanceAlipayNumber)) {
                    presenter.SaveAlipayInfo(balanceAlipayName, balanceAlipayNumber);
                }
                break;
        }
    }

    /**
     * Fills the name and account only when the reply has them. The name is then locked against
     * editing while the account stays editable.
     */
    @Override
    public void onGetAlipayInfo(BalanceWithdrawResponse.DataBean mDataBean) {
        if (!TextUtils.isEmpty(mDataBean.getName())) {
            etBalanceAlipayName.setText(mDataBean.getName());
        }
        setEditTextEditable(false, etBalanceAlipayName);

        String getAccount = mDataBean.getAccount();
        if (!TextUtils.isEmpty(getAccount)) {
            etBalanceAlipayNumber.setText(getAccount);
        }
        setEditTextEditable(true, etBalanceAlipayNumber);
    }

    /**
     * Handles the results for both request codes the same way. A grant continues into takePhoto or
     * openAlbum(1).
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts as granted only when there are results, so a cancelled request (empty array)
        // leads to no action and no settings dialog.
        boolean grantedPermission = grantResults.length > 0, alwaysDenied = false;
        switch (requestCode) {
            case cameraPermissionRequestCode:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        grantedPermission = false;
                        // A denied permission with no rationale to show marks it as permanently
                        // denied, which triggers the dialog sending the user to app settings.
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            alwaysDenied = true;
                        }
                    }
                }

                if (grantedPermission)
                    takePhoto();
                break;
            case albumPermissionRequestCode:
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        grantedPermission = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            alwaysDenied = true;
                        }
                    }
                }

                if (grantedPermission)
                    openAlbum(1);
                break;
        }

        // The settings dialog is shown for any request code that set alwaysDenied, listing all
        // requested permissions.
        if (alwaysDenied) {
            MPermission.getInstance(BalanceWithdrawActivity.this).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tvTitle.setText("余额提现");

        // The presenter is created and attached before anything can call it. Payment mode taps,
        // text changes and onDestroy all use it.
        presenter = new BalanceWithdrawPresenter();
        presenter.attachView(this);

        // The balance is fetched only when user info exists; otherwise the panels stay empty until
        // a mode is chosen.
        if (App.getUserInfo() != null) {
            showLoadingDialog();
            presenter.onGetWithdraw();

        }

        // Every layout pass checks the keyboard, so leaving the amount field runs its focus
        // checks.
        rootRl.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboardHidden);
        initData();
        initPaymentModes();
        initListener();

        Intent intent = getIntent();
        // The ToolItem may be null; onHelpClick then sends an empty menu id.
        ToolItem toolItem = (ToolItem) intent.getSerializableExtra("toolItem");
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(view -> onHelpClick(toolItem, view));
    }

    /**
     * A phone change can enable or disable submit, using the rules of the current mode.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChangedPhone(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
    }

    /**
     * Cleans up the amount as it is typed. Each setText here fires this watcher again with the new
     * text.
     */
    @OnTextChanged(value = R.id.et_money_values, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String viewText = s.toString();

        if (!TextUtils.isEmpty(viewText)) {

            // A leading point clears the field. Example: ".5" becomes "".
            if (viewText.startsWith(".")) {
                etMoneyValues.setText("");
                return;
            }

            // 限定最大2位小数
            if (viewText.contains(".")) {
                // More than two decimals are cut back to two. Example: "12.345" has length 6 and
                // the point at index 2; 6 - 1 - 2 = 3 is more than 2, so the field becomes
                // "12.34".
                if (s.length() - 1 - viewText.indexOf(".") > 2) {
                    CharSequence subSequence = viewText.subSequence(0, viewText.indexOf(".") + 2 + 1);
                    etMoneyValues.setText(subSequence);
                    etMoneyValues.setSelection(subSequence.length());
                }
            }

            // A leading zero may only be followed by a point. Example: "05" becomes "0", while
            // "0.5" is kept.
            if (viewText.startsWith("0")) {
                if (viewText.trim().length() > 1) {
                    if (!viewText.substring(1, 2).equals(".")) {
                        CharSequence subSequence = s.subSequence(0, 1);
                        etMoneyValues.setText(subSequence);
                        etMoneyValues.setSelection(1);
                        return;
                    }
                }
            }

            // Without a displayed balance the amount cannot be compared, so the clear icon and
            // submit stay off.
            String balanceValues = tvBalanceAccountValues.getText().toString();
            try {
                if (!TextUtils.isEmpty(viewText) && !TextUtils.isEmpty(balanceValues)) {
                    ivPriceClear.setVisibility(View.VISIBLE);
                    btnSubmit.setEnabled(true);
                    BigDecimal balance = new BigDecimal(viewText);
                    BigDecimal bigDecimal = new BigDecimal(balanceValues);
                    // An amount above the displayed balance is cleared with a tip. Otherwise
                    // submit is re-checked by the current mode's rules, and Alipay needs its name
                    // and account.
                    if (balance.compareTo(bigDecimal) > 0) {
                        showTip("输入提现金额，不得大于账户余额");
                        etMoneyValues.setText("");
                        btnSubmit.setEnabled(false);
                        hideSoftInput(etMoneyValues.getWindowToken());
                    } else if (withdrawMode == 2) {
                        String balanceAlipayName = etBalanceAlipayName.getText().toString();
                        String balanceAlipayNumber = etBalanceAlipayNumber.getText().toString();
                        if (!TextUtils.isEmpty(balanceAlipayName) && !TextUtils.isEmpty(balanceAlipayNumber)) {
                            btnSubmit.setEnabled(true);
                        } else {
                            btnSubmit.setEnabled(false);
                        }
                    } else {
                        updateSubmitButton();
                    }

                } else {
                    ivPriceClear.setVisibility(View.GONE);
                    btnSubmit.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ivPriceClear.setVisibility(View.GONE);
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * 弹出图库选择/拍照菜单项
     */
    public void showBottomDialog(int pictureNum) {
        // Offers two items, camera and album. Each one checks its permissions first and either
        // asks for them under its own request code or continues directly.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();

        MenuItem takePhoto = new MenuItem();
        takePhoto.setText("拍照");
        takePhoto.setStyle(MenuItem.MenuItemStyle.COMMON);
        takePhoto.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, takePhoto) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClickMenuItem(View v, MenuItem menuItem) {
                //检查拍照与存储卡读写权限
                BalanceWithdrawActivity.setRequiredPermissions(BalanceWithdrawActivity.this,new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE});
                // The camera path needs camera, read and write storage permissions. When any of
                // them is missing, onRequestPermissionsResult decides later whether to take the
                // photo.
                if (!MPermission.getInstance(BalanceWithdrawActivity.this).checkAllPermissions(BalanceWithdrawActivity.getRequiredPermissions(BalanceWithdrawActivity.this))) {//动态权限申请
                    BalanceWithdrawActivity.this.requestPermissions(BalanceWithdrawActivity.getRequiredPermissions(BalanceWithdrawActivity.this), cameraPermissionRequestCode);
                } else {
                    BalanceWithdrawActivity.this.takePhoto();
                }
            }
        });
        menuItems.add(takePhoto);

        MenuItem selectPhoto = new MenuItem();
        selectPhoto.setText("从图库选");
        selectPhoto.setStyle(MenuItem.MenuItemStyle.COMMON);
        selectPhoto.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, selectPhoto) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClickMenuItem(View v, MenuItem menuItem) {
                //动态权限
                BalanceWithdrawActivity.setRequiredPermissions(BalanceWithdrawActivity.this,new String[]{MPermission.WRITE_EXTERNAL_STORAGE});
                // The album path needs only write storage permission, and it passes pictureNum
                // through to the picker.
                if (!MPermission.getInstance(BalanceWithdrawActivity.this).checkAllPermissions(BalanceWithdrawActivity.getRequiredPermissions(BalanceWithdrawActivity.this))) {//动态权限申请
                    BalanceWithdrawActivity.this.requestPermissions(BalanceWithdrawActivity.getRequiredPermissions(BalanceWithdrawActivity.this), albumPermissionRequestCode);
                } else {
                    BalanceWithdrawActivity.launchAlbum(BalanceWithdrawActivity.this,pictureNum);
                }
            }

        });
        menuItems.add(selectPhoto);

        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Names the photo after the current time in milliseconds and asks the system camera to write
     * into that file under takePhotoRequestCode. Without App.PHOTO_DIR, or if no camera app can be
     * started, it only shows a toast.
     */
    public void takePhoto() {
        try {
            if (App.PHOTO_DIR != null) {
                photoFileName = System.currentTimeMillis() + ".jpg";
                photoFile = new File(App.PHOTO_DIR, photoFileName);
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(takePhotoIntent, takePhotoRequestCode);
            } else {
                ToastUtil.toastCenter(mContext, "存储卡不存在");
            }
        } catch (Exception e) {
            ToastUtil.toastCenter(mContext, "未找到系统相机程序");
        }
    }

    /**
     * false makes the field unfocusable, so it cannot be edited, and true makes it focusable
     * again. The order of the two calls differs between the branches.
     */
    public void setEditTextEditable(boolean isFocus, EditText edit) {
        if (!isFocus) {
            edit.setFocusable(false);
            edit.setFocusableInTouchMode(false);
        } else {
            edit.setFocusableInTouchMode(true);
            edit.setFocusable(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_balance_withdraw;
    }

}
