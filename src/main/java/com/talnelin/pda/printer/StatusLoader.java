/*
 * Looks up a printer's status on a background thread pool and applies it to a list row's views on
 * the thread that created the loader, the main thread here. loadStatus queues a task that reads
 * the status from the shared BluetoothPrinterManager singleton, wraps it with the row views in a
 * LoaderResult, and posts it as message 1 << 4 to ResultHandler, which passes it to updateResult
 * to set texts and visibility. release removes pending messages and drops the handler, so results
 * that finish later are discarded.
 */
package com.talnelin.pda.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talnelin.pda.printer.bean.LoaderResult;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusLoader {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final long KEEP_ALIVE_SECONDS = 10L;

    /**
     * Names each pool thread with an increasing counter that starts at 1.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "imageloder#" + this.counter.getAndIncrement());
        }
    };
    /**
     * Static, so every StatusLoader instance shares this one pool.
     */
    public static final Executor THREAD_POOL_EXECUTOR;

    private Context context;

    /**
     * Set to null by release; postResult reads it into a local once, so the null check and the
     * send use the same reference.
     */
    private ResultHandler handler;

    static {
        // Sizes come from the CPU count, so 4 cores gives 5 core threads and at most 9. The deque
        // is unbounded, so it never rejects and the pool stays at the core size with the extra
        // tasks queued.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), THREAD_FACTORY);
    }

    public StatusLoader(Context context) {
        this.context = context;
        handler = new ResultHandler(this);
    }

    /**
     * Runs on a pool thread.
     */
    private void postResult(TextView statusText, TextView connectText, TextView printerStatusText, String name, String mac) {
        BluetoothPrinterManager manager = BluetoothPrinterManager.getInstance();
        // A device other than the printer the manager holds is not connected (32).
        int status = mac.equals(manager.getPrinterAddress()) ? manager.printerStatus() : 32;
        LoaderResult result = new LoaderResult(statusText, connectText, printerStatusText, name, status);
        ResultHandler handler = this.handler;
        if (handler != null) {
            // The message code 1 << 4 (16) must match the one release removes.
            handler.obtainMessage(1 << 4, result).sendToTarget();
        }
    }

    /**
     * Returns at once; the row views are filled in later, when the posted result is handled.
     */
    public void loadStatus(String devickeName, String mac, TextView statusText, TextView connectText, TextView printerStatusText) {
        Runnable task = () -> {
            postResult(statusText, connectText, printerStatusText, devickeName, mac);
        };
        THREAD_POOL_EXECUTOR.execute(task);
    }

    public void release() {
        if (handler != null) {
            handler.removeMessages(1 << 4);
            handler = null;
        }
    }

    /**
     * Status 32 shows the connect text and hides both extra views. Any other value shows the
     * disconnect text and the connect view, then picks the printer status text: 0 hides it, 16, 4,
     * 2, 8 and 1 each map to their own string, and anything else shows the abnormal string.
     * Example: status 2 gives the disconnect label, a visible connect view and the no-paper text.
     */
    public void updateResult(LoaderResult result) {
        if (context == null) {
            return;
        }
        switch (result.status) {
            case 32:
                result.statusView.setText(context.getString(R.string.print_connect));
                result.connectView.setVisibility(View.GONE);
                result.printerStatusView.setVisibility(View.GONE);
                break;
            default:
                result.statusView.setText(context.getString(R.string.print_disconnect));
                result.connectView.setVisibility(View.VISIBLE);
                result.printerStatusView.setVisibility(View.VISIBLE);

                if (result.status == 0) {
                    result.printerStatusView.setVisibility(View.GONE);
                } else if (result.status == 16) {
                    result.printerStatusView.setText(context.getString(R.string.print_printing));
                } else if (result.status == 4) {
                    result.printerStatusView.setText(context.getString(R.string.print_low_battery));
                } else if (result.status == 2) {
                    result.printerStatusView.setText(context.getString(R.string.print_no_paper));
                } else if (result.status == 8) {
                    result.printerStatusView.setText(context.getString(R.string.print_over_heating));
                } else if (result.status == 1) {
                    result.printerStatusView.setText(context.getString(R.string.print_cover_opened));
                } else {
                    result.printerStatusView.setText(context.getString(R.string.print_abnormal));
                }
                break;
        }
    }

    /**
     * Holds the loader weakly so queued results don't keep it alive; a message whose payload is
     * null or whose loader is gone is ignored.
     */
    public static class ResultHandler extends Handler {
        private WeakReference<StatusLoader> loaderRef;

        public ResultHandler( StatusLoader loader) {
            loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LoaderResult result = (LoaderResult) msg.obj;
            if (result != null) {
                StatusLoader loader = loaderRef.get();
                if (loader != null) {
                    loader.updateResult(result);
                }
            }
        }
    }
}
