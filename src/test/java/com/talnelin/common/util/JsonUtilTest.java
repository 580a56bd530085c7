/*
 * Checks JsonUtil in both directions on a fee-check request. A request whose msg holds one info
 * bean is serialised and parsed back, and each field is then read from the first msg entry by its
 * capitalised key. Text cut off mid-object parses to null instead of throwing.
 */
package com.talnelin.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talnelin.steward.entity.bean.CheckFeeRequestInfo;
import com.talnelin.steward.entity.http.request.CheckFeeRequest;

import org.junit.Test;

public class JsonUtilTest {

    @Test
    public void requestBeanSurvivesJsonRoundTrip() {
        CheckFeeRequestInfo info = new CheckFeeRequestInfo();
        info.setEndCity("杭州市");
        info.setBeginCityCode("310000");
        CheckFeeRequest request = new CheckFeeRequest();
        request.setMsg(info);

        CheckFeeRequest back = JsonUtil.fromJson(JsonUtil.toJson(request), CheckFeeRequest.class);

        // The parsed msg entries are looked up by key, so the bean's fields come back under their
        // capitalised names.
        assertEquals("杭州市", back.getMsg().get(0).get("EndCity"));
        assertEquals("310000", back.getMsg().get(0).get("BeginCityCode"));
    }

    @Test
    public void malformedResponseGivesNull() {
        assertNull(JsonUtil.fromJson("{status:", CheckFeeRequest.class));
    }
}
