/*
 * Face check outcome: faceSuccess, faceNot with a message, or an error tagged with its
 * FaceErrorType.
 */
package com.talnelin.steward.login.api;

public interface UniFaceCallback {

    void faceSuccess();

    void faceNot(int code,String msg);

    void faceError(int code, String msg, FaceErrorType type);
}
