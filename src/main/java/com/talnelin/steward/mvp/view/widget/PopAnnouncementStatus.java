/*
 * Shows a full-width drop-down popup with three announcement filters: all, read and unread.
 * Clicking one colors it light blue, greys the other two and passes a type code and display label
 * to the StatusConfirmListener. The type is null for all, "1" for read and "0" for unread. A
 * choice does not close the popup, and showPopupWindow opens it below an anchor or closes it when
 * already shown.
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

public class PopAnnouncementStatus extends PopupWindow {
    private View contentView;

    /**
     * type is null for the all entry. name is the label shown for the choice.
     */
    public interface StatusConfirmListener {
        void onStatusConfirm(String type, String name);
    }

    public PopAnnouncementStatus(final Activity activity, final StatusConfirmListener confirmListener) {
        // The layout is inflated without a parent because the popup hosts it, and it must contain
        // the three text-view ids looked up below.
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_announcement_status, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a non-null background let a touch outside
        // the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        final TextView allView = (TextView) contentView.findViewById(R.id.tv_all);
        final TextView readView = (TextView) contentView.findViewById(R.id.tv_read);
        final TextView unreadView = (TextView) contentView.findViewById(R.id.tv_unread);

        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allView.setTextColor(activity.getResources().getColor(R.color.bg_light_blue));
                readView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                unreadView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                // The listener may be null, in which case only the highlight changes.
                if (confirmListener != null) {
                    confirmListener.onStatusConfirm(null, "所有公告");
                }
            }
        });

        readView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                readView.setTextColor(activity.getResources().getColor(R.color.bg_light_blue));
                unreadView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                if (confirmListener != null) {
                    confirmListener.onStatusConfirm("1", "已读");
                }
            }
        });

        unreadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                readView.setTextColor(activity.getResources().getColor(R.color.text_black_grey));
                unreadView.setTextColor(activity.getResources().getColor(R.color.bg_light_blue));
                if (confirmListener != null) {
                    confirmListener.onStatusConfirm("0", "未读");
                }
            }
        });

    }

    /**
     * 显示popupWindow，已显示时则关闭
     */
    public void showPopupWindow(View parent, int x, int y) {
        // Calling this while the popup is shown closes it, so one control can both open and close
        // it. x and y offset the popup from the anchor's bottom-left corner.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, x, y);
        } else {
            this.dismiss();
        }
    }

}
