/*
 * Binds a search screen's layout (search box, result, station, history and place lists) to the
 * fragment's fields and click handlers. The constructor finds each required view in source by ID
 * and casts it into the fragment's field. Three views get debounced click listeners that call
 * clear, deleteHistory and locate. unbind reverses this once, nulling the fields and detaching
 * listeners through the view references held here.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolCheckTelFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; unbind uses the null to reject a
   * second call.
   */
  private ToolCheckTelFragment target;

  /**
   * Views that carry listeners are kept here because unbind nulls the fragment's fields before it
   * detaches listeners.
   */
  private View ivClearView;

  private View ivDeleteHistoryView;

  private View locateView;

  @UiThread
  public ToolCheckTelFragment_ViewBinding(final ToolCheckTelFragment target, View source) {
    this.target = target;

    View view;
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    // The required lookup throws with the quoted description if iv_clear is missing, and castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clear'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    // Debounced, so a rapid double tap calls clear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.lv_check_tel = Utils.findRequiredViewAsType(source, R.id.lv_check_tel, "field 'lv_check_tel'", ListView.class);
    target.lv_station = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lv_station'", ListView.class);
    target.ll_station_hint = Utils.findRequiredViewAsType(source, R.id.ll_station_hint, "field 'll_station_hint'", LinearLayout.class);
    target.tv_no_info = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tv_no_info'", TextView.class);
    target.ll_history_search = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    // The field name lv_track_history differs from its layout ID lv_history, so renaming either
    // side must keep this pairing.
    target.lv_track_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_track_history'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'deleteHistory'");
    target.iv_delete_history = Utils.castView(view, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    ivDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHistory();
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.lv_pois = Utils.findRequiredViewAsType(source, R.id.lv_pois, "field 'lv_pois'", ListView.class);
    target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
    target.tv_no_poi = Utils.findRequiredViewAsType(source, R.id.tv_no_poi, "field 'tv_no_poi'", TextView.class);
    // Bound as a plain View, so any widget type with this ID is accepted.
    target.divide_margin_top = Utils.findRequiredView(source, R.id.divide_margin_top, "field 'divide_margin_top'");
    // iv_locate has a handler but no fragment field, so locateView is the only reference unbind
    // can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_locate, "method 'locate'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolCheckTelFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.et_search_content = null;
    target.iv_clear = null;
    target.pb_loading = null;
    target.lv_check_tel = null;
    target.lv_station = null;
    target.ll_station_hint = null;
    target.tv_no_info = null;
    target.ll_history_search = null;
    target.lv_track_history = null;
    target.iv_delete_history = null;
    target.tv_hint = null;
    target.lv_pois = null;
    target.tv_address_tag = null;
    target.tv_no_poi = null;
    target.divide_margin_top = null;

    // Clearing the listeners releases the fragment reference captured by each anonymous listener.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
    locateView.setOnClickListener(null);
    locateView = null;
  }
}
