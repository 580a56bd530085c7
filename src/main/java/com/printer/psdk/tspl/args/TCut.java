/*
 * Builds the TSPL SET CUTTER clause from one flag: clause() starts a TSPLCommand with header() and
 * appends a single value.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 切纸
 */
@Builder
@Data
@AllArgsConstructor
public class TCut extends BaseArg<TCut> {

    /**
     * When true the clause carries 1; when false it carries OFF.
     */
    private boolean enable;

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header())
                .append(enable ? "1" : "OFF")
                .clause();
    }

    @Override
    public String header() {
        return "SET CUTTER";
    }
}
