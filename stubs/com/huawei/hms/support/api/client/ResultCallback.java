// Stand-in for the Huawei HMS SDK's result callback (com.huawei.hms.support.api.client), which no registry serves.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {

    void onResult(R result);
}
