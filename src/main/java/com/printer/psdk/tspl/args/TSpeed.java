/*
 * Builds the TSPL SPEED clause, appending the speed value after the header as set, with no range
 * check here.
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
public class TSpeed extends BaseTSPLArg<TSpeed> {
    private int speed;

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header()).append(speed).clause();
    }

    @Override
    public String header() {
        return "SPEED";
    }
}
