package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * TSPL OUT "";VERSION$: asks for the firmware version.
 */
public class TVersion extends OnlyTextHeaderArg<TVersion> {
    @Builder
    public TVersion() {
    }

    @Override
    public String header() {
        return "OUT \"\";VERSION$";
    }
}
