/*
 * Binds the message screen's views onto MsgFragment's fields and wires two click handlers, then
 * undoes all of it in unbind. The constructor finds each required view by id under source, casts
 * it to the field's type and stores it on the fragment. The two clickable views are also kept in
 * this object so that unbind can detach their listeners later. unbind works once per instance: it
 * clears fragment, so a second call throws IllegalStateException.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.swipe.SwipeMenuRecyclerView;

public class MsgFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind uses it as the only sign that the bindings
     * are still live.
     */
    private MsgFragment fragment;

    /**
     * Holds the same view as fragment.ll_my_state, typed as a plain View, so that unbind can
     * remove its click listener.
     */
    private View llMyStateView;
    private View ivInputCloseView;

    /**
     * source must contain every id used below. If an id is absent or its view has another type,
     * the Utils lookup throws, and the fields assigned before it stay set on the fragment.
     */
    @UiThread
    public MsgFragment_ViewBinding(final MsgFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        // The description string only feeds the exception message when the id is missing. It names
        // both the field and the handler that need the view.
        view = Utils.findRequiredView(source, R.id.ll_my_state, "field 'll_my_state' and method 'showPopUserState'");
        fragment.ll_my_state = Utils.castView(view, R.id.ll_my_state, "field 'll_my_state'", LinearLayout.class);
        llMyStateView = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so a double
        // tap opens showPopUserState once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showPopUserState(p0);
            }
        });
        fragment.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
        fragment.iv_my_state = Utils.findRequiredViewAsType(source, R.id.iv_my_state, "field 'iv_my_state'", ImageView.class);
        fragment.tv_host_current = Utils.findRequiredViewAsType(source, R.id.tv_host_current, "field 'tv_host_current'", TextView.class);
        fragment.tv_host_wait = Utils.findRequiredViewAsType(source, R.id.tv_host_wait, "field 'tv_host_wait'", TextView.class);
        fragment.tv_host_all = Utils.findRequiredViewAsType(source, R.id.tv_host_all, "field 'tv_host_all'", TextView.class);
        fragment.ll_warn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
        fragment.rv_msg_list = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rv_msg_list'", SwipeMenuRecyclerView.class);
        fragment.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
        fragment.rl_socket_state = Utils.findRequiredViewAsType(source, R.id.rl_socket_state, "field 'rl_socket_state'", RelativeLayout.class);
        fragment.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
        // The input-close icon is both a field and a click target, so it takes the same find,
        // cast, keep and listen sequence as ll_my_state.
        view = Utils.findRequiredView(source, R.id.iv_input_close, "field 'iv_input_close' and method 'clearInput'");
        fragment.iv_input_close = Utils.castView(view, R.id.iv_input_close, "field 'iv_input_close'", ImageView.class);
        ivInputCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clearInput(p0);
            }
        });
        fragment.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        fragment.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    }

    /**
     * Reads and clears fragment before anything else, so a repeat call fails at once instead of
     * clearing the fields twice. It then nulls every field the constructor set and detaches both
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        MsgFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.ll_my_state = null;
        target.tv_my_name = null;
        target.iv_my_state = null;
        target.tv_host_current = null;
        target.tv_host_wait = null;
        target.tv_host_all = null;
        target.ll_warn = null;
        target.rv_msg_list = null;
        target.pb_progress = null;
        target.rl_socket_state = null;
        target.tv_toast = null;
        target.iv_input_close = null;
        target.et_search = null;
        target.ll_no_msg = null;

        // Each anonymous listener captures the fragment. Removing it stops a view that outlives
        // the fragment from keeping the fragment reachable.
        llMyStateView.setOnClickListener(null);
        llMyStateView = null;
        ivInputCloseView.setOnClickListener(null);
        ivInputCloseView = null;
    }
}
