/*
 * Looks up each annotated view of the activity under the given root and assigns it to its field,
 * and wires the back and clear views to backClick and clearClick. unbind undoes both, and it may
 * run only once.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
import android.widget.EditText;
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

public class AllotConfigurationCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind is detected.
     */
    private AllotConfigurationCheckActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View backView;
    private View clearView;

    @UiThread
    public AllotConfigurationCheckActivity_ViewBinding(AllotConfigurationCheckActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllotConfigurationCheckActivity_ViewBinding(final AllotConfigurationCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and method
        // bound to it.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        backView = view;
        // The debouncing listener drops click events that arrive in quick succession before
        // calling backClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.lv_check = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lv_check'", ListView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearClick'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllotConfigurationCheckActivity target = this.target;
        // A second call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.et_search_content = null;
        target.tv_hint = null;
        target.lv_check = null;
        target.iv_clear = null;
        target.ll_no_msg = null;
        target.tv_content = null;

        // The anonymous listeners reference the activity, so they are detached here before the
        // view references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
