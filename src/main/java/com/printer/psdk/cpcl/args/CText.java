/*
 * Produces a text clause whose header carries the rotation, followed by font family, font size,
 * position and content. Optional style clauses are first queued ahead of it through prepend.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.Font;
import com.printer.psdk.cpcl.mark.Rotation;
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
public class CText extends BasicCPCLArg<CText> {
    @Builder.Default
    private Font font = Font.TSS16;
    @Builder.Default
    private Rotation rotation = Rotation.ROTATION_0;
    private int textX;
    private int textY;
    private String content;
    /**
     * These three are Boolean so that null means the style is left unset and no extra clause is
     * added for it.
     */
    private Boolean bold;
    private Boolean underline;
    private Boolean mag;

    @Override
    public String header() {
        // The header is the letter T joined directly to the rotation's value, with nothing between
        // them.
        return "T" + rotation.getRotation();
    }

    @Override
    public CommandClause clause() {
        if (bold != null) super.prepend(CBold.builder().bold(bold).build());
        if (underline != null) super.prepend(CUnderLine.builder().underline(underline).build());
        // The CMag clause is built from the font alone; mag only decides whether it is added.
        if (mag != null) super.prepend(CMag.builder().font(font).build());
        return CPCLCommand.with(header())
                .append(font.getFamily())
                .append(font.getSize())
                .append(textX)
                .append(textY)
                .append(content)
                .clause();
    }

}
