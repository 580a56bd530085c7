/*
 * Pairs an optional byte pattern with the action DataListenerRunner calls; a null pattern makes
 * the action receive every read.
 */
package com.printer.psdk.frame.father.listener;

public class PListenerMapping {
    private final byte[] binary;
    private final ListenAction action;

    public PListenerMapping(byte[] binary, ListenAction action) {
        this.binary = binary;
        this.action = action;
    }

    public ListenAction getAction() {
        return action;
    }

    public byte[] getBinary() {
        return binary;
    }
}
