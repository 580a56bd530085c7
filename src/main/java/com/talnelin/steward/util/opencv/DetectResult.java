/*
 * Holds a detection's numeric score with its display text; both fields are public and mutable.
 */
package com.talnelin.steward.util.opencv;

public class DetectResult {
    public double resultNumber;
    public String describe;

    public DetectResult(double result, String describe) {
        this.resultNumber = result;
        this.describe = describe;
    }
}
