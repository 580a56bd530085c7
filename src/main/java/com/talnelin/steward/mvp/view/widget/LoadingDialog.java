/*
 * Builds a loading dialog with the MyDialogStyle theme, an animated progress drawable and an
 * optional message. The Builder setters return the builder so they can be chained. create()
 * applies the collected options to a newly inflated layout, and each call gives a new dialog.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnelin.steward.R;

public class LoadingDialog extends Dialog{
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * By default the message is shown, and neither the back key nor a touch outside cancels the
     * dialog.
     */
    public static class Builder {
        private Context context;
        private boolean showMessage = true;
        private boolean cancelable = false;
        private boolean cancelOutside = false;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // 得到加载view
            View v = inflater.inflate(R.layout.view_loading_dialog, null);
            LoadingDialog loadingDialog = new LoadingDialog(context,R.style.MyDialogStyle);// 创建自定义样式dialog
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
            progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progress_anim));
            TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
            // With showMessage on, the text view shows whatever setMessage stored; with it off,
            // the view is GONE and takes no space.
            if(showMessage) {
                tipTextView.setText(message);// 设置加载信息
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(v);// 设置布局
            // Both flags are applied at create time, so later builder calls do not change a dialog
            // already built.
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(cancelOutside);
            return loadingDialog;
        }

        public Builder setCancelOutside(boolean isCancelOutside){
            this.cancelOutside = isCancelOutside;
            return this;
        }

        public Builder setCancelable(boolean isCancelable){
            this.cancelable = isCancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage){
            this.showMessage = isShowMessage;
            return this;
        }
    }
}
