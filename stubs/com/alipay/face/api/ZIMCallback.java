// Stand-in for the Alipay/Aliyun face verification (ZIM) SDK's verify callback (com.alipay.face.api), which no registry serves.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
