/*
 * Drives a broadcast-controlled scanner. setEnable registers scanDataReceiver and switches the
 * scan key on or off, startScan asks for one decode, and each GET_SCANDATA result is handed as raw
 * bytes to the listeners in this class's own HashSet. Continuous scanning takes one of two paths,
 * chosen by the SDK level read in the constructor: from 16 up, a fixed config string is broadcast
 * to the scanner; below 16, a worker thread running run() repeats startScan. The worker and the
 * control methods share scanning and exitRequested under lock, using wait/notify to park and wake
 * the thread. The receiver moves lastScanTime forward, which stretches the gap after each result.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.talnelin.pda.device.utils.DeviceUtil;

import java.util.HashSet;

/**
 * 扫描仪广播处理
 */
public class ScannerBroadcast extends ScannerAdapter implements Runnable
{
    private Context context;

    private BroadcastReceiver scanDataReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            // Intents with no extras, or with any other action, are ignored. Only GET_SCANDATA
            // with a byte-array SCAN_DATA extra reaches the listeners.
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();
            YtoLog.i("Action", "action:" + action);

            if ( ACTION_GET_SCANDATA.equals(action) && bundle != null )
            {
                byte[] barcode = bundle.getByteArray(EXTRA_SCAN_DATA);
                YtoLog.i("Action", "scanDataBytes:" + barcode);

                if ( barcode == null )
                {
                    return;
                }

                if ( listeners.size() > 0 )
                {
                    for ( ScanListener l : listeners )
                    {
                        l.onScan(barcode);
                    }
                }

                // Stamping the time of each result restarts the wait loop in run(), so the next
                // automatic trigger comes continueScanIntervalMs after the latest result rather
                // than after the last trigger.
                lastScanTime = System.currentTimeMillis();
            }
        }
    };

    public ScannerBroadcast( Context ctx )
    {
        context = ctx;
        // Build.VERSION.SDK is the API level as text. If it is empty or fails to parse, sdkVersion
        // keeps its default of 8, which selects the thread-based continuous mode.
        String aos = Build.VERSION.SDK;
        if ( !DeviceUtil.isEmpty(aos) )
        {
            try
            {
                sdkVersion = Integer.parseInt(aos);
            }
            catch ( Exception e )
            {
                YtoLog.e(new Object[]{e.getStackTrace()});
            }
        }
    }

    @Override
    public void addListener( ScanListener l )
    {
        // Null is ignored. Because listeners is a HashSet, adding the same listener twice keeps
        // one entry and gives one callback per scan.
        if ( l != null )
        {
            listeners.add(l);
        }
    }

    private static final String ACTION_GET_SCANDATA         = "android.intent.action.GET_SCANDATA";
    private static final String EXTRA_SCAN_DATA             = "android.intent.extra.SCAN_DATA";
    private static final String ACTION_SCANKEY_SWITCH = "android.intent.action.SCANKEY_SWITCH";
    private static final String EXTRA_SCANKEY_SWITCH_DATA = "android.intent.extra.SCANKEY_SWITCH_DATA";
    private static final int SWITCH_ON = 1;
    private static final int SWITCH_OFF = 0;
    private void registerScanDataReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GET_SCANDATA);
        context.getApplicationContext().registerReceiver(scanDataReceiver, filter);
    }

    private void unregisterScanDataReceiver()
    {
        try
        {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // catch makes disabling harmless when setEnable(true) was never called.
            if ( scanDataReceiver != null )
            {
                context.getApplicationContext().unregisterReceiver(scanDataReceiver);
            }
        }
        catch ( Exception e )
        {
        }
    }

    // 连续扫描相关
    private              int            sdkVersion               = 8;
    /**
     * Guards scanning and exitRequested and is the monitor the worker thread waits on. Changes
     * that must wake the thread notify on it while holding it.
     */
    private final Object lock                     = new Object();
    private volatile boolean scanning;                                      //是否连续扫描中
    private volatile boolean exitRequested;                                 //连续扫描线程结束标识
    private       Thread  scanThread;                                    //连续扫描线程
    private       long    lastScanTime;                                  //上一次扫描时间
    private final static int             DEFAULT_INTERVAL_MS      = 800;                            //毫秒为单位，不能少于200毫秒
    private             long            continueScanIntervalMs   = DEFAULT_INTERVAL_MS;     //连续扫描时的间隔-毫秒为单位
    private             HashSet<ScanListener> listeners                = new HashSet<ScanListener>();

    @Override
    public boolean isContinueScanning()
    {
        synchronized ( lock )
        {
            return scanning;
        }
    }

    @Override
    public boolean isContinueScanExit()
    {
        synchronized ( lock )
        {
            return exitRequested;
        }
    }

    @Override
    public void mockScanKey()
    {
        Intent i = new Intent();
        i.setAction("com.ixnevik.MOCK_KEY_ENVENT_ACTION");
        i.putExtra("keycode", 96);
        context.getApplicationContext().sendBroadcast(i);
    }

    @Override
    public void removeListener( ScanListener l )
    {
        if ( l != null )
        {
            listeners.remove(l);
        }
    }

    @Override
    public void run()
    {
        for ( ;; )
        {
            if ( isContinueScanExit() )
            {
                break;
            }

            synchronized ( lock )
            {
                // A loop is used instead of a single wait, so a spurious wakeup, or an interrupt
                // (which is only printed), re-checks both flags before going on. The thread parks
                // here while continuous scanning is off.
                while ( !scanning && !exitRequested )
                {
                    try
                    {
                        lock.wait();
                    }
                    catch ( InterruptedException e )
                    {
                        e.printStackTrace();
                    }
                }

                // Exit is checked again under the lock because setContinueScanExit(true) is what
                // wakes a parked thread.
                if ( exitRequested )
                {
                    break;
                }
            }

            // startScan and the interval wait run outside the lock, so the control methods are not
            // blocked while the worker sleeps.
            startScan();

            lastScanTime = System.currentTimeMillis();

            // Polls in 100 ms steps until the interval has passed since lastScanTime. With the
            // default 800 ms that is about eight sleeps. If a result arrives 500 ms in,
            // lastScanTime is reset, so the next trigger comes roughly 1300 ms after this one.
            while ( ( System.currentTimeMillis() - lastScanTime) < continueScanIntervalMs )
            {
                try
                {
                    Thread.sleep(100);
                }
                catch ( InterruptedException e )
                {
                    e.printStackTrace();
                }
            }
        }

        // Clearing the reference lets the next setContinueScanning or toggleContinueScanning
        // create a new thread.
        scanThread = null;
    }

    @Override
    public void setContinueScanExit( boolean isExit )
    {
        synchronized ( lock )
        {
            exitRequested = isExit;

            if ( exitRequested )
            {
                // Only setting exit wakes the worker. Clearing it needs no notify, since a parked
                // thread is still held in the wait by !scanning.
                lock.notify();
            }
        }
    }

    @Override
    public void setContinueScanInterval( long ms )
    {
        // Values under 200 are dropped silently, so setContinueScanInterval(150) leaves the
        // previous interval in place.
        if ( ms >= 200 )
        {
            continueScanIntervalMs = ms;
        }
    }

    @Override
    public void setContinueScanning( boolean scan )
    {
        synchronized ( lock )
        {
            scanning = scan;
            Intent i;
            // 15 以上版本：启用持续扫描模式 07 C6 04 08 FF 8A 04 FD 9A / 禁用持续扫描模式 07 C6 04 08 FF 8A 02 FD 9C
            // 15 以下版本：执行一次扫描
            if ( sdkVersion >= 16 )
            {
                // From API 16, which of the two config strings is sent follows the new scanning
                // value, and no worker thread is involved.
                i = new Intent();
                i.setAction("android.intent.action.SCANNER_CONFIG");
                String config = scanning ? "07 c6 04 08 ff 8a 04 fd 9a" : "07 c6 04 08 ff 8a 02 fd 9c";
                i.putExtra("config", config.getBytes());
                context.getApplicationContext().sendBroadcast(i);
            }
            else
            {
                // Below 16, the worker is created lazily on first use and then kept. It is only
                // notified when scanning turns on; turning it off lets the worker finish its
                // current interval and then park.
                if ( scanThread == null )
                {
                    scanThread = new Thread(this);
                    scanThread.start();
                }

                if ( scanning )
                {
                    lock.notify();
                }
            }
        }
    }

    /**
     * @see: 执行一次扫描
     */
    private static final String ACTION_START_SCAN  = "android.intent.action.START_SCAN";

    @Override
    public void setEnable( boolean enable )
    {
        if (enable)
        {
            // The receiver goes on the application context, the same context
            // unregisterScanDataReceiver removes it from.
            registerScanDataReceiver();
        }
        else
        {
            unregisterScanDataReceiver();
        }

        Intent switchScanIntent = new Intent();
        switchScanIntent.setAction(ACTION_SCANKEY_SWITCH);
        // The key switch broadcast is sent in both directions: 1 when enabling, 0 when disabling.
        switchScanIntent.putExtra(EXTRA_SCANKEY_SWITCH_DATA, enable ? SWITCH_ON : SWITCH_OFF);
        context.getApplicationContext().sendBroadcast(switchScanIntent);
    }

    private static String actionSetDelayTime = "android.intent.action.SCAN_SET_DELAY_TIME";
    private static String extraDelayTime     = "delay_time";

    @Override
    public void setLaserOnTime( int iSecond )
    {
        Intent i = new Intent();
        i.setAction(actionSetDelayTime);
        // iSecond is passed through unchanged in the delay_time extra, with no range check here.
        i.putExtra(extraDelayTime, iSecond);
        context.getApplicationContext().sendBroadcast(i);
    }

    @Override
    public void startScan()
    {
        Intent i = new Intent();
        i.setAction(ACTION_START_SCAN);
        context.getApplicationContext().sendBroadcast(i);
    }

    @Override
    public void toggleContinueScanning()
    {
        synchronized ( lock )
        {
            // 15 以上版本：启用持续扫描模式 07 C6 04 08 FF 8A 04 FD 9A / 禁用持续扫描模式 07 C6 04 08 FF 8A 02 FD 9C
            // 15 以下版本：执行一次扫描
            if ( sdkVersion >= 16 )
            {
                // Flipping and broadcasting under the lock keeps the sent config matching the
                // stored flag when toggles come from several threads.
                scanning = !scanning;
                final Intent i = new Intent();
                i.setAction("android.intent.action.SCANNER_CONFIG");
                final String config = scanning ? "07 c6 04 08 ff 8a 04 fd 9a" : "07 c6 04 08 ff 8a 02 fd 9c";
                i.putExtra("config", config.getBytes());
                context.getApplicationContext().sendBroadcast(i);
            }
            else
            {
                // Below 16, turning off only clears the flag, and the worker parks after its
                // current wait. Turning on starts the worker if none exists and notifies it.
                if ( scanning )
                {
                    scanning = false;
                }
                else
                {
                    scanning = true;
                    if ( scanThread == null )
                    {
                        scanThread = new Thread(this);
                        scanThread.start();
                    }
                    lock.notify();

                }
            }
        }
    }

}
