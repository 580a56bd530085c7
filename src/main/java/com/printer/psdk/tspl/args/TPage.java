/*
 * Builds the TSPL SIZE clause for a page, sending width first and then height.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseTSPLArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class TPage extends BaseTSPLArg<TPage> {
    private int width;
    private int height;

    @Override
    public CommandClause clause() {
        // Each dimension is joined with " mm" by string concatenation, so width 40 and height 30
        // append "40 mm" and then "30 mm".
        return TSPLCommand.with(header()).append(width+" mm").append(height+" mm").clause();
    }

    @Override
    public String header() {
        return "SIZE";
    }
}
