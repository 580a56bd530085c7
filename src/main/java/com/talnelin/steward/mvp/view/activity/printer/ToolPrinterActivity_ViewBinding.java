/*
 * Binds ToolPrinterActivity's header and container views by id, routes the back, close and
 * subscribe clicks to the activity's methods, and reverses all of it in unbind. Views that carry a
 * click handler are also kept in their own fields so their listeners can be removed later.
 * ll_subscribe is bound for its click only, with no field set on the activity.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolPrinterActivity_ViewBinding implements Unbinder {
    private ToolPrinterActivity target;

    private View llBackView;
    private View llCloseView;
    private View subscribeView;

    @UiThread
    public ToolPrinterActivity_ViewBinding(ToolPrinterActivity target) {
        // Defaults the search root to the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolPrinterActivity_ViewBinding(final ToolPrinterActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once with an exception naming the field and method when ll_back is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        llBackView = view;
        // The click goes through a debouncing listener, which drops repeat clicks fired in quick
        // succession so back() is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        // Bound the same way as back; its click calls close(), which opens the message screen and
        // then finishes.
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'close'");
        target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", LinearLayout.class);
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });

        // These views are fields only; findRequiredViewAsType finds and casts in one step and
        // throws if the id is missing or the view has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fl_tool_container = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'fl_tool_container'", FrameLayout.class);
        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.ll_jump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
        target.iv_jump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'iv_jump'", ImageView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);

        // Bound for its click alone, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_subscribe, "method 'clickSubscribe'");
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubscribe();
            }
        });
    }

    /**
     * Must run at most once: target is read, checked and cleared before anything else, so a second
     * call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ToolPrinterActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Nulling the fields drops the activity's references to its views.
        t.ll_back = null;
        t.ll_close = null;
        t.tv_title = null;
        t.fl_tool_container = null;
        t.rl_title_bar = null;
        t.ll_jump = null;
        t.iv_jump = null;
        t.iv_help = null;

        // Each stored view loses its listener, which holds the activity, before the view reference
        // itself is dropped.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;
    }
}
