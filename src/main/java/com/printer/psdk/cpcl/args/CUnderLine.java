/*
 * Emits an UNDERLINE clause that switches underlining ON or OFF. CText prepends one whenever its
 * underline flag is non-null.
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
public class CUnderLine extends BasicCPCLArg<CUnderLine> {
    private boolean underline;

    /**
     * With the builder on this constructor, the generated builder has only this one setting, and
     * an unset flag stays false, giving OFF.
     */
    @Builder
    public CUnderLine(
            boolean underline
    ) {
        this.underline = underline;
    }

    @Override
    public String header() {
        return "UNDERLINE";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header())
                .append(underline ? "ON" : "OFF")
                .clause();
    }

}
