/*
 * Bridges a scanner that reports results by system broadcast to the listeners inherited from
 * ScannerAdapter. setEnable(true) registers scanReceiver on the application context. Each
 * DISPLAY_SCAN_RESULT broadcast carrying non-empty decode_data text is turned into bytes and
 * passed to the listeners. startScan and stopScan only send key broadcasts and never wait for a
 * result.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

/**
 * @see: RG 设备扫描（广播方式）
 */
public class RGScanBroadcast extends ScannerAdapter
{
    private Context          context;

    public RGScanBroadcast( Context ctx )
    {
        context = ctx;
    }

    @Override
    public void setEnable( boolean enable )
    {
        if ( enable )
            context.getApplicationContext().registerReceiver( scanReceiver, new IntentFilter( "techain.intent.action.DISPLAY_SCAN_RESULT" ) );
        else
        {
            // Disabling first sends the stopScan broadcast and then unregisters. Unregistering a
            // receiver that was never registered throws, and that exception is swallowed, so
            // disable can be called repeatedly.
            stopScan();
            try
            {
                context.getApplicationContext().unregisterReceiver( scanReceiver );
            }
            catch ( Exception e )
            {
            }
        }
    }

    @Override
    public void startScan()
    {
        Intent i = new Intent();
        i.setAction( "techain.intent.action.KEY_SCAN_UP" );
        this.context.getApplicationContext().sendBroadcast(i);
    }

    @Override
    public void stopScan()
    {
        Intent i = new Intent();
        i.setAction( "techain.intent.action.KEY_SCAN_DOWN" );
        this.context.getApplicationContext().sendBroadcast(i);
    }

    private BroadcastReceiver scanReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so
            // both cases end in the error log instead of a listener call.
            String scanRes = intent.getStringExtra("decode_data");

            if ( ! TextUtils.isEmpty(scanRes) )
            {
                if ( listeners != null && listeners.size() > 0 )
                {
                    for ( ScanListener l : listeners )
                    {
                        // Each listener call is guarded on its own, so a listener that throws is
                        // logged and the remaining listeners still receive the scan. getBytes uses
                        // the platform default charset.
                        try
                        {
                            l.onScan(scanRes.getBytes());
                        }
                        catch ( Exception e )
                        {
                            YtoLog.e(new Object[]{e.getStackTrace()});
                        }
                    }
                }
            }
            else
            {
                YtoLog.e("Scan newFailed!");
            }
        }
    };

}
