/*
 * Runs a cloud-call dial screen. On create it registers a SIP listener, starts login and binds a
 * contacts list plus a dial board driven by CallViewModel through data binding. Every resume reads
 * the token, and if SipConnectManager holds a non-empty time it first saves the called number to
 * the server, then reloads the contacts. Tapping a contact or pasting fills the dial string one
 * character at a time, and the call button hands it to SipConnectManager once the cloud-call
 * config is valid. A Handler moves listener results onto the main thread and is discarded in
 * onDestroy.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.util.Utils;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.databinding.ActivityCloudCallBinding;
import com.talnelin.steward.entity.http.response.StewardResponse;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutOfDateActivity;
import com.talnelin.steward.mvp.view.widget.PopCloudCall;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sipmanager.SipConnectManager;
import sipmanager.SipContacts;
import sipmanager.SipDialListener;
import sipmanager.StewardListResponse;

/**
 * @package com.talnelin.steward.mvp.view.activity.sip
 */
public class CloudCallActivity extends AppCompatActivity {

    private static final String TAG = "CloudCallActivity";

    private ActivityCloudCallBinding binding;
    private CallViewModel viewModel;
    public SipContactsAdapter adapter;
    private String token;
    private TextView numbersView;

    private PopCloudCall popup;
    /**
     * Created during activity construction on the main thread, so posted work runs there; nulled
     * in onDestroy so late SIP callbacks post nothing.
     */
    private Handler handler = new Handler();

    /**
     * The same list instance is given to the adapter, so loadContacts must change it in place
     * rather than replace it.
     */
    public List<SipContacts> contacts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cloud_call);

        // The listener is set before initAndLogin so that the login result is delivered to it.
        SipConnectManager.getInstance(this).setListener(new SipDialListener() {
            @Override
            public void onConnectSucceed(boolean isSucceed, String rootMsg) {
                if (!isSucceed) {
                    // A 403 rejection updates the local SIP config and asks SipUtil to delete the
                    // cloud-call setup using the current token.
                    if (SipUtil.is403Forbidden(rootMsg)) {
                        SipConnectManager.getInstance(CloudCallActivity.this).UpdateConfigLocal();
                        SipUtil.cloudCallDel(CloudCallActivity.this, true, token, null);
                    }
                    // The toast is posted through the handler because the callback thread is not
                    // guaranteed; once the activity is destroyed the handler is null and the toast
                    // is skipped.
                    if (handler != null) {
                        handler.post(this::showCloudFailTips);
                    }
                }
            }

            @Override
            public void onHungUp() {

            }

            private void showCloudFailTips() {
                ToastUtil.showToastLonger(CloudCallActivity.this, getString(R.string.Cloud_fail_tips));
            }
        });
        SipConnectManager.getInstance(this).initAndLogin();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvCallRecent.setLayoutManager(manager);
        // itemClickListener is a field initializer, so it is already non-null here even though it
        // is declared further down.
        adapter = new SipContactsAdapter(this, contacts, itemClickListener);
        binding.rvCallRecent.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        binding.setData(viewModel);
        // Without a lifecycle owner, the binding would not observe the LiveData from CallViewModel
        // and the number text would not update.
        binding.setLifecycleOwner(this);

        binding.llBack.setOnClickListener(this::onBackClick);
        binding.llOk.setOnClickListener(this::onConfigClick);
        binding.llCallPhone.setOnClickListener(this::onCallClick);
        binding.toggleBtn.setOnClickListener(view -> toggleBoard());

        //长按监听
        numbersView = findViewById(R.id.tv_numbers);
        numbersView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyPastePopup();
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling can still run after the popup opens.
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending post, including queued failure toasts.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SipConnectManager.getInstance(this).clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume, so a login refreshed elsewhere is picked up on
        // return.
        token = (String) SharedPreferencesUtil.getParam("token", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast(CloudCallActivity.this,"TOKEN获取失败");
            return;
        }

        // A non-empty time triggers an upload of the called number before the contacts reload;
        // with no time the list reloads directly.
        if (!TextUtils.isEmpty(SipConnectManager.getInstance(CloudCallActivity.this).getTime())) {
            String phoneNo = SipConnectManager.getInstance(CloudCallActivity.this).getPhoneNo();
            if (!TextUtils.isEmpty(phoneNo)) { // 获取被叫电话号码
                // The body is a one-entry JSON object, for example {"phone":"13800000000"}.
                Map<String, String> params = new ArrayMap<>(1);
                params.put("phone", phoneNo);
                String json = new Gson().toJson(params);
                NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class)
                        .cloudCallSaveCallInfo(token, Utils.createJson(json))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<Object>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                // A 401 goes to the expired-token screen; any other error still
                                // reloads contacts, as success does.
                                if (e.getCode() == 401) {
                                    TokenOutOfDateActivity.toTokenOutOfDateActivity(CloudCallActivity.this);
                                    return;
                                }
                                loadContacts(token);
                            }

                            @Override
                            public void onNext(Object there) {
                                loadContacts(token);
                            }
                        });
            }
            // The time is cleared at once, without waiting for the request, so the next resume
            // does not send the number again. When the number is empty nothing is sent and the
            // contacts are not reloaded on this resume.
            SipConnectManager.getInstance(CloudCallActivity.this).setTime("");
        } else {
            loadContacts(token);
        }
    }

    private SipContactsAdapter.OnItemClickListener itemClickListener = new SipContactsAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String phone, int position) {
            // Clearing first and then appending each character means a contact "1380" sends five
            // LiveData updates and ends as "1380".
            viewModel.clearPhoneInfo();

            char[] numbers = phone.toCharArray();
            for(int i=0;i<numbers.length;i++){
                viewModel.appendNumber(numbers[i]+"");
            }

            LinearLayout llBoard = binding.llBoard;
            // The board is only ever shown here, never hidden, so the filled number is visible.
            if (View.GONE == llBoard.getVisibility()) {
                llBoard.setVisibility(View.VISIBLE);
            }
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    private void showCopyPastePopup(){
        String copyText = numbersView.getText().toString();
        // Copy is offered only for a valid displayed number, and paste only for valid clipboard
        // text; with neither, no popup appears.
        boolean canCopy = StringUtil.isStringValid(copyText);

        CharSequence pasteTextSeq = "";
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            pasteTextSeq = clipboardManager.getText();
        }
        boolean canPaste = pasteTextSeq != null && StringUtil.isStringValid(pasteTextSeq.toString());

        if (!canCopy && !canPaste) {
            return;
        }

        // popup is assigned before either callback can run, so the dismiss calls inside the
        // listener reach this instance.
        popup = new PopCloudCall(this, new PopCloudCall.CloudCallConfirmListener() {
            @Override
            public void onCopyConfirm() {
                ClipboardManager clipboardManager =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    clipboardManager.setText(numbersView.getText().toString());
                }
                ToastUtil.showToast(CloudCallActivity.this, "复制成功");
                popup.dismiss();
            }

            @Override
            public void onPasteConfirm() {
                // The clipboard is read again at confirm time because it may have changed since
                // the popup opened.
                CharSequence pasteTextSeq = "";
                ClipboardManager clipboardManager =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    pasteTextSeq = clipboardManager.getText();
                }
                String pasteText = (pasteTextSeq != null) ? pasteTextSeq.toString() : "";
                if (StringUtil.isStringValid(pasteText)) {
                    viewModel.clearPhoneInfo();
                    // Pasted text is appended unfiltered, character by character, replacing the
                    // previous number.
                    char[] numbers = pasteText.toCharArray();
                    for (int i = 0; i < numbers.length; i++) {
                        viewModel.appendNumber(numbers[i] + "");
                    }
                }
                popup.dismiss();
            }
        }, canCopy, canPaste);
        // The popup is anchored to the number view and is half the device width.
        int popupWidth = DeviceUtil.getDeviceWidth() / 2;
        int popupHeight = 0;
        popup.showPopupWindow(numbersView, popupWidth, popupHeight);
    }

    private void onConfigClick(View view) {
        startActivity(new Intent(this, CloudConfigActivity.class));
    }

    private void onCallClick(View view) {
        // A non-empty number is dialled; an empty one first reveals the board, and only if the
        // board is already visible does it ask for a number.
        String info = viewModel.getPhoneInfo().getValue();
        if(!TextUtils.isEmpty(info)){

            // If the cloud-call config is not valid, the number is kept so the user can dial after
            // configuring.
            if (!SipConnectManager.getInstance(this).getConfig().isValue()) {
                ToastUtil.showToast(this, "请先配置云呼");
                return;
            }

            SipConnectManager.getInstance(this).call(info);
            // After handing off the call, the number is cleared and the board hidden.
            viewModel.clearPhoneInfo();

            LinearLayout llBoard = binding.llBoard;
            if (llBoard.getVisibility() == View.VISIBLE) {
                llBoard.setVisibility(View.GONE);
            }
        }else{
            LinearLayout llBoard = binding.llBoard;
            if (View.GONE == llBoard.getVisibility()) {
                llBoard.setVisibility(View.VISIBLE);
            }else{
                ToastUtil.showToast(this,"请先输入电话号码");
            }
        }
    }

    private void loadContacts(String token){
        // An empty JSON object is posted; the result refills the shared contacts list.
        NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class).cloudCallSelect(token, Utils.createJson("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StewardResponse<StewardListResponse<SipContacts>>>() {
                    @Override
                    public void onNext(StewardResponse<StewardListResponse<SipContacts>> response) {
                        // A null response is ignored; a failed one shows the server message and
                        // leaves the list unchanged.
                        if(response != null ){
                            if(response.isSuccess()){
                                // clear plus addAll keeps the list instance the adapter holds,
                                // which notifyDataSetChanged then redraws.
                                contacts.clear();
                                contacts.addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }else{
                                ToastUtil.showToastLonger(CloudCallActivity.this,response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // A 401 goes to the expired-token screen; other errors show their message.
                        if(e.getCode()==401){
                            TokenOutOfDateActivity.toTokenOutOfDateActivity(CloudCallActivity.this);
                        }else{
                            ToastUtil.showToastLonger(CloudCallActivity.this,e.getMessage());
                        }
                    }
                });
    }

    //切换显示隐藏拨号盘
    private void toggleBoard() {
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
        LinearLayout llBoard = binding.llBoard;
        if(llBoard.getVisibility()== View.VISIBLE){
            llBoard.setVisibility(View.GONE);
        }else{
            llBoard.setVisibility(View.VISIBLE);
        }
    }
}
