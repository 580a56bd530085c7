/*
 * Binds the views of AccountSwitchActivity to its fields and sends clicks on four of those views
 * to the activity's OnClick method. The constructor then keeps each clickable view in a field so
 * that unbind can remove its listener later. unbind also clears the activity's view fields. It can
 * run only once, because it drops the activity reference first, and a second call finds it null
 * and throws.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class AccountSwitchActivity_ViewBinding implements Unbinder {
    private AccountSwitchActivity activity;
    private View deleteView;
    private View loginView;
    private View addIdView;
    private View switchBackView;

    @UiThread
    public AccountSwitchActivity_ViewBinding(AccountSwitchActivity activity) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AccountSwitchActivity_ViewBinding(final AccountSwitchActivity activity, View view) {
        this.activity = activity;
        // Butterknife's findRequired helpers throw if the id is absent from the given root, and
        // the quoted description names the missing field or method in that error.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_switch_account_list, "field 'recyclerView'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.tv_switch_delete, "field 'tvSwitchDelete' and method 'OnClick'");
        activity.tvSwitchDelete = Utils.castView(view1, R.id.tv_switch_delete, "field 'tvSwitchDelete'", TextView.class);
        deleteView = view1;
        // The debouncing listener ignores further clicks that arrive while one click is still
        // being handled, so rapid taps reach OnClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.btn_switch_login, "field 'btnSwitchLogin' and method 'OnClick'");
        activity.btnSwitchLogin = Utils.castView(view2, R.id.btn_switch_login, "field 'btnSwitchLogin'", Button.class);
        loginView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.ll_account_add_id, "field 'llAccountAddId' and method 'OnClick'");
        activity.llAccountAddId = Utils.castView(view3, R.id.ll_account_add_id, "field 'llAccountAddId'", LinearLayout.class);
        addIdView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
        // The back view has no field on the activity, so it is found only to attach the listener
        // and is kept here solely so unbind can detach it.
        View view4 = Utils.findRequiredView(view, R.id.tv_switch_back, "method 'OnClick'");
        switchBackView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSwitchActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing anything makes a repeated unbind fail at the
        // check above instead of on the already nulled view fields.
        activity = null;

        target.recyclerView = null;
        target.tvSwitchDelete = null;
        target.btnSwitchLogin = null;
        target.llAccountAddId = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        addIdView.setOnClickListener(null);
        addIdView = null;
        switchBackView.setOnClickListener(null);
        switchBackView = null;
    }
}
