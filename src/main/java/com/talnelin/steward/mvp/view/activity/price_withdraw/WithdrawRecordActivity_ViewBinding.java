/*
 * Binds WithdrawRecordActivity's view fields to views found under a root view and routes clicks on
 * ll_back and ll_close to the activity's OnClick. unbind reverses it. Each lookup is a required
 * one, so a missing id fails while binding rather than leaving a null field. The two clickable
 * views are kept so that unbind can detach their listeners. unbind may run only once.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

/**
 * Description: WithdrawRecordActivity 的视图绑定
 */
public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and also serves as the already-unbound marker.
     */
    private WithdrawRecordActivity target;
    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View backView;
    private View closeView;

    @UiThread
    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
        this.target = target;

        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
        // Looked up as a plain View first, so the same instance is cast into the field and also
        // given the click listener.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.backView = backView;
        // A debouncing listener suppresses rapid repeat clicks before forwarding the view to the
        // activity's OnClick.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View closeView = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
        target.llClose = Utils.castView(closeView, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
        target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
        target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SmartRefreshLayout
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views after unbinding.
        target.ivJump = null;
        target.llJump = null;
        target.llBack = null;
        target.llClose = null;
        target.tvTitle = null;
        target.rlTitleBar = null;
        target.ivNoMsg = null;
        target.tvContent = null;
        target.llNoMsg = null;
        target.rvRecordList = null;
        target.srlRecordList = null;

        // Removing the listeners drops the anonymous classes that capture target.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
