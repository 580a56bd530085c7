/*
 * Builds the TSPL DENSITY clause: clause() starts a TSPLCommand with header() and appends the
 * density number as given.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 设置打印浓度
 */
@Builder
@Data
@AllArgsConstructor
public class TDensity extends BaseArg<TDensity> {

    /**
     * Appended unchecked; no range is enforced here, so any int reaches the command text.
     */
    private int density;

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header())
                .append(density)
                .clause();
    }

    @Override
    public String header() {
        return "DENSITY";
    }
}
