/*
 * Presents a content-sized drop-down popup with copy and paste items, each of which a constructor
 * flag can hide. Taps go to the two methods of CloudCallConfirmListener, one per item, so callers
 * need not inspect view ids. showPopupWindow toggles the popup against an anchor view.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnelin.steward.R;

public class PopCloudCall extends PopupWindow {
    private View contentView;

    public PopCloudCall(final Activity context, final CloudCallConfirmListener confirmListener, boolean showCopyView, boolean showPasteView) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_cloud_call, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        TextView copyView = (TextView) contentView.findViewById(R.id.tv_copy);
        TextView pasteView = (TextView) contentView.findViewById(R.id.tv_paste);

        // Visibility is set explicitly in both branches, so the flags alone decide what shows.
        // GONE also frees the item's space, letting the content-sized window shrink.
        if(showCopyView) {
            copyView.setVisibility(View.VISIBLE);
        } else {
            copyView.setVisibility(View.GONE);
        }

        if(showPasteView) {
            pasteView.setVisibility(View.VISIBLE);
        } else {
            pasteView.setVisibility(View.GONE);
        }

        // A null listener is allowed and makes the tap do nothing; either way the popup is left
        // open.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(confirmListener != null) {
                     confirmListener.onCopyConfirm();
                 }
            }
        });

        pasteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener != null) {
                    confirmListener.onPasteConfirm();
                }
            }
        });
    }

    /**
     * Calling this again while showing dismisses the popup.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }

    public interface CloudCallConfirmListener {
        void onCopyConfirm();

        void onPasteConfirm();
    }
}
