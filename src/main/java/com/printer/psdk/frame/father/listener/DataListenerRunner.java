/*
 * Runs a background thread that polls a connected device and hands each received byte array to
 * listener actions. start() sets the running flag and launches a thread that calls readLoop();
 * stop() clears the flag, and the loop ends when it next checks it. A mapping either matches every
 * read (null pattern) or only reads equal to its pattern.
 */
package com.printer.psdk.frame.father.listener;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;
import com.printer.psdk.frame.logger.PLog;
import com.printer.psdk.frame.toolkit.PHexKit;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The type Data listener runner.
 */
public class DataListenerRunner {

    /** The device. */
    private final ConnectedDevice device;

    private final List<PListenerMapping>  mappings;

    /** The options. */
    private final ReadOptions options;

    /** The thread. */
    private Thread            thread;

    /** The running. */
    private volatile boolean  running;

    /**
     * Instantiates a new Data listener runner.
     *
     * @param device   the device
     * @param mappings the mappings
     * @param options  the options
     */
    public DataListenerRunner(ConnectedDevice device, List<PListenerMapping> mappings,
                              ReadOptions options) {
        this.device = device;
        // This is the same list that DataListener fills, so mappings added after start() are seen
        // on later loop iterations.
        this.mappings = mappings;
        this.options = options;
        running = false;
    }

    /**
     * Run listening.
     *
     * @param o the runner
     */
    public static void runListening(DataListenerRunner o) {
        o.readLoop();
    }

    /**
     * Read loop.
     */
    private void readLoop() {
        // Counts consecutive read failures; only an IOException raises it, and a non-null read
        // resets it.
        int wrongTimes = 0;
        while (running) {
            if (device.connectionState() != ConnectionState.CONNECTED) {
                PLog.warn("The connection is closed. stop this listener");
                return;
            }
            // After 20 failed reads in a row, each followed by a 10-second pause plus the 500 ms
            // poll delay, the thread gives up, about 210 seconds of failures in total.
            if (wrongTimes >= 20) {
                PLog.warn("Wrong too many times, stop read thread");
                return;
            }

            try {
                try {
                    TimeUnit.MILLISECONDS.sleep(500);
                } catch (InterruptedException ignored) {
                }
                byte[] ret = device.read(this.options == null ? ReadOptions.def() : options);
                // A null read is skipped without resetting the failure count.
                if (ret == null) {
                    continue;
                }

                for (PListenerMapping mapping : mappings) {
                    byte[] b = mapping.getBinary();
                    // A mapping without a pattern receives every read, while one with a pattern
                    // fires only on a byte-for-byte equal read, so several mappings may fire for
                    // the same data.
                    if (b == null) {
                        dispatch(mapping.getAction(), ret);
                        continue;
                    }
                    if (Arrays.equals(b, ret)) {
                        dispatch(mapping.getAction(), ret);
                        continue;
                    }
                    PLog.debug("Not listen action for {}", PHexKit.toHex(ret));
                }
                wrongTimes = 0;
            } catch (IOException e) {
                PLog.error("Can not read data from device", e);
                wrongTimes++;
                try {
                    TimeUnit.SECONDS.sleep(10);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    /**
     * Dispatch.
     *
     * @param action the action
     * @param ret    the ret
     */
    private void dispatch(ListenAction action, byte[] ret) {
        // Exceptions from an action are logged and swallowed so one failing listener neither ends
        // the read loop nor skips the remaining mappings.
        try {
            action.action(ret);
        } catch (Exception e) {
            PLog.error(e.getMessage(), e);
        }
    }

    /**
     * Start.
     */
    public void start() {
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DataListenerRunner.runListening(DataListenerRunner.this);
            }
        });
        thread.start();
    }

    /**
     * Stop.
     */
    public void stop() {
        // The thread is not interrupted; it leaves the loop only after its current sleep or read
        // finishes and it sees the cleared flag.
        running = false;
        thread = null;
    }
}
