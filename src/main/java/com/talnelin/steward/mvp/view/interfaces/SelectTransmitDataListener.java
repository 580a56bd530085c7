/*
 * Callback that receives the TransmitData an implementer is told was selected.
 */
package com.talnelin.steward.mvp.view.interfaces;

import com.talnelin.steward.entity.bean.TransmitData;

public interface SelectTransmitDataListener {
    void onSelectTransmitData(TransmitData data);
}
