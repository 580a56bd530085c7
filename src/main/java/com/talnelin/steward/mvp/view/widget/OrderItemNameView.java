/*
 * Shows a full-width dialog at the bottom of the screen where the user picks an item category or
 * types a custom item name. Each choice goes out as an ItemNameEvent on the default EventBus.
 * Calling setName before the view is created preselects a matching radio button, and later radio
 * picks overwrite that same field. Picking one of the four fixed categories posts the event and
 * closes the dialog at once. The others option posts its label, unlocks the text field and leaves
 * the dialog open, so the confirm button can post the text the user types.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.ItemNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 物品名称选择对话框
 */
public class OrderItemNameView extends DialogFragment {
    /**
     * May be null when the view is created; the switch below then preselects the others option. A
     * category pick overwrites it.
     */
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //显示Fragment无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //将Fragment的背景显示为白色（不然默认出来的是半透明的黑）
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //加载Fragment进入和退出的动画样式
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);

        View view = inflater.inflate(R.layout.view_item_name, container, false);

        XRadioGroup rgItemName = (XRadioGroup) view.findViewById(R.id.rg_item_name);
        RadioButton rbElectronics = (RadioButton) view.findViewById(R.id.rb_electronics);
        RadioButton rbCloth = (RadioButton) view.findViewById(R.id.rb_cloth);
        RadioButton rbFood = (RadioButton) view.findViewById(R.id.rb_food);
        RadioButton rbFile = (RadioButton) view.findViewById(R.id.rb_file);
        RadioButton rbOthers = (RadioButton) view.findViewById(R.id.rb_others);
        final EditText etItemName = (EditText) view.findViewById(R.id.et_item_name);
        // setSelection runs only when StringUtil.isStringValid accepts the name, and it puts the
        // cursor after the last character. name.length() is reached only after that check.
        etItemName.setText(name);
        if (StringUtil.isStringValid(name)) {
            etItemName.setSelection(name.length());
        }
        // The field starts locked against focus. Only the others branches unlock it, so the user
        // can type only while others is selected.
        etItemName.setFocusable(false);
        etItemName.setFocusableInTouchMode(false);

        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        // A null name is mapped to an empty string because switching on a null String throws
        // NullPointerException, and it then falls to default. Any name that is none of the four
        // categories also selects others and leaves the text editable, for example a custom name
        // entered earlier.
        switch (name == null ? "" : name) {
            case "电子产品":
                rbElectronics.setChecked(true);
                break;

            case "服饰鞋帽":
                rbCloth.setChecked(true);
                break;

            case "食品":
                rbFood.setChecked(true);
                break;

            case "文件":
                rbFile.setChecked(true);
                break;

            default:
                rbOthers.setChecked(true);
                etItemName.setFocusableInTouchMode(true);
                etItemName.setFocusable(true);
                break;
        }

        // The listener is registered after the preselection above, so the setChecked calls there
        // neither post an event nor dismiss the dialog.
        rgItemName.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup xRadioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_electronics:
                        name = "电子产品";
                        etItemName.setFocusable(false);
                        etItemName.setFocusableInTouchMode(false);
                        break;

                    case R.id.rb_cloth:
                        name = "服饰鞋帽";
                        etItemName.setFocusable(false);
                        etItemName.setFocusableInTouchMode(false);
                        break;

                    case R.id.rb_food:
                        name = "食品";
                        etItemName.setFocusable(false);
                        etItemName.setFocusableInTouchMode(false);
                        break;

                    case R.id.rb_file:
                        name = "文件";
                        etItemName.setFocusable(false);
                        etItemName.setFocusableInTouchMode(false);
                        break;

                    case R.id.rb_others:
                        name = "其他";
                        etItemName.setFocusableInTouchMode(true);
                        etItemName.setFocusable(true);
                        // The others label is written into the field and posted like a category.
                        // The focus request lets the user overwrite the label right away.
                        etItemName.requestFocus();
                        break;
                }
                // This runs for every checked id. An id that matches no case leaves name
                // unchanged, and that name is still written to the field and posted again.
                etItemName.setText(name);
                if (StringUtil.isStringValid(name)) {
                    etItemName.setSelection(name.length());
                }
                EventBus.getDefault().post(new ItemNameEvent(name));
                // The dialog stays open while the name is the others label, so the confirm button
                // must close it.
                if (StringUtil.isStringValid(name) && !name.equals("其他")) {
                    dismiss();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm posts the field's current text, so a name typed after picking others
                // replaces the label. Text rejected by StringUtil posts nothing, but the dialog is
                // dismissed either way.
                String itemName = etItemName.getText().toString();
                if (StringUtil.isStringValid(itemName)) {
                    EventBus.getDefault().post(new ItemNameEvent(itemName));
                }
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        // DialogFragment.onStart shows the dialog, so the window size and gravity below are
        // applied only after that call.
        super.onStart();
        //将底部的Fragment布满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高用
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置的是Fragment的宽、高
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        //获取window的LayoutParams
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        //设置从底部弹出
        wl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        //应用window属性
        getDialog().getWindow().setAttributes(wl);
    }

    @Override
    public void onStop() {
        //设置退出动画
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    /**
     * This takes effect only when called before onCreateView, which reads name to fill the field
     * and choose the checked button.
     */
    public void setName(String name) {
        this.name = name;
    }
}
