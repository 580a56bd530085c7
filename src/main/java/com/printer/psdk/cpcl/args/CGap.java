package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * CPCL GAP-SENSE: gap sensing before the label is fed.
 */
public class CGap extends OnlyTextHeaderArg<CGap> {
    @Builder
    public CGap() {
    }

    @Override
    public String header() {
        return "GAP-SENSE";
    }
}
