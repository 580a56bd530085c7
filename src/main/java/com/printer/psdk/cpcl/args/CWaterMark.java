/*
 * Emits a WAT clause carrying a single integer value.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CWaterMark extends BasicCPCLArg<CWaterMark> {
    private int value;

    /**
     * The value is stored and appended exactly as given, with no range check, so any limits must
     * be kept by the caller. An unset builder value is 0.
     */
    @Builder
    public CWaterMark(
            int value
    ) {
        this.value = value;
    }

    @Override
    public String header() {
        return "WAT";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header())
                .append(value)
                .clause();
    }

}
