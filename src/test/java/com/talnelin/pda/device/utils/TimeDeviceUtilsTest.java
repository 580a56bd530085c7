/*
 * Checks that an eight-digit year-month-day string comes back as a full date-time at midnight.
 */
package com.talnelin.pda.device.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeDeviceUtilsTest {

    @Test
    public void aDateStringIsGivenInTheTimeFormat() throws Exception {
        assertEquals("2024-05-01 00:00:00", TimeDeviceUtils.getFormatTimeOnDateString("20240501"));
    }
}
