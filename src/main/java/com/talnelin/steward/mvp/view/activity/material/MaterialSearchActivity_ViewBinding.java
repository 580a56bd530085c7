/*
 * Binds MaterialSearchActivity's annotated fields to views in its layout, and sends clicks on the
 * five clickable views to the matching handler methods. The constructor looks up each view by id
 * under a source view, casts it, and stores it in the activity's public field. For clickable views
 * it also keeps the view in a private field so unbind can detach the listener later. unbind nulls
 * every field and listener it set, and can succeed only once.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class MaterialSearchActivity_ViewBinding implements Unbinder {
    private MaterialSearchActivity target;

    /**
     * Kept only so unbind can remove listeners; the activity's own fields are cleared separately.
     */
    private View backView;
    private View startTimeView;
    private View endTimeView;
    private View searchView;
    private View materialView;

    @UiThread
    public MaterialSearchActivity_ViewBinding(MaterialSearchActivity target) {
        // Defaults the source to the window's decor view, so every bound id must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialSearchActivity_ViewBinding(final MaterialSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, and appears in the error
        // raised when the id is missing from the source.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        backView = view;
        // Butter Knife's debouncing listener drops a rapid second click before it reaches
        // backClick; the anonymous listener captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        // Views without click handlers are found and cast in one call and are not kept here,
        // because there is no listener to remove.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'startTimeClick'");
        target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'endTimeClick'");
        target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endTimeClick();
            }
        });
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'searchClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_material, "field 'btn_material' and method 'materialClick'");
        target.btn_material = Utils.castView(view, R.id.btn_material, "field 'btn_material'", Button.class);
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.materialClick();
            }
        });
        target.tv_code_num = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tv_code_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is nulled first, so a second unbind hits the
        // guard and throws.
        MaterialSearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.et_code = null;
        target.ll_start_time = null;
        target.ll_end_time = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.btn_search = null;
        target.btn_material = null;
        target.tv_code_num = null;

        // Removing each listener drops its captured reference to the activity, and nulling the
        // view fields releases the views.
        backView.setOnClickListener(null);
        backView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        materialView.setOnClickListener(null);
        materialView = null;
    }
}
