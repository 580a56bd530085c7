/*
 * Binds the activity's views by id into its public fields and wires clicks on the save, quit and
 * back views to the activity's onClick. The two-argument constructor does the lookups and sets the
 * listeners; unbind clears the fields and listeners and may run only once.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CloudConfigActivity_ViewBinding implements Unbinder {
  private CloudConfigActivity activity;

  private View saveView;
  private View quitView;
  private View backView;

  @UiThread
  public CloudConfigActivity_ViewBinding(CloudConfigActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudConfigActivity_ViewBinding(final CloudConfigActivity target, View source) {
    this.activity = target;
    
                    // Each lookup throws if the id is missing from the layout or the view is not
                    // an EditText, so a layout change that drops one of these ids fails at bind
                    // time.
                    target.et_agent_ip = Utils.findRequiredViewAsType(source, R.id.et_config_agent_ip, "field 'et_agent_ip'", EditText.class);    target.et_config_port = Utils.findRequiredViewAsType(source, R.id.et_config_port, "field 'et_config_port'", EditText.class);    target.et_agent_code = Utils.findRequiredViewAsType(source, R.id.et_config_agent_code, "field 'et_agent_code'", EditText.class);    target.et_config_pwd = Utils.findRequiredViewAsType(source, R.id.et_config_pwd, "field 'et_config_pwd'", EditText.class);    target.field = Utils.findRequiredViewAsType(source, R.id.et_config_field, "field 'field'", EditText.class);    View view;
            view = Utils.findRequiredView(source, R.id.tv_config_save, "field 'textBt' and method 'onClick'");
        
        target.textBt = Utils.castView(view, R.id.tv_config_save, "field 'textBt'", Button.class);
        
        saveView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap on
        // save does not start two logins.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tv_quit' and method 'onClick'");
        target.tv_quit = Utils.castView(view, R.id.tv_quit, "field 'tv_quit'", Button.class);
        
        quitView = view;
        quitView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // The back view has no field in the activity; it is bound only so its clicks reach
        // onClick.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        
    
    
    }

  @Override
  @CallSuper
  public void unbind() {
    CloudConfigActivity target = activity;
    // A second unbind throws because activity was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    
    
    
    
    
                target.et_agent_ip = null;    target.et_config_port = null;    target.et_agent_code = null;    target.et_config_pwd = null;    target.field = null;    target.textBt = null;    target.tv_quit = null;    
        // Listeners are removed so the views no longer hold references to the activity.
        saveView.setOnClickListener(null);
        saveView = null;

        quitView.setOnClickListener(null);
        quitView = null;

        backView.setOnClickListener(null);
        backView = null;

        
      
    
    }

    
  
}
