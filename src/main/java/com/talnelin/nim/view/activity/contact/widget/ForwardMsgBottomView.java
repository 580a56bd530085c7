/*
 * Drives the bottom bar of a multi-select forward screen: it shows how many people and groups are
 * selected and, on confirm, opens a forward dialog and returns the picks to the caller. The
 * selection lives in two static lists on SelectRecentContactActivity, which this class only reads
 * and finally clears. The constructor finds the views and paints the current counts. Pressing the
 * commit button builds the dialog from copies of those lists. Confirming in the dialog sets the
 * activity result, finishes the activity and empties the shared lists.
 */
package com.talnelin.nim.view.activity.contact.widget;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;
import com.talnelin.nim.view.widget.dialog.BaseDialog;
import com.talnelin.nim.view.widget.dialog.TransferMsgDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发消息底部视图
 */
public class ForwardMsgBottomView {
    /**
     * Host screen, used to read string resources, to set the result and to finish once the forward
     * is confirmed.
     */
    private FragmentActivity activity;
    private View bottomView;
    public AppCompatTextView tvItem;
    public AppCompatTextView tvSelectNum;
    public AppCompatButton btnSelectCommit;

    /**
     * Message handed unchanged to the dialog in transferMsgMultipleDialog.
     */
    private IMMessage forwardMessage;


    public ForwardMsgBottomView(FragmentActivity activity, View bottomView, IMMessage imMessage) {
        this.activity = activity;
        this.bottomView = bottomView;
        this.forwardMessage = imMessage;
        initView();
    }

    private void initView() {
        tvItem = bottomView.findViewById(R.id.tv_item);
        tvSelectNum = bottomView.findViewById(R.id.tv_select_num);
        btnSelectCommit = bottomView.findViewById(R.id.btn_select_commit);
        // Sets the zero count first, because bindDataToView returns without touching the button
        // while either shared list is still null.
        btnSelectCommit.setText(activity.getResources().getString(R.string.common_confirm) + "(0/" + 10 + ")");
        tvItem.setOnClickListener(onClickListener);
        tvSelectNum.setOnClickListener(onClickListener);
        btnSelectCommit.setOnClickListener(onClickListener);
        bindDataToView();
    }

    public void bindDataToView() {
        // Reads the shared lists fresh on every call, so calling it again refreshes both labels to
        // the current selection.
        if (null == SelectRecentContactActivity.selectP2PIds || null == SelectRecentContactActivity.selectTeamIds) {
            return;
        }
        // Picks the label by which lists are non-empty, e.g. 2 users and 1 group give "2人，1个群组", 2
        // users only give "2人", and nothing selected clears the text.
        if (SelectRecentContactActivity.selectP2PIds.size() > 0 && SelectRecentContactActivity.selectTeamIds.size() > 0) {
            tvSelectNum.setText(SelectRecentContactActivity.selectP2PIds.size() + "人，" + SelectRecentContactActivity.selectTeamIds.size() + "个群组");
        } else if (SelectRecentContactActivity.selectP2PIds.size() > 0) {
            tvSelectNum.setText(SelectRecentContactActivity.selectP2PIds.size() + "人");
        } else if (SelectRecentContactActivity.selectTeamIds.size() > 0) {
            tvSelectNum.setText(SelectRecentContactActivity.selectTeamIds.size() + "个群组");
        } else {
            tvSelectNum.setText("");
        }

        // Counts users and groups together, e.g. 2 + 1 gives the confirm text followed by
        // "(3/10)"; the 10 is only displayed here and is not checked.
        int selectedSize = SelectRecentContactActivity.selectP2PIds.size() + SelectRecentContactActivity.selectTeamIds.size();
        btnSelectCommit.setText(activity.getResources().getString(R.string.common_confirm) + "(" + selectedSize + "/" + 10 + ")");
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the commit button leads anywhere; the item and count labels are wired to the
            // listener but their branches do nothing.
            int id = v.getId();
            if (id == R.id.tv_item) {

            } else if (id == R.id.tv_select_num) {

            } else if (id == R.id.btn_select_commit) {
                transferMsgMultipleDialog();
            }
        }
    };


    public void selectResult(ArrayList<String> papIDs, ArrayList<String> teamIDs) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_PARAMETER_MULTIPLE", true);
        intent.putStringArrayListExtra("RESULT_DATA_P2P_ID_LIST", papIDs);
        intent.putStringArrayListExtra("RESULT_DATA_TEAM_ID_LIST", teamIDs);
        // The result carries a multiple flag plus separate user and team id lists under the keys
        // the caller reads.
        activity.setResult(activity.RESULT_OK, intent);
        activity.finish();

        // Clearing happens after the result is built, and the lists in the intent are separate
        // copies made in transferMsgMultipleDialog, so they are not emptied by this.
        if (null != SelectRecentContactActivity.selectP2PIds) {
            SelectRecentContactActivity.selectP2PIds.clear();
        }
        if (null != SelectRecentContactActivity.selectTeamIds) {
            SelectRecentContactActivity.selectTeamIds.clear();
        }
    }

    public void transferMsgMultipleDialog() {
        // Copies the ids into new lists so the result survives selectResult clearing the shared
        // lists, and builds the dialog entries with every user first, then every team, each looked
        // up through the provider by id.
        ArrayList<String> papIDs = new ArrayList<>();
        ArrayList<String> teamIDs = new ArrayList<>();
        List<Object> multipleData = new ArrayList<>();
        if (null != SelectRecentContactActivity.selectP2PIds && SelectRecentContactActivity.selectP2PIds.size() > 0) {
            for (String s : SelectRecentContactActivity.selectP2PIds) {
                papIDs.add(s);
                multipleData.add(NimUIKit.getUserInfoProvider().getUserInfo(s));
            }
        }
        if (null != SelectRecentContactActivity.selectTeamIds && SelectRecentContactActivity.selectTeamIds.size() > 0) {
            for (String s : SelectRecentContactActivity.selectTeamIds) {
                teamIDs.add(s);
                multipleData.add(NimUIKit.getTeamProvider().getTeamById(s));
            }
        }

        // Auto-dismiss is off, so cancel closes the dialog explicitly, while confirm leaves it
        // open and finishes the activity instead.
        new TransferMsgDialog.Builder(activity)
                .setAutoDismiss(false)
                .setMultipleData(multipleData, forwardMessage)
                .setListener(new TransferMsgDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        selectResult(papIDs, teamIDs);
                    }

                }).show();
    }
}
