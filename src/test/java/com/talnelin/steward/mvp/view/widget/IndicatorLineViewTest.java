/*
 * Measures an IndicatorLineView at 600 by 40 px, binds it to a three-page ViewPager and finds
 * where the notch is drawn. It does this by rendering into a Canvas subclass that records only a
 * line ending at y 0. Page changes reach the view through bindViewPager, so each setCurrentItem is
 * followed by a fresh draw in tip.
 */
package com.talnelin.steward.mvp.view.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A line indicator bound to a pager puts its notch under the selected page's slot.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorLineViewTest {

    /** Where the notch's tip is drawn, or null when nothing is drawn. */
    private static Float tip(IndicatorLineView view) {
        // A one-element array lets the anonymous Canvas write back a result, since captured locals
        // must be effectively final; if several lines match, the last one wins.
        final Float[] tip = {null};
        view.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, @NonNull Paint paint) {
                // A line ending at y 0 is taken as the notch's tip; any line ending elsewhere is
                // ignored.
                if (stopY == 0) {
                    tip[0] = stopX;
                }
            }
        });
        return tip[0];
    }

    @Test
    public void theFirstAndLastPagesPutTheNotchUnderTheirSlots() {
        // The attribute set gives the view three slots, one per adapter page.
        IndicatorLineView view = new IndicatorLineView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.indicatorNum, "3").build());
        // Exact specs fix the width at 600 px, and the slot centres in the assertions depend on
        // that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        // A minimal adapter: each page is an empty View added to the container and identified by
        // itself, which is enough for setCurrentItem to select positions 0 to 2.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View page, @NonNull Object object) {
                return page == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        view.bindViewPager(pager);

        // Three slots across 600 px are centred at 100, 300 and 500.
        pager.setCurrentItem(2);
        assertEquals(Float.valueOf(500), tip(view));
        // Going from page 2 back to 0 checks that the notch follows a change in both directions.
        pager.setCurrentItem(0);
        assertEquals(Float.valueOf(100), tip(view));
    }
}
