/*
 * Builds the QR code clause: a SETQRVER header, then the rotation, the QR position, the width, the
 * correction level and the content, closed by ENDQR. The newlines inside the appended strings
 * split this one clause across several output lines.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.CodeRotation;
import com.printer.psdk.cpcl.mark.CorrectLevel;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Builder
@AllArgsConstructor
public class CQRCode extends BasicCPCLArg<CQRCode> {
    private int x;
    private int y;
    private String content;
    /**
     * Builder defaults give rotation 0 and level H. The all-args constructor stores whatever is
     * passed, and clause dereferences both fields, so neither may be null.
     */
    @Builder.Default
    private CodeRotation codeRotation = CodeRotation.ROTATION_0;
    private int width;
    @Builder.Default
    private CorrectLevel level = CorrectLevel.H;

    @Override
    public String header() {
        return "SETQRVER";
    }

    @Override
    public CommandClause clause() {
        return CPCLCommand.with(header())
                .append("3\n" + codeRotation.getRotation())
                .append("QR").append(x).append(y).append("M")
                .append("2").append("U")
                .append(width + "\n" + level.getLevel() + "A," + content + "\n" + "ENDQR")
                .clause();
    }

}
