package com.talnelin.steward.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    @Test
    public void aValueSetUnderAKeyReachesItsObserver() {
        MutableLiveData<String> channel = LiveDataBus.getInstance().with("print", String.class);
        assertSame(channel, LiveDataBus.getInstance().with("print", String.class));
        List<String> seen = new ArrayList<>();
        channel.observeForever(seen::add);
        channel.setValue("YT1234567890");
        assertEquals(List.of("YT1234567890"), seen);
    }
}
