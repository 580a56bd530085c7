package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * TSPL HOME: feeds the label to its start position.
 */
public class TMddle extends OnlyTextHeaderArg<TMddle> {
    @Builder
    public TMddle() {
    }

    @Override
    public String header() {
        return "HOME";
    }
}
