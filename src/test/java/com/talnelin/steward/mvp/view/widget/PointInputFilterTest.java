package com.talnelin.steward.mvp.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unit-price field of the price screens takes at most two integer and two decimal digits.
 */
@RunWith(RobolectricTestRunner.class)
public class PointInputFilterTest {

    private final PointInputFilter filter = new PointInputFilter();

    /** What the filter makes of typing source at the end of dest; null keeps it as typed. */
    private CharSequence type(String dest, String source) {
        return filter.filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
    }

    @Test
    public void theIntegerPartStopsAtTwoDigitsAndThePointStillPasses() {
        assertNull(type("1", "2"));
        assertEquals("", type("12", "3").toString());
        assertNull(type("12", "."));
        assertNull("a deletion", type("12", ""));
    }

    @Test
    public void theDecimalPartStopsAtTwoDigits() {
        assertNull(type("1.", "2"));
        assertEquals("3", type("1.2", "34").toString());
        assertEquals("", type("1.23", "4").toString());
    }

    @Test
    public void pastedAmountsAreCutToFit() {
        assertEquals("12.45", type("", "123.456").toString());
        assertEquals("2", type("1", "234").toString());
    }

    @Test
    public void anAmountPastedAfterAFullIntegerPartAndItsPointAddsNoIntegerDigits() {
        assertEquals(".4", type("12.", "3.4").toString());
    }
}
