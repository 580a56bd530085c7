/*
 * Reads one reply frame twice with JsonUtil: first as BaseResponse for its id and type, then as
 * RespMessageResponse for its code, message, temp_id and nested data.
 */
package com.talnelin.steward.data.websocket;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.socket.response.BaseResponse;
import com.talnelin.steward.entity.socket.response.RespMessageResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A socket frame read the way SocketGetMsg routes it: first its type, then its response class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketMessageParseTest {

    @Test
    public void replyResultFrameParsesIntoItsResponse() {
        // temp_id is quoted in the frame, so it must come back as the same digit string; data
        // carries two numbers.
        String frame = "{\"id\":\"m-1\",\"type\":\"resp.message.response\",\"code\":40025,"
                + "\"message\":\"用户已离开\",\"temp_id\":\"1700000000000\","
                + "\"data\":{\"sub_id\":88,\"msg_id\":9001}}";

        BaseResponse head = JsonUtil.fromJson(frame, BaseResponse.class);
        assertEquals("resp.message.response", head.getType());
        assertEquals("m-1", head.getId());

        RespMessageResponse response = JsonUtil.fromJson(frame, RespMessageResponse.class);
        assertEquals(40025, response.getCode());
        assertEquals("用户已离开", response.getMessage());
        assertEquals("1700000000000", response.getTemp_id());
        // The nested data is read through its public fields sub_id and msg_id.
        assertEquals(88, response.getData().sub_id);
        assertEquals(9001, response.getData().msg_id);
    }
}
