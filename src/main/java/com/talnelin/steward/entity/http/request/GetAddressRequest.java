/*
 * Holds a token and a node code as plain mutable strings, both null until their setters run, with
 * no checks on either value.
 */
package com.talnelin.steward.entity.http.request;

public class GetAddressRequest {
    private String token;
    private String node_code;


    public String getNode_code() {
        return node_code;
    }

    public String getToken() {
        return token;
    }

    public void setNode_code(String node_code) {
        this.node_code = node_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
