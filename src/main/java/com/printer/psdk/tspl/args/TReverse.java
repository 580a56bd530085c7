/*
 * Describes one TSPL REVERSE command over a rectangular region, made through Lombok's builder or
 * its all-args constructor.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import base.BaseTSPLArg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL REVERSE: inverts the given region.
 */
@Data
@Builder
@AllArgsConstructor
public class TReverse extends BaseTSPLArg<TReverse> {
    private int x;
    private int y;
    private int width;
    private int height;

    @Override
    public CommandClause clause() {
        // The four numbers follow the header in the order x, y, width, height; swapping the
        // appends would invert a different region.
        return TSPLCommand.with(header()).append(x).append(y).append(width).append(height).clause();
    }

    @Override
    public String header() {
        return "REVERSE";
    }
}
