/*
 * Builds the TSPL PRINT clause that asks for a number of copies.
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
public class TPrint extends BaseTSPLArg<TPrint> {
    private int copies;

    @Override
    public CommandClause clause() {
        // The first argument is always the literal "1" and copies comes second, so copies 3
        // appends "1" and then 3 after PRINT.
        return TSPLCommand.with(header()).append("1").append(copies).clause();
    }

    @Override
    public String header() {
        return "PRINT";
    }
}
