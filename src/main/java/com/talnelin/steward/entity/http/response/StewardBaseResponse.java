/*
 * Wraps a StewardResponse body whose type argument T is fixed by the declaration, e.g.
 * StewardBaseResponse<String>.
 */
package com.talnelin.steward.entity.http.response;

public class StewardBaseResponse<T> {
    private StewardResponse<T> body;

    public StewardResponse<T> getBody() {
        return body;
    }

    public void setBody(StewardResponse<T> body) {
        this.body = body;
    }
}
