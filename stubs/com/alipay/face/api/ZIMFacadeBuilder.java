// Stand-in for the Alipay/Aliyun face verification (ZIM) SDK's facade builder (com.alipay.face.api), which no registry serves.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
