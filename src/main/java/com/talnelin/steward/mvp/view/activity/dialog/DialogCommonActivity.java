/*
 * Shows a general dialog-styled activity with an optional title, optional content, an optional
 * cancel button and a confirm button. The two static launchers copy the strings into the intent;
 * the second also sets whether back is blocked. onCreate hides the title, content or cancel parts
 * that have no text and wires both buttons. A listener stored in a static field before launch
 * decides what the buttons do. If no listener is set, each button just closes the dialog, and
 * onDestroy clears the field.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;

/**
 * 通用dialog
 */
public class DialogCommonActivity extends Activity{

    private TextView cancelView;
    private TextView titleView;
    private TextView confirmView;
    private TextView contentView;
    private LinearLayout titleLayout;
    private String title;
    private String content;
    private String cancel;
    private String confirm;

    /**
     * Never assigned in the code shown.
     */
    private Context context;

    // 屏蔽返回键
    private boolean noReturn = false;

    /**
     * Static, so it must be set before the activity starts, and any open instance sees the same
     * listener until onDestroy clears it.
     */
    public static DialogCommonActivity.OnClickListener dialogCommonActivityclickListener;

    public static void setClickListener(OnClickListener clickListener) {
        dialogCommonActivityclickListener = clickListener;
    }

    /**
     * 显示通用dialog
     * @param context
     * @param title
     *              dialog标题
     */
    public static void toDialogCommonActivity(Context context,
                                              String title,
                                              String content,
                                              String cancel,
                                              String confirm) {
        // With no context the application context is used, and starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context != null ? context : App.getContext(), DialogCommonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("cancel", cancel);
        intent.putExtra("confirm", confirm);
        if(context == null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }else {
            // A service or application context also needs a new task; an activity context starts
            // the dialog in its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void toDialogCommonActivity(Context context,
                                              String title,
                                              String content,
                                              String cancel,
                                              String confirm,
                                              boolean isNoReturn) {
        Intent intent = new Intent(context != null ? context : App.getContext(), DialogCommonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("cancel", cancel);
        intent.putExtra("confirm", confirm);
        // The only difference from the launcher above is this flag; without it onCreate reads the
        // default false.
        intent.putExtra("isNoReturn", isNoReturn);
        if(context == null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // When noReturn is set the back press is ignored, so only the buttons can close the
        // dialog.
        if (!noReturn){
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_common);

        if (getIntent() != null){
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            cancel = getIntent().getStringExtra("cancel");
            confirm = getIntent().getStringExtra("confirm");
            noReturn = getIntent().getBooleanExtra("isNoReturn", false);
        }
        titleView = findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.ll_title);
        // Null and empty titles both hide the whole title row, not just the text.
        if(TextUtils.isEmpty(title)){
            titleLayout.setVisibility(View.GONE);
        }else {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        cancelView = findViewById(R.id.tv_cancel);
        contentView = findViewById(R.id.tv_content);
        if (!StringUtil.isStringValid(content)){
            contentView.setVisibility(View.GONE);
        }else {
            contentView.setText(content);
        }
        if (!StringUtil.isStringValid(cancel)){
            cancelView.setVisibility(View.GONE);
        }else {
            cancelView.setText(cancel);
        }

        // The confirm text is set unconditionally, so the confirm button stays visible even
        // without a label.
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setText(confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set it replaces finish(); the activity then stays open unless
                // the listener closes it.
                if(dialogCommonActivityclickListener != null){
                    dialogCommonActivityclickListener.onNegativeClick();
                }else {
                    DialogCommonActivity.this.finish();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogCommonActivityclickListener != null){
                    dialogCommonActivityclickListener.onPositiveClick();
                }else {
                    DialogCommonActivity.this.finish();
                }
            }
        });
    }

    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static field here stops the next dialog from reusing this listener and
        // stops the field from keeping it alive.
        if(dialogCommonActivityclickListener != null){
            dialogCommonActivityclickListener = null;
        }
    }
}
