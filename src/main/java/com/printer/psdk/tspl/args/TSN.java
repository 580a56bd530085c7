package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * TSPL OUT "";_SERIAL$: asks for the serial number.
 */
public class TSN extends OnlyTextHeaderArg<TSN> {
    @Builder
    public TSN() {
    }

    @Override
    public String header() {
        return "OUT \"\";_SERIAL$";
    }
}
