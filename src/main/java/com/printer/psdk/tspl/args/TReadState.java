package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyBinaryHeaderArg;

import lombok.Builder;

/**
 * TSPL status poll ESC ! ?; the printer answers with one status byte.
 */
public class TReadState extends OnlyBinaryHeaderArg<TReadState> {
    @Builder
    public TReadState() {
    }

    @Override
    public byte[] header() {
        return new byte[]{0x1B, '!', '?'};
    }

    @Override
    public boolean newline() {
        return false;
    }
}
