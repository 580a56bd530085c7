/*
 * Builds the app-update prompt dialog. A chained Builder collects the title, message, icon, an
 * optional custom content view, and button labels with listeners. create then inflates the
 * app_update layout and fills it in. Parts left unset are hidden rather than shown empty. Each
 * button click is passed to its listener with the dialog and the standard button id, and then the
 * dialog is dismissed.
 */
package com.talnelin.pda.update.managers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.steward.update.R;

/**
 * All layout work happens in Builder.create; the constructors only pass the theme or the cancel
 * settings on to Dialog.
 */
public class AppUpdateDialog extends Dialog {

    /**
     * 自定义提示对话框类
     *
     */
    public AppUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppUpdateDialog(Context context) {
        super(context);
    }

    public AppUpdateDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds settings until create is called. Every setter returns the same Builder so calls can be
     * chained, and no view is touched before create.
     */
    public static class Builder {
        /**
         * Used for resource lookups by the int setters and for the inflater and the dialog in
         * create.
         */
        private Context context;
        private String dialogTitle;
        /**
         * Shown only when no message text is set; see create.
         */
        private View contentView;
        private String dialogContent;
        private String dialogUpdateTime;
        private Drawable dialogContent_img;
        private String positiveButtonText;
        private String negativeButtonText;
        private String thirdButtonText;

        private DialogInterface.OnClickListener positiveButtonOnClickListener;
        private DialogInterface.OnClickListener negativeButtonOnClickListener;
        private DialogInterface.OnClickListener thirdButtonOnClickListener;
        private View third_divide_line;

        /**
         * 自定义提示对话框构造器
         *
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置显示的title内容
         *
         * @param dialogTitle 标题
         */
        public Builder setTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        /**
         * 设置显示的提示信息之前的内容，图标
         *
         * @param dialogContent_img 图片
         */
        public Builder setContentIcon(Drawable dialogContent_img) {
            this.dialogContent_img = dialogContent_img;
            return this;
        }

        /**
         * 设置显示的提示信息之前的内容，图标
         *
         * @param dialogContent_img 图片的资源id
         */
        public Builder setContentIcon(int dialogContent_img) {
            // Resolves the resource id right away through the builder's context. create later sets
            // the drawable as the icon view's background.
            this.dialogContent_img = context.getResources().getDrawable(dialogContent_img);
            return this;
        }

        /**
         * 设置显示的提示内容
         *
         * @param dialogContent 提示信息
         */
        public Builder setMessage(String dialogContent) {
            this.dialogContent = dialogContent;
            return this;
        }

        /**
         * 设置显示的提示标题时间信息
         *
         * @param update_time 更新时间
         */
        public Builder setUpdateTime(String update_time) {
            this.dialogUpdateTime = update_time;
            return this;
        }

        /**
         * 设置显示的提示内容
         *
         * @param dialogContent 提示信息，字符串资源id
         */
        public Builder setMessage(int dialogContent) {
            // getText returns a CharSequence. This cast, and the matching ones in the other int
            // setters, holds only for plain string resources; styled text is not a String.
            this.dialogContent = (String) context
                    .getText(dialogContent);
            return this;
        }

        /**
         * 设置显示的title内容
         *
         * @param dialogTitle 标题，字符串资源id
         */
        public Builder setTitle(int dialogTitle) {
            this.dialogTitle = (String) context.getText(dialogTitle);
            return this;
        }

        /**
         * 设置显示的自定义View
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The listener may be null. The button then shows its text, but create attaches no
            // click handler, so clicking it does nothing, not even dismiss.
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonOnClickListener = listener;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonOnClickListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The same null-listener rule as the positive button applies: a label with no listener
            // gives a button that does nothing when clicked.
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonOnClickListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonOnClickListener = listener;
            return this;
        }

        /**
         * 设置第三个按钮
         */
        public Builder setThirdButton(String thirdButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.thirdButtonText = thirdButtonText;
            this.thirdButtonOnClickListener = listener;
            return this;
        }

        /**
         * 设置第三个按钮
         */
        public Builder setThirdButton(int thirdButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.thirdButtonText = (String) context.getText(thirdButtonText);
            this.thirdButtonOnClickListener = listener;
            return this;
        }


        /**
         * 根据属性进行进行初始化对话框
         */
        @SuppressLint("InflateParams")
        public AppUpdateDialog create() {

            // The inflater comes from the builder's context, so the layout is inflated with that
            // context's theme and resources.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The AlertDialogAppUpdate style comes from the update module's resources.
            final AppUpdateDialog dialog = new AppUpdateDialog(context, R.style.AlertDialogAppUpdate);

            // 这里默认使用的是自定义的对话框布局
            View layout = inflater.inflate(R.layout.app_update, null);
            // Adds the inflated layout to the window at full width and wrapped height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null title hides the title view; an empty string keeps it visible but blank.
            if (dialogTitle != null) {
                ((TextView) layout.findViewById(R.id.dialog_title))
                        .setText(dialogTitle);
            } else
                ((TextView) layout.findViewById(R.id.dialog_title))
                        .setVisibility(View.GONE);

            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.dialog_confirm_tv))
                        .setText(positiveButtonText);
                // Wired only when a listener exists. The wrapper passes -1, the value of
                // DialogInterface.BUTTON_POSITIVE, and then dismisses, so listeners do not have to
                // close the dialog themselves.
                if (positiveButtonOnClickListener != null) {
                    ((LinearLayout) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonOnClickListener.onClick(
                                            dialog, -1);
                                    dialog.dismiss();
                                }
                            });
                }
            } else{
                // With no positive text, both the view with id fff and the positive button are
                // hidden.
                layout.findViewById(R.id.fff).setVisibility(View.GONE);
                // 如果不想显示确定按钮
                ((LinearLayout) layout.findViewById(R.id.positiveButton))
                        .setVisibility(View.GONE);
            }

            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.dialog_cancel_tv))
                        .setText(negativeButtonText);
                // -2 is DialogInterface.BUTTON_NEGATIVE. As with the positive button, the dialog
                // is dismissed after the listener returns.
                if (negativeButtonOnClickListener != null) {
                    ((LinearLayout) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonOnClickListener.onClick(
                                            dialog, -2);
                                    dialog.dismiss();
                                }
                            });
                }
            } else{
                // 如果不想显示取消按钮
                ((LinearLayout) layout.findViewById(R.id.negativeButton))
                        .setVisibility(View.GONE);
            }

            // set the content message
            if (dialogContent_img != null) {
                // The icon is applied as the view's background, not as an image source.
                layout.findViewById(R.id.dialog_content_img)
                        .setBackgroundDrawable(dialogContent_img);
            }
            // Message text takes precedence over a custom view, because the content container is
            // replaced only when dialogContent is null. Example: setMessage("x") together with
            // setContentView(v) shows "x" and never adds v.
            if (dialogContent != null) {
                ((TextView) layout.findViewById(R.id.dialog_content_text))
                        .setText(dialogContent);
            } else if (contentView != null) {
                // if no message set add the contentView to the layout
                ((ViewGroup) layout.findViewById(R.id.content)).removeAllViews();
                // The same zero-margin params are set on the container and used for the added
                // view, so the custom view spans the full width with no extra spacing.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                ((ViewGroup) layout.findViewById(R.id.content)).setLayoutParams(params);

                ((ViewGroup) layout.findViewById(R.id.content)).addView(
                        contentView, params);
            }

            // Makes the filled layout the dialog's content. The dialog is returned without being
            // shown, so callers must call show.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
