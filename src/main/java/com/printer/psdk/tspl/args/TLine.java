/*
 * Builds a TSPL LINE command clause from start and end coordinates, a width and a line style,
 * appending them after the header in exactly that order.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.args.basic.BasicLineArg;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.tspl.mark.LineM;

import base.BaseTSPLArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class TLine extends BaseTSPLArg<TLine> implements BasicLineArg<String> {
    private int start_x;
    private int start_y;
    private int end_x;
    private int end_y;
    private int width;
    /**
     * Lombok applies this default only through the builder; the all-args constructor stores line
     * as given, and a null line makes clause() throw NullPointerException at line.getLine().
     */
    @Builder.Default
    private LineM line = defaultLine();

    private static LineM defaultLine() {
        return LineM.SOLID_LINE;
    }

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header()).append(start_x).append(start_y).append(end_x)
                .append(end_y).append(width).append(line.getLine())
                .clause();
    }

    @Override
    public String header() {
        return "LINE";
    }
}
