/*
 * Binds OrderManagementActivity's views and click handlers with Butter Knife helpers. Each id is
 * looked up under a root view, which is the window's decor view by default, and the results are
 * cast into the activity's fields. ll_back, btn_unpick and btn_unbind are wired to backClick,
 * unpickClick and unbindPick through debouncing listeners. The three clickable views are kept so
 * that unbind can detach their listeners; unbind also nulls the fields and may run only once.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
    private OrderManagementActivity target;

    private View backView;
    private View unpickView;
    private View unbindView;

    @UiThread
    public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
        // Using the decor view as the root lets ids anywhere in the activity's window be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: a missing id throws, and the quoted text names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
        // ll_back is both a field and a click source, so a single lookup feeds both.
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        backView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
        // backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", ListView.class);
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);

        // btn_unpick has no field, so the stored view reference is the only way unbind can reach
        // it to remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_unpick, "method 'unpickClick'");
        unpickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unpickClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_unbind, "method 'unbindPick'");
        unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unbindPick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderManagementActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared before the other fields so that the guard above catches any repeated
        // call.
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.lv_order = null;
        target.tv_station = null;
        target.iv_help = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        backView.setOnClickListener(null);
        backView = null;
        unpickView.setOnClickListener(null);
        unpickView = null;
        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
