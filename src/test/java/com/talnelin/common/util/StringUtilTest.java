package com.talnelin.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void waybillNumbersAreCheckedWithOrWithoutLabelPrefix() {
        assertTrue(StringUtil.isWaybillno("YT1234567890123"));
        assertTrue(StringUtil.isWaybillno("R02TYT1234567890123"));
        assertFalse(StringUtil.isWaybillno("YT12345"));
        assertFalse(StringUtil.isWaybillno(null));
    }

    @Test
    public void phoneNumbersAreCheckedAndCleanedForDialling() {
        assertTrue(StringUtil.isMobileNo("13812345678"));
        assertFalse(StringUtil.isMobileNo("1381234567"));
        assertEquals("13812345678", StringUtil.getPhoneNo("张三 138-1234-5678"));
    }
}
