package com.talnelin.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void queryRangeStartsDaysBeforeInScreenFormat() throws Exception {
        assertEquals("2024-02-27 00:00:00", DateUtil.getDateBefore("2024-03-01 00:00:00", -3));
        assertEquals(30, DateUtil.calculateDayStringDiff("2024-03-31 23:59:59", "2024-03-01 00:00:00"));
    }

    @Test
    public void chatTimeShowsTheStampItWasParsedFrom() {
        assertEquals("2024-02-27 08:30:00", DateUtil.getChatDate(DateUtil.dateToStamp("2024-02-27 08:30:00")));
    }

    @Test
    public void tokenCountsAsValidOnlyBeforeItsExpiry() {
        assertTrue(DateUtil.isDateBiggerMore("2024-03-01 10:00:00", "2024-03-01 09:59:59"));
        assertFalse(DateUtil.isDateBiggerMore("2024-03-01 09:59:59", "2024-03-01 10:00:00"));
    }
}
