// Stand-in for the JPush/JCore SDK's cell signal listener (imported by CellInfoCollector as listener.CellStateListener), which no registry serves.
package listener;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import cn.jiguang.device.info.cell.CellInfoCollector;

import org.json.JSONArray;

/**
 * On each signal change, records the strength in dBm and has the collector gather the cells.
 */
public class CellStateListener extends PhoneStateListener {

    private final CellInfoCollector collector;

    public CellStateListener(CellInfoCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        CellInfoCollector.setSignalStrength(collector, -113 + 2 * signalStrength.getGsmSignalStrength());
        CellInfoCollector.collectCells(collector, new JSONArray());
    }
}
