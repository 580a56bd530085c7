/*
 * Looks up the unpicked-order screen's views by id, stores them in UnpickedOrderListActivity's
 * fields, and sends taps on back, pick, backout and cancel to that activity's matching handler
 * methods. The one-argument constructor passes the window's decor view as the root to search from.
 * The four clickable views are also kept here so that unbind can detach their listeners. unbind
 * nulls every bound field and listener, and a second call throws IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class UnpickedOrderListActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null here to tell that the bindings
	 * were already cleared.
	 */
	private UnpickedOrderListActivity target;

	/**
	 * These four views are kept only so unbind can remove their click listeners; the other views
	 * are reached through the target's fields.
	 */
	private View backView;
	private View pickView;
	private View backoutView;
	private View cancelView;

	@UiThread
	public UnpickedOrderListActivity_ViewBinding(UnpickedOrderListActivity target) {
		// The decor view is the root of the whole window, so any id in the activity's content
		// layout can be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UnpickedOrderListActivity_ViewBinding(final UnpickedOrderListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent; the description names the field and the
		// handler so the error says which binding failed. The same view is then cast for the field
		// and given the listener.
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
		target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
		backView = view;
		// The debouncing listener drops a second tap that arrives before the first has been
		// handled, so a double tap runs backClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.backClick();
			}
		});
		// Views without a click handler are found and cast in one step, and a wrong widget type
		// fails here rather than at first use.
		target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", ListView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", PullRefreshLayout.class);
		target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
		target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_pick, "field 'btn_pick' and method 'pickClick'");
		target.btn_pick = Utils.castView(view, R.id.btn_pick, "field 'btn_pick'", Button.class);
		pickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.pickClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_backout, "field 'btn_backout' and method 'backoutClick'");
		target.btn_backout = Utils.castView(view, R.id.btn_backout, "field 'btn_backout'", Button.class);
		backoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.backoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelClick'");
		target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancelClick();
			}
		});
		target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
		target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
		target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
		target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UnpickedOrderListActivity target = this.target;
		// Reading and clearing target first makes a repeated unbind fail at once instead of
		// clearing the fields a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_back = null;
		target.lv_order = null;
		target.tv_title = null;
		target.prl = null;
		target.ll_no_msg = null;
		target.tv_content = null;
		target.btn_pick = null;
		target.btn_backout = null;
		target.btn_cancel = null;
		target.ll_bottom_view = null;
		target.ll_num = null;
		target.tv_num = null;
		target.cb_all = null;

		// Removing the listeners stops these views from keeping references to the activity after
		// it is unbound.
		backView.setOnClickListener(null);
		backView = null;
		pickView.setOnClickListener(null);
		pickView = null;
		backoutView.setOnClickListener(null);
		backoutView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
