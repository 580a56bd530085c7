/*
 * Wires PrinterClientCodeActivity's annotated fields and click methods to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id, casts it into the
 * matching activity field and attaches debounced click listeners that call back() and share().
 * unbind clears the fields and listeners and may run only once.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class PrinterClientCodeActivity_ViewBinding implements Unbinder {
    private PrinterClientCodeActivity target;

    private View llBackView;
    private View shareView;

    @UiThread
    public PrinterClientCodeActivity_ViewBinding(PrinterClientCodeActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrinterClientCodeActivity_ViewBinding(final PrinterClientCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores further clicks that arrive in rapid succession, so a
        // quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_printer_type = Utils.findRequiredViewAsType(source, R.id.tv_printer_type, "field 'tv_printer_type'", TextView.class);
        target.tv_printer_name = Utils.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'tv_printer_name'", TextView.class);

        // ll_share has no field in the activity, so only its view is kept here, for removing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'share'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        PrinterClientCodeActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.ll_back = null;
        t.iv_qr_code = null;
        t.tv_client_name = null;
        t.tv_printer_type = null;
        t.tv_printer_name = null;

        // Detaching the listeners drops their references to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
