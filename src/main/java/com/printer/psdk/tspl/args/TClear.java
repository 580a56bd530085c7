/*
 * A parameterless command whose entire TSPL text is the CLS header; the builder only matches how
 * the other arguments are made.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * TSPL CLS: clears the image buffer.
 */
public class TClear extends OnlyTextHeaderArg<TClear> {
    @Builder
    public TClear() {
    }

    @Override
    public String header() {
        return "CLS";
    }
}
