/*
 * Builds the TSPL SET GAP clause, appending ON when enable is true and OFF otherwise.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 设置标签间隔
 */
@Builder
@Data
@AllArgsConstructor
public class TGap extends BaseArg<TGap> {

    /**
     * A builder call that never sets this leaves it false, so the clause then carries OFF.
     */
    private boolean enable;

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header())
                .append(enable ? "ON" : "OFF")
                .clause();
    }

    @Override
    public String header() {
        return "SET GAP";
    }
}
