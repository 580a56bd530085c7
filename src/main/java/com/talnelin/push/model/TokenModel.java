/*
 * A plain holder that pairs a push token string with the Target push channel it belongs to.
 */
package com.talnelin.push.model;

import com.talnelin.push.util.Target;

public  class TokenModel{
    private String token;
    private Target target;

    public Target getTarget() {
        return target;
    }

    public String getToken() {
        return token;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
