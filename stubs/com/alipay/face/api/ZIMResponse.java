// Stand-in for the Alipay/Aliyun face verification (ZIM) SDK's verify result (com.alipay.face.api), which no registry serves.
package com.alipay.face.api;

public class ZIMResponse {

    public final int code;
    public final String reason;

    ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
