/*
 * Fills SettingActivity's back row and its two switches from a root view, throwing if any id is
 * missing or of the wrong type, and nulls them once in unbind(). No listeners are attached here;
 * the activity sets them itself in onViewCreated.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.sw_vibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'sw_vibrate'", Switch.class);
    target.sw_voice = Utils.findRequiredViewAsType(source, R.id.sw_voice, "field 'sw_voice'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second unbind() because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.sw_vibrate = null;
    target.sw_voice = null;
  }
}
