/*
 * Shows a full-screen pager of images from a list of strings, with a "current / total" label and a
 * back icon. The whole view is built in the constructor, so the dialog is ready before show. The
 * back icon closes it after a 200 ms delay with a guard against repeated taps, while the back key
 * closes it at once.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.R;
import com.talnelin.steward.common.PostHandler;
import com.talnelin.steward.mvp.view.adapter.PreviewAdapter;

import java.util.List;

public class AlertDialogPreview extends AppCompatDialog {
    private List<String> images;
    private ViewPager pager;
    private ImageView backView;
    private TextView backText;
    private int currentPosition;
    /**
     * False during the 200 ms delay, so further taps on the back icon do not queue more dismiss
     * calls.
     */
    private boolean clickEnabled = true;

    public AlertDialogPreview(Context mContext, int background,
                              List<String> list, int position, int titleHeight) {
        super(mContext, R.style.TranslucentTheme);
        // A window feature must be requested before setContentView, so this call comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_dialog_preview);
        images = list;
        backView = (ImageView) findViewById(R.id.iv_back);
        backText = (TextView) findViewById(R.id.tv_back);
        pager = (ViewPager) findViewById(R.id.pager);
        bindBackClick(background);
        setupPager(position, titleHeight);

    }

    private void bindBackClick(int background) {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled) {
                    clickEnabled = false;
                    PostHandler.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            clickEnabled = true;
                        }
                    }, 200);
                }
            }
        });

    }

    private void setupPager(final int position, int titleHeight) {
        // With more than two images, up to two pages on each side stay loaded instead of the
        // default one.
        if (images.size() > 2) {
            pager.setOffscreenPageLimit(2);
        }

        PreviewAdapter pagerAdapter = new PreviewAdapter(images, titleHeight);
        pager.setAdapter(pagerAdapter);
        ViewPager.OnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                backText.setText((currentPosition + 1) + " / " + images.size());
            }
        };
        pager.addOnPageChangeListener(changeListener);
        // The manual call sets the label to "1 / n" before any real page change; setCurrentItem
        // then fires the callback only if the page changes, e.g. position 3 of 5 shows "4 / 5",
        // while position 0 keeps the manual label.
        changeListener.onPageSelected(0);
        pager.setCurrentItem(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the dialog; false is returned for every key, so the event is
        // reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return false;
    }
}
