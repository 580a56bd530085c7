/*
 * Checks the double arithmetic helpers with zero tolerance, so each result must be the exact cent
 * value. div at scale 2 gives 0.67 for 2/3, and a negative scale throws.
 */
package com.talnelin.steward.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilTest {

    @Test
    public void moneySumsKeepTheirCents() {
        // Plain double addition gives 0.30000000000000004 here.
        assertEquals(0.3, BigDecimalUtil.add(0.1, 0.2), 0);
        assertEquals(0.58, BigDecimalUtil.sub(1.0, 0.42), 0);
        assertEquals(4.35, BigDecimalUtil.mul(1.45, 3), 0);
        assertEquals(0.67, BigDecimalUtil.div(2, 3, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        BigDecimalUtil.div(1, 3, -1);
    }
}
