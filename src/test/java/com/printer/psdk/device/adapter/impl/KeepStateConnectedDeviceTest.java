/*
 * Checks KeepStateConnectedDevice's read path. With the queue enabled, the wrapped device answers
 * two bytes on its first read and empty arrays afterwards, and read must return those two bytes
 * within the 3 s timeout. With the default queue config and a device that never answers, a read
 * limited to 300 ms must throw IOException.
 */
package com.printer.psdk.device.adapter.impl;

import static org.junit.Assert.assertArrayEquals;

import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.QueueConfig;
import com.printer.psdk.tspl.BasicTSPLTest;

import org.junit.Test;

import java.io.IOException;

/**
 * With the read queue on, the ReadLoop thread reads the device and read() hands on what it queued.
 */
public class KeepStateConnectedDeviceTest {

    @Test
    public void aQueuedReadReturnsWhatTheReadLoopRead() throws IOException {
        BasicTSPLTest.KeptDevice printer = new BasicTSPLTest.KeptDevice() {
            private boolean answered;

            @Override
            public byte[] read(ReadOptions options) {
                // Only the first read answers, so the two bytes can be queued just once.
                byte[] reply = answered ? new byte[0] : new byte[]{0x00, 0x21};
                answered = true;
                return reply;
            }
        };
        KeepStateConnectedDevice device = new KeepStateConnectedDevice(QueueConfig.builder().enable(true).build(), printer);

        assertArrayEquals(new byte[]{0x00, 0x21}, device.read(ReadOptions.builder().timeout(3000L).build()));
    }

    @Test(expected = IOException.class)
    public void aReadWithNothingToReadTimesOut() throws IOException {
        KeepStateConnectedDevice device = new KeepStateConnectedDevice(QueueConfig.def(), new BasicTSPLTest.KeptDevice());
        device.read(ReadOptions.builder().timeout(300L).build());
    }
}
