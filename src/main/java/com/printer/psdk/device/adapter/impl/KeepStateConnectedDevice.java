/*
 * Wraps a ConnectedDevice so that read blocks until a non-empty byte array arrives or the timeout
 * passes, retrying every 100 ms. When QueueConfig enables queueing, the constructor creates the
 * queue and starts a ReadLoop thread that is given this object, and read then takes data only from
 * that queue. When queueing is off, read pulls from the delegate through readDirect.
 */
package com.printer.psdk.device.adapter.impl;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.QueueConfig;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import app.printer.DelegatingDevice;
import app.printer.ReadLoop;

/**
 * 保持状态的已连接设备读取实现类
 */
public final class KeepStateConnectedDevice extends DelegatingDevice {
    public ConnectedDevice device;
    public Queue<byte[]> queue;
    public QueueConfig queueConfig;

    public KeepStateConnectedDevice(QueueConfig queueConfig, ConnectedDevice device) {
        super(device);
        this.queueConfig = queueConfig;
        this.device = device;
        // The queue and the thread are created only here, so with queueing off the queue stays
        // null, which flush guards against.
        if (queueConfig.isEnable()) {
            this.queue = new LinkedList<>();
            new Thread(new ReadLoop(this)).start();
        }
    }

    /**
     * Reads through the DelegatingDevice superclass without touching the queue; read takes this
     * path when queueing is off.
     */
    public byte[] readDirect(ReadOptions options) throws IOException {
        return super.read(options);
    }

    @Override
    public void disconnect() throws IOException {
        device.disconnect();
    }

    @Override
    public void flush() {
        // the queue only exists when queueing is enabled
        if (queue != null) {
            queue.clear();
        }
    }

    public ConnectedDevice raw() {
        return device;
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        long startAt = System.currentTimeMillis();
        while (true) {
            // Elapsed time must strictly exceed the timeout, and it is checked before each
            // attempt. With a timeout of 0, one attempt still runs, and the IOException comes
            // after the 100 ms sleep.
            if (System.currentTimeMillis() - startAt > options.getTimeout()) {
                throw new IOException("Read data timeout " + options.getTimeout() + "ms");
            }
            byte[] binary;
            if (!queueConfig.isEnable()) {
                binary = this.readDirect(options);
                // Null or empty results are never returned; the loop sleeps and tries again.
                if (binary != null && binary.length > 0) {
                    return binary;
                }
            } else if (!queue.isEmpty()) {
                if ((binary = queue.poll()) != null && binary.length > 0) {
                    return binary;
                }
            }
            try {
                TimeUnit.MILLISECONDS.sleep(100);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag before converting to InterruptedIOException, so
                // callers further up still see the interrupt.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("Read interrupted");
            }
        }
    }
}
