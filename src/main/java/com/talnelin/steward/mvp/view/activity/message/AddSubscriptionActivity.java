/*
 * Lets the user type or scan up to ten waybill numbers, pick subscription types and submit them
 * with a description. Settings come from a locally stored JSON string when one is usable, and
 * otherwise from the presenter. showSettings turns them into parent switches with nested child
 * switches, which keep the shared rules list in step with what is checked. The waybill text is
 * mirrored into scannedText on every edit, and both scanning and the Enter key check the
 * ten-number limit before another line is added. Confirm splits the field into lines, checks each
 * one and passes rules, waybills and description to the presenter, whose callbacks close the
 * loading dialog and reset the form.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscribeRule;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.mvp.model.AddSubscriptionContract;
import com.talnelin.steward.mvp.presenter.AddSubscriptionPresenter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅单号
 */
public class AddSubscriptionActivity extends SubscribeBaseActivity implements TextView.OnEditorActionListener, SubscribeBaseActivity.ScanEventCallback, AddSubscriptionContract.View {
    public static final String TAG = AddSubscriptionActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_scan)
    public LinearLayout ll_scan;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R.id.ll_settings)
    public LinearLayout ll_settings;
    @BindView(R.id.et_waybill)
    public EditText et_waybill;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.ll_subscription_settings)
    public LinearLayout ll_subscription_settings;
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;

    /**
     * Mirror of the whole waybill field, rebuilt by the text watcher after every change.
     */
    private StringBuilder scannedText = new StringBuilder();
    /**
     * Parent rules whose switch is on. Each carries its own list of checked child rules and is
     * sent as-is on confirm.
     */
    private List<SubscribeRule> rules = new ArrayList<>();
    private List<String> waybills = new ArrayList<>();
    private AddSubscriptionPresenter presenter;
    private AlertDialogSimple dialog;
    private LayoutInflater inflater;

    public static void startAddSubscriptionActivity(Context context) {
        Intent intent = new Intent(context, AddSubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_subscribe;
    }

    @Override
    public void onViewCreated() {
        // The presenter is created and attached before loadSettings runs, because loadSettings may
        // call presenter.getSettings.
        inflater = LayoutInflater.from(this);
        presenter = new AddSubscriptionPresenter();
        presenter.attachView(this);

        tv_title.setText("新增订阅");
        ll_scan.setVisibility(View.VISIBLE);
        ll_settings.setVisibility(View.GONE);
        setScanEventCallback(this);

        loadSettings();
        et_waybill.setOnEditorActionListener(this);
        // NumberKeyListener drops any typed character missing from getAcceptedChars, so only ASCII
        // letters, digits and the newline that separates waybills can be entered.
        et_waybill.setKeyListener(new NumberKeyListener() {
            @Override
            public char[] getAcceptedChars() {
                String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890\n";
                return str.toCharArray();
            }

            @Override
            public int getInputType() {
                // Only picks the soft keyboard type shown for the field; filtering still follows
                // getAcceptedChars.
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        et_waybill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replaces rather than appends, so scannedText equals the field text, including
                // after the setText calls in onScanText.
                scannedText.delete(0, scannedText.length());
                scannedText.append(s.toString());
            }
        });
        int color = getResources().getColor(R.color.white);
        iv_scan.setColorFilter(color);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.ll_scan)
    public void scanClick() {
        toScanActivity();
    }

    /**
     * Uses the cached settings only when DynamicToolDataUtil.isGetSubscriptionSettings() is true
     * and the stored string passes StringUtil.isStringValid. Otherwise, or if reading the cache
     * throws first, it asks the presenter and shows a loading dialog that onGetSettings or
     * loadFailure closes.
     */
    private void loadSettings() {
        boolean needRequest = true;
        try {
            String settingsString = EntityManager.getSubscriptionSettingsEntityHelper().
                    getSubscriptionSettingsEntity(App.getUserInfo().getEmployee_code()).getSettingsString();
            if (DynamicToolDataUtil.isGetSubscriptionSettings() && StringUtil.isStringValid(settingsString)) {
                SubscriptionSettingsWrapper wrapper = JsonUtil.fromJson(settingsString, SubscriptionSettingsWrapper.class);
                if (wrapper != null) {
                    showSettings(wrapper);
                }
                // Cleared even when the JSON parses to null, so in that case no request is made
                // and no settings are shown.
                needRequest = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (needRequest) {
            presenter.getSettings();
            showLoadingDialog();
        }
    }

    /**
     * Rebuilds the settings area from scratch. Only items whose group is "订阅类型" become rows: a
     * title row with a switch, followed by a container of child switches that is visible only
     * while the parent switch is on.
     */
    private void showSettings(SubscriptionSettingsWrapper subscriptionSettingsWrapper) {
        ll_subscription_settings.removeAllViews();
        List<SubscriptionSettingsItem> items = subscriptionSettingsWrapper.getItems();
        if (items != null) {
            for (int j = 0; j<items.size();j++){
                final SubscribeRule rule = new SubscribeRule();
                final List<SubscribeRule> childRules = new ArrayList<>();
                SubscriptionSettingsItem item = items.get(j);
                if (item == null || !"订阅类型".equals(item.getGroup())){
                    continue;
                }

                LinearLayout parent = (LinearLayout) inflater.inflate(R.layout.view_child_subscription_settings_container, ll_subscription_settings, false);
                View parentTitle = inflater.inflate(R.layout.view_subscription_settings_parent, ll_subscription_settings, false);
                TextView tv_settings_name = parentTitle.findViewById(R.id.tv_settings_name);
                SwitchCompat s_parent_settings = parentTitle.findViewById(R.id.s_parent_settings);
                View divider = parentTitle.findViewById(R.id.v_settings_divider);
                // The divider shows when the previous item in the full list has at least one
                // child. For items [A with two children, B], B gets a divider and A does not. The
                // check reads items rather than the rows added, so a skipped previous item still
                // counts.
                if (j > 0 && (items.get(j-1)!=null && items.get(j-1).getChildren()!=null && items.get(j-1).getChildren().size()>0))
                    divider.setVisibility(View.VISIBLE);
                else
                    divider.setVisibility(View.GONE);
                tv_settings_name.setText(item.getName());
                // The starting state is set before the listener is attached, so it does not add
                // the rule here; the initial add happens at the end of the loop instead.
                s_parent_settings.setChecked(item.getFlag());
                rule.setCode(item.getCode());
                s_parent_settings.setTag(item.getId());
                s_parent_settings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            rules.add(rule);
                        } else {
                            rules.remove(rule);
                        }

                        parent.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    }
                });
                ll_subscription_settings.addView(parentTitle);

                final List<SubscriptionSettingsItem> sonItems = item.getChildren();
                if (sonItems != null && sonItems.size() > 0) {
                    for (SubscriptionSettingsItem son : sonItems) {
                        if (son != null) {
                            final SubscribeRule childRule = new SubscribeRule();
                            View settingsSON = inflater.inflate(R.layout.view_subscription_settings_son, parent, false);
                            TextView tv_son_name = settingsSON.findViewById(R.id.tv_settings_name);
                            Switch s_son_settings = settingsSON.findViewById(R.id.s_son_settings);
                            tv_son_name.setText(son.getName());
                            // As with the parent, the starting state is applied before the
                            // listener, and a child that starts on is added directly below.
                            s_son_settings.setChecked(son.getFlag());
                            childRule.setCode(son.getCode());
                            if (son.getFlag()!=null && son.getFlag()){
                                childRules.add(childRule);
                            }

                            s_son_settings.setTag(son.getId());
                            parent.addView(settingsSON);

                            s_son_settings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton childView, boolean isChecked) {
                                    if (isChecked) {
                                        childRules.add(childRule);
                                    } else {
                                        childRules.remove(childRule);
                                    }
                                }
                            });
                        }
                    }
                }

                ll_subscription_settings.addView(parent);
                parent.setVisibility(item.getFlag()?View.VISIBLE:View.GONE);

                // The rule receives the childRules list only after all children are processed.
                // Later child switch toggles edit that same local list.
                rule.setChildren(childRules);
                if (item.getFlag()!=null && item.getFlag()){
                    rules.add(rule);
                }
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    /**
     * Confirm is enabled only while the description passes StringUtil.isStringValid.
     */
    @OnTextChanged(value = R.id.et_description, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged(Editable s) {
        if (StringUtil.isStringValid(et_description.getText().toString()))
            btn_confirm.setEnabled(true);
        else
            btn_confirm.setEnabled(false);
    }

    @OnClick(R.id.btn_confirm)
    public void confirmAddSubscription() {
        waybills = Arrays.asList(scannedText.toString().split("\n"));
        // getWaybillNumbers re-reads the field and drops blank lines, so "A1\n\nB2\n" yields two
        // waybills.
        waybills = getWaybillNumbers();
        boolean filterSatisfy = true;
        // A single waybill failing StringUtil.isWaybillno blocks the whole request. An empty list
        // passes this loop unchanged.
        for (String wb : waybills) {
            if (!StringUtil.isWaybillno(wb)) {
                filterSatisfy = false;
            }
        }
        if (filterSatisfy) {
            onEvent(this, "新增订阅");
            presenter.addSubscription(rules, waybills, et_description.getText().toString());
            showLoadingDialog();
        } else {
            // Both buttons only dismiss the dialog; the user must edit the field and confirm
            // again.
            dialog = new AlertDialogSimple(this, "包含不合法运单号！", "取消", "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Splits the field on newlines and keeps only lines that pass StringUtil.isStringValid, so an
     * empty field yields an empty list.
     */
    private List<String> getWaybillNumbers() {
        String waybill = et_waybill.getText().toString();
        List<String> strings = new ArrayList<>();
        if (StringUtil.isStringValid(waybill)) {
            String[] wbs = waybill.split("\n");
            for (String wb : wbs) {
                if (StringUtil.isStringValid(wb))
                    strings.add(wb);
            }
        }
        return strings;
    }

    @Override
    public void onScanText(String scanText, String waybillType) {
        String txt_waybill = et_waybill.getText().toString();
        // The count is taken before adding. With nine entries present a tenth code is accepted;
        // with ten present an eleventh is refused.
        if (getWaybillNumbers().size() >= 10) {
            ToastUtil.showToastLonger(this, "一次性订阅单号不超过10个！");
            return;
        }
        if (StringUtil.isStringValid(txt_waybill)) {
            // A trailing newline already separates the entries, so only one newline follows the
            // new code; otherwise a separator is inserted first.
            if (txt_waybill.endsWith("\n")) {
                scannedText.append(scanText);
                et_waybill.setText(txt_waybill + scanText + "\n");
            } else {
                scannedText.append("\n" + scanText);
                et_waybill.setText(txt_waybill + "\n" + scanText + "\n");
            }
        } else {
            scannedText.append(scanText);
            et_waybill.setText(scanText + "\n");
        }
        // Moves the cursor to the end so typing continues after the last entry.
        et_waybill.setSelection(et_waybill.getText().length());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
            if (getWaybillNumbers().size() >= 10){
                ToastUtil.showToastLonger(this, "一次性订阅单号不超过10个！");
                return true;
            }else
                return false;
        }
        return false;
    }

    @Override
    public void onGetSettings(SubscriptionSettingsWrapper subscriptionSettingsWrapper) {
        closeLoadingDialog();
        if (subscriptionSettingsWrapper != null){
            showSettings(subscriptionSettingsWrapper);
        }
    }

    @Override
    public void onAddSubscription(String result) {
        super.onAddSubscription(result);
        // Only the exact result "订阅成功" posts SubscriptionMsgEvent, but the form is cleared
        // whatever the result.
        if (result.equals("订阅成功")){
            EventBus.getDefault().post(new SubscriptionMsgEvent());
        }
        closeLoadingDialog();
        et_description.setText("");
        et_waybill.setText("");
    }

    @Override
    public void loadFailure(String str) {
        super.loadFailure(str);
        closeLoadingDialog();
        ToastUtil.showToast(this, str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter after the base teardown.
        presenter.unsubscribe();
    }
}
