/*
 * Shows a bottom-anchored dialog where the user toggles subscription rules for a list of waybill
 * numbers, types a description and submits them to a presenter. Callers must pass the settings,
 * waybill numbers and presenter through the setters before the view is built or confirmed:
 * onCreateView reads the settings, and the confirm click reads the other two. onCreateView builds
 * one parent switch per qualifying settings item, each with a collapsible container of child
 * switches. Switch listeners keep selectedRules and each rule's child list matching the switches,
 * and submitSubscription checks every waybill number before forwarding the selection.
 */
package com.talnelin.steward.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeRule;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.mvp.presenter.BaseSubscriptionPresenter;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SubscribeSettingsView extends DialogFragment {
    private SubscriptionSettingsWrapper settingsData;
    private int dialogWidth;
    private int dialogHeight;
    private List<String> waybillNos;
    private BaseSubscriptionPresenter presenter;
    //已选的订阅项
    private List<SubscribeRule> selectedRules = new ArrayList<>();
    private AlertDialogSimple alertDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);		//无标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));	//背景白色
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);			//动画
        View view=inflater.inflate(R.layout.view_subscription_settings, container, false);
        LinearLayout llParent = (LinearLayout) view.findViewById(R.id.ll_subscription_settings);
        final EditText descriptionEdit = (EditText) view.findViewById(R.id.et_description);
        final Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);

        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button follows whatever StringUtil.isStringValid accepts, so an
                // empty description keeps submission blocked.
                if (StringUtil.isStringValid(descriptionEdit.getText().toString())) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });

        // Clears the container first so only the rows built below appear in it.
        llParent.removeAllViews();
        List<SubscriptionSettingsItem> subscriptionSettings = null;
        if (settingsData != null) {
            subscriptionSettings = settingsData.getItems();
        }
        if (subscriptionSettings != null) {
            for (int parentIndex = 0; parentIndex < subscriptionSettings.size(); parentIndex++) {
                // Each qualifying item gets its own rule and child list, captured by that item's
                // listeners, so toggling one parent never touches another item's state.
                final SubscribeRule rule = new SubscribeRule();
                final List<SubscribeRule> childRules = new ArrayList<>();
                final SubscriptionSettingsItem item = subscriptionSettings.get(parentIndex);
                // Items of any other group, and null items, get no row, but they still advance
                // parentIndex.
                if (item != null && "订阅类型".equals(item.getGroup())) {
                    final LinearLayout childContainer = (LinearLayout) inflater.inflate(R.layout.view_child_subscription_settings_container, llParent, false);
                    View parentView = inflater.inflate(R.layout.view_subscription_settings_parent, llParent, false);
                    TextView tvName = (TextView) parentView.findViewById(R.id.tv_settings_name);
                    SwitchCompat switcher = (SwitchCompat) parentView.findViewById(R.id.s_parent_settings);
                    View divider = parentView.findViewById(R.id.v_settings_divider);
                    // The divider appears only when the raw previous list entry has at least one
                    // child, even if that entry was skipped. Example: item 0 is never given a
                    // divider; item 2 gets one when item 1 has 3 children.
                    if (parentIndex > 0) {
                        if (subscriptionSettings.get(parentIndex - 1) != null
                                && subscriptionSettings.get(parentIndex - 1).getChildren() != null
                                && subscriptionSettings.get(parentIndex - 1).getChildren().size() > 0) {
                            divider.setVisibility(View.VISIBLE);
                        } else {
                            divider.setVisibility(View.GONE);
                        }
                    } else {
                        divider.setVisibility(View.GONE);
                    }

                    tvName.setText(item.getName());
                    switcher.setChecked(item.getFlag());
                    rule.setCode(item.getCode());
                    switcher.setTag(item.getId());
                    // The listener is attached after setChecked, so the initial state does not
                    // fire it; initially-on items are added to selectedRules separately below.
                    switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedRules.add(rule);
                            } else {
                                selectedRules.remove(rule);
                            }
                            // Turning a parent off hides its children but leaves childRules
                            // unchanged, so they return as they were when it is turned back on.
                            childContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    });
                    llParent.addView(parentView);

                    List<SubscriptionSettingsItem> sonItems = item.getChildren();
                    if (sonItems != null && sonItems.size() > 0) {
                        for (SubscriptionSettingsItem sonItem : sonItems) {
                            if (sonItem != null) {
                                final SubscribeRule sonRule = new SubscribeRule();
                                View childView = inflater.inflate(R.layout.view_subscription_settings_son, childContainer, false);
                                TextView sonTvName = (TextView) childView.findViewById(R.id.tv_settings_name);
                                Switch sonSwitcher = (Switch) childView.findViewById(R.id.s_son_settings);
                                sonTvName.setText(sonItem.getName());
                                sonSwitcher.setChecked(sonItem.getFlag());
                                sonRule.setCode(sonItem.getCode());
                                // The flag is null-checked before unboxing here, so a null flag
                                // just leaves the child unselected.
                                if (sonItem.getFlag() != null && sonItem.getFlag()) {
                                    childRules.add(sonRule);
                                }
                                sonSwitcher.setTag(sonItem.getId());
                                childContainer.addView(childView);
                                // As with the parent, the listener is attached after the initial
                                // setChecked, so a child starts in childRules only through the
                                // flag check above.
                                sonSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            childRules.add(sonRule);
                                        } else {
                                            childRules.remove(sonRule);
                                        }
                                    }
                                });
                            }
                        }
                    }
                    llParent.addView(childContainer);
                    // The container starts expanded only for items whose flag is on, matching the
                    // parent switch's starting state.
                    childContainer.setVisibility(item.getFlag() ? View.VISIBLE : View.GONE);
                    // Son listeners keep editing this same childRules list after it is handed to
                    // the rule.
                    rule.setChildren(childRules);
                    if (item.getFlag() != null && item.getFlag()) {
                        selectedRules.add(rule);
                    }
                }
            }
        }

        confirmButton.setOnClickListener(view1 -> submitSubscription(descriptionEdit, view1));
        return view;
    }

    /**
     * Does nothing without a presenter. Every waybill number is checked, and one bad entry blocks
     * the whole submission; an empty list passes and is submitted.
     */
    private void submitSubscription(EditText descriptionEdit, View view) {
        if (presenter != null) {
            boolean validWaybillNos = true;
            for (String waybillNo : waybillNos) {
                if (!StringUtil.isWaybillno(waybillNo)) {
                    validWaybillNos = false;
                }
            }
            if (validWaybillNos) {
                // Records an analytics event with the Umeng agent just before the presenter call.
                MobclickAgent.onEvent(getActivity(), "新增订阅");
                presenter.addSubscription(selectedRules, waybillNos, descriptionEdit.getText().toString());
            } else {
                // Both alert buttons only dismiss the alert, so the dialog stays open with its
                // selection kept for another try.
                alertDialog = new AlertDialogSimple(getActivity(), "包含不合法运单号！", "取消", "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done here rather than in onCreateView because the dialog window gets its
        // layout once shown. Example: a 1080 by 2340 screen gives a 1080 by 1170 dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 设置宽度
        dialogWidth = dm.widthPixels;
        dialogHeight = dm.heightPixels / 2;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // With full width, BOTTOM places the dialog on the lower half of the screen.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }
    @Override
    public void onStop() {
        // Sets the disappear animation on the root view before the fragment stops.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setBaseSubscriptionPresenter(BaseSubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    public void setSettingsData(SubscriptionSettingsWrapper settingsData) {
        this.settingsData = settingsData;
    }

    public void setWaybillNos(List<String> waybillNos) {
        this.waybillNos = waybillNos;
    }
}
