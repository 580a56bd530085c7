/*
 * Replaces the Toolbar's built-in title with a vertical container holding a title and a subtitle,
 * centred across the whole toolbar width. The constructor reads titleTextAppearance from the theme
 * or style, builds both TextViews and adds the container. Each layout pass, onLayout moves the
 * container back to the centre. setTitle and setTitleSubView write into the custom views, so
 * callers must use them rather than the framework title.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class CenteredToolbar extends Toolbar {
    private LinearLayout linearLayout;
    private TextView titleView;
    private TextView titleSubView;

    public CenteredToolbar(Context context) {
        this(context, null);
    }

    public CenteredToolbar(Context context, @Nullable AttributeSet attrs) {
        // Passing toolbarStyle as the default style attribute lets theme styling apply as it would
        // to a plain Toolbar.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CenteredToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int titleTextAppearance;
        // Only one attribute is requested, so it sits at index 0. It resolves to 0 when the
        // attribute is not set. The array is recycled in finally even if reading fails.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, new int[]{R.attr.titleTextAppearance}, defStyleAttr, 0);
        try {
            titleTextAppearance = ta.getResourceId(0, 0);
        } finally {
            ta.recycle();
        }
        // 调整成item分为上下两行显示
        linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        titleView = new TextView(getContext());
        // The maximum width is in pixels, and longer titles are cut off with an ellipsis at the
        // end.
        titleView.setMaxWidth(768);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSelected(true);
        titleView.setTextColor(ContextCompat.getColor(getContext(), com.netease.nim.uikit.R.color.white));
        titleView.setVisibility(VISIBLE);
        // setTextSize(float) uses sp units, so the title defaults to 14sp and the subtitle to
        // 12sp.
        titleView.setTextSize(14);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleSubView = new TextView(getContext());
        titleSubView.setMaxWidth(768);
        titleSubView.setSelected(true);
        titleSubView.setTextColor(ContextCompat.getColor(getContext(), com.netease.nim.uikit.R.color.white));
        titleSubView.setSingleLine(true);
        titleSubView.setMaxLines(1);
        titleSubView.setEllipsize(TextUtils.TruncateAt.END);
        titleSubView.setTextSize(12);
        // The subtitle stays hidden until setTitleSubView receives non-empty text.
        titleSubView.setVisibility(GONE);
        titleSubView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The appearance is applied after size and colour, so any size or colour it defines
        // replaces the 14sp white defaults.
        if (titleTextAppearance > 0) {
            titleView.setTextAppearance(context, titleTextAppearance);
        }

        linearLayout.addView(titleView);
        linearLayout.addView(titleSubView);


        addView(linearLayout, linearParams);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With a 1080px toolbar and a 400px container, integer division gives x = 340. Centring
        // ignores the navigation icon and menu items, so a long title can overlap them.
        super.onLayout(changed, l, t, r, b);

        // center the title view, relative to toolbar and not other views
        linearLayout.setX((this.getWidth() - linearLayout.getWidth()) / 2);
    }
    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so the toolbar's built-in title is left unset and only the custom
        // view shows text.
        titleView.setText(title);
    }

    public void setTitleSubView(CharSequence message){
        // Null or empty text is ignored. Once shown, the subtitle keeps its previous text and
        // stays visible, so it cannot be hidden through this method.
        if (!TextUtils.isEmpty(message)){
            titleSubView.setVisibility(VISIBLE);
            titleSubView.setText(message);
        }
    }
}
