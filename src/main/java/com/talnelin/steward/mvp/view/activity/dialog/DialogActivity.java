/*
 * Shows a dialog-styled activity whose title and button labels come from a DialogEntity passed as
 * a Parcelable extra. Pressing confirm first calls any registered ConfirmListener. It then acts on
 * the entity's action code: 1 clears preferences, stops the chat service and opens login; 2
 * closes; 3 marks the employee disconnected, stops the service and closes. The back key is
 * swallowed, so the dialog is left through confirm.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.DialogEntity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.util.SharedPreferencesUtil;

public class DialogActivity extends BaseActivity implements View.OnClickListener {

    public static String GET_DIALOG_ENTITY =  "get_dialog_entity";

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_comfirm)
    public TextView tv_comfirm;

    private DialogEntity dialogEntity;

    private String title = "";
    private String cancelText = "";
    private String confirmText = "";


    private int action;
    /**
     * Only set through setConfirmListener; when it is null, confirm runs just the action branch.
     */
    private ConfirmListener confirmListener;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void toDialogActivity(Context context,DialogEntity dialogEntity){
        Intent intent = new Intent(context,DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GET_DIALOG_ENTITY, dialogEntity);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the action. Action 1 does not call finish(). Any code other
        // than 1 to 3 runs the listener alone.
        if (v.getId() == R.id.tv_comfirm){
            if (confirmListener != null) confirmListener.onConfirm();
            if (action == 1){
                SharedPreferencesUtil.cleanAll();
                ChattingService.stopChatingService(mContext);
                LoginActivity.toLoginActivity(mContext);
            } else if (action == 2){
                finish();
            } else if (action == 3) {
                SharedPreferencesUtil.setParam("EmployeeStatus", "disconnect");
                ChattingService.stopChatingService(this);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling super, so back does not close the
        // dialog; every other key goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){

        } else {
            return super.onKeyDown(keyCode,event);
        }
        return false;
    }
    @Override
    public void onViewCreated() {
        // Reads the entity stored under GET_DIALOG_ENTITY by toDialogActivity.
        dialogEntity = this.getIntent().getExtras().getParcelable(GET_DIALOG_ENTITY);

        if (dialogEntity != null){

            title = dialogEntity.getTitle();
            cancelText = dialogEntity.getCancel();
            confirmText = dialogEntity.getComfirm();
            action = dialogEntity.getAction();

            tv_title.setText(title);
            tv_cancel.setText(cancelText);
            tv_comfirm.setText(confirmText);

            tv_cancel.setOnClickListener(this);
            tv_comfirm.setOnClickListener(this);
            // The cancel label is hidden in either branch, so only the confirm button is shown.
            if (action == 1){
                tv_cancel.setVisibility(View.GONE);
            } else {
                tv_cancel.setVisibility(View.GONE);
            }



        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dialog;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
