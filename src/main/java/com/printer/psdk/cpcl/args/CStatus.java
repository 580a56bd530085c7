/*
 * Sends a fixed three-byte binary header with no arguments, and reports no newline, so nothing
 * follows the bytes.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

import lombok.Builder;

public class CStatus extends OnlyBinaryHeaderArg<CStatus> {
    @Builder
    public CStatus() {

    }

    @Override
    public byte[] header() {
        return new byte[]{0x10,0x04,0x05};
    }

    @Override
    public boolean newline() {
        return false;
    }
}
