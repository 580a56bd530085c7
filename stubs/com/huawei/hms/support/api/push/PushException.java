// Stand-in for the Huawei HMS SDK's push exception (com.huawei.hms.support.api.push), which no registry serves.
package com.huawei.hms.support.api.push;

public class PushException extends Exception {

    public PushException(String message) {
        super(message);
    }
}
