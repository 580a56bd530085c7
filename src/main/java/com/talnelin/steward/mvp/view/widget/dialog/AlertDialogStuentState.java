/*
 * Shows a dialog that cannot be cancelled, with a message, a confirm button and, depending on
 * alterFlag, a cancel button. Confirming opens ToolBridgeWebViewActivity with the stored url and
 * then dismisses the dialog. onCreate inflates the layout, then initViews looks up the views and
 * applies alterFlag, then setListeners wires the two buttons. setListeners must run after
 * initViews because it uses the fields initViews fills. alterFlag 1 shows both buttons, 3 hides
 * cancel, and 2 closes the dialog as soon as it is shown.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

public class AlertDialogStuentState extends AlertDialog implements View.OnClickListener {
    private AlertDialogSimpleOnClickListener listener;

    private TextView title;
    private TextView cancelButton;
    private TextView contentText;
    private TextView confirmButton;
    /**
     * Compared with int literals, so it is unboxed and must not be null.
     */
    private Integer alterFlag;
    private String alterMessage;
    private Context context;
    private String url;

    /**
     * @param context   上下文
     * @param alterFlag 1: 显示取消和确定按钮, 2: 关闭, 3: 只显示确定按钮
     * @param url       点击确定后打开的地址
     * @param alterMes  提示内容
     */
    public AlertDialogStuentState(Context context, Integer alterFlag, String url, String alterMes) {
        super(context);
        this.context = context;
        this.alterFlag = alterFlag;
        this.url = url;
        this.alterMessage = alterMes;
    }


    private void setListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.tv_title);
        cancelButton = (TextView) findViewById(R.id.tv_message_cancel);
        contentText = (TextView) findViewById(R.id.tv_content);
        // An empty or invalid message hides the content view entirely instead of leaving a blank
        // gap.
        if (!StringUtil.isStringValid(alterMessage)) {
            contentText.setVisibility(View.GONE);
        }
        contentText.setText(alterMessage);
        confirmButton = (TextView) findViewById(R.id.tv_message_confirm);


        // Values other than 1, 2 and 3 leave button visibility as the layout declares it.
        if (alterFlag == 1) {
            cancelButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
        } else if (alterFlag == 2) {
            this.dismiss();
        } else if (alterFlag == 3) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
        }


    }



    /**
     * Starts an ACTION_VIEW intent for the parsed Uri; any exception is caught and printed, so the
     * caller carries on.
     */
    private void openUrl(Context context, String urlString) {
        try {
            Uri uri = Uri.parse(urlString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 打开web
     */
    private void openWebActivity(Context context, String urlString, String itemName) {
        // Wraps the url in a ToolItem extra, using an empty string when it is invalid, and starts
        // the web activity; failures are caught and printed.
        try {
            Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
            ToolItem item = new ToolItem();
            item.setItemHtmlPushUrl(StringUtil.isStringValid(urlString) ? urlString : "");
            item.setItemName(StringUtil.isStringValid(itemName) ? itemName : "");
            item.setItemPushName("GetYtoSchool");
            item.setShowNavigationBar("Y");
            item.setItemName("圆课堂");
            intent.putExtra("navigate", "ORIGINAL");
            // putExtra with a bean requires ToolItem to be Serializable or Parcelable.
            intent.putExtra("toolItem", item);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message_cancel:
                this.dismiss();
                break;
            case R.id.tv_message_confirm:
                // openWebActivity swallows its own exceptions, so dismiss still runs even if the
                // activity cannot start.
                openWebActivity(context, url, "");
                this.dismiss();
                break;
        }
    }

    public interface AlertDialogSimpleOnClickListener {
        public abstract void onPositiveClick();

        public abstract void onNegativeClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_studentstate);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
        setListeners();
        // Neither an outside touch nor the back key closes the dialog; only a button or flag 2
        // does.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public void show() {
        super.show();
        // With flag 2 the dialog is created and shown, then closed at once.
        if (alterFlag == 2) {
            this.dismiss();
        }
    }
}
