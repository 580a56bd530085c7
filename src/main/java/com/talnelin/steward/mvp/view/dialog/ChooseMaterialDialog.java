/*
 * Collects a quantity and a remark for one material item and writes them straight into the
 * SubscribeMatItemDto passed to the constructor. Text watchers on the two edit fields keep the
 * DTO's spec quantity, total quantity and memo in step with every keystroke. Three preset radio
 * buttons only write into the quantity field, so their values go through the same watcher. Confirm
 * hands that same DTO to the listener only when its quantity is positive and a listener is set, so
 * setChooseMaterialListener must be called before the user confirms.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

public class ChooseMaterialDialog extends Dialog implements View.OnClickListener {

    /**
     * Edited in place by the watchers; the listener later receives this same reference, so the
     * caller's object already holds the edits.
     */
    private SubscribeMatItemDto subscribeDto;
    private ChooseMaterialListener listener;
    private EditText numEdit;
    private EditText remarkEdit;

    public ChooseMaterialDialog(Context context, SubscribeMatItemDto subscribeMatItemDto) {
        super(context);
        subscribeDto = subscribeMatItemDto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_buy_material_info);
        // Touching outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        numEdit = findViewById(R.id.et_num);
        remarkEdit = findViewById(R.id.et_remark);
        // With a null DTO no watchers or radio listeners are attached, and confirm always falls
        // through to the toast branch.
        if (subscribeDto != null) {
            ((TextView) findViewById(R.id.tv_material_name)).setText(subscribeDto.getMaterialName());
            ((TextView) findViewById(R.id.tv_material_spec)).setText(subscribeDto.getMaterialSpec());
            numEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String numStr = s.toString();
                    // An empty field updates nothing, so the DTO keeps whatever quantity it last
                    // held.
                    if (StringUtil.isStringValid(numStr)) {
                        // Moves the caret to the end after every change, including the
                        // programmatic setText calls from the clamp below and the radio buttons.
                        numEdit.setSelection(numStr.length());
                        // Over 1000 shows an alert and rewrites the field to "1000"; that setText
                        // re-enters this watcher, where 1000 passes and is stored. Example: typing
                        // 1500 gives the alert, then spec quantity "1000" and qty 1000 × unitQty.
                        if (StringUtil.str2Int(numStr) > 1000) {
                            AlertDialogSimple alertDialogSimple = new AlertDialogSimple(getContext(), "数量不能大于1000");
                            alertDialogSimple.setCanceledOnTouchOutside(false);
                            alertDialogSimple.show();
                            numEdit.setText("1000");
                        } else {
                            subscribeDto.setSubscribeSpecQty(numStr);
                            // Total quantity is spec quantity times units per spec, e.g. 5 entered
                            // with unitQty 12 stores qty 60.
                            subscribeDto.setQty(StringUtil.str2Int(subscribeDto.getSubscribeSpecQty()) * subscribeDto.getUnitQty().intValue());
                        }
                    }
                }
            });

            remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String memo = s.toString();
                    // Stored unconditionally, so clearing the remark overwrites the memo with an
                    // empty string.
                    subscribeDto.setMemo(memo);
                }
            });

            ((RadioButton) findViewById(R.id.rb_2)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the checked transition acts; the unchecked callback from the previously
                    // selected button is ignored.
                    if (isChecked) numEdit.setText("2");
                }
            });

            ((RadioButton) findViewById(R.id.rb_5)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) numEdit.setText("5");
                }
            });

            ((RadioButton) findViewById(R.id.rb_10)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) numEdit.setText("10");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm requires a non-null DTO whose total quantity is above zero; without a
                // listener nothing happens and the dialog stays open.
                if (subscribeDto != null && subscribeDto.getQty() != null && subscribeDto.getQty() > 0) {
                    if (listener != null) {
                        listener.onChoosedMaterial(subscribeDto);
                        dismiss();
                    }
                } else {
                    // Shown when no positive quantity has been entered.
                    ToastUtil.showToast(getContext(), "请输入数量");
                }

                break;
        }
    }

    public void setChooseMaterialListener(ChooseMaterialListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the edited DTO when confirm succeeds.
     */
    public interface ChooseMaterialListener {
        void onChoosedMaterial(SubscribeMatItemDto subscribeDto);
    }

}
