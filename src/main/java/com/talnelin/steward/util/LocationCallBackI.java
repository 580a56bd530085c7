package com.talnelin.steward.util;

import com.talnelin.steward.entity.bean.LocationDetail;

/**
 * LocationNewUtil treats a success with a null locationDetail as a failure.
 */
public interface LocationCallBackI {
    /**
     *  callback--定位回调接口
     * @param isSuc 是否成功
     * @param locationDetail  详细信息
     */
    void callback(boolean isSuc, LocationDetail locationDetail);
}
