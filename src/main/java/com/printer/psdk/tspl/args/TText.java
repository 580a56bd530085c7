/*
 * Builds a TSPL TEXT clause that places content at x and y with a font, rotation, x and y scale
 * factors and optional bold. The font name is quoted, and the content goes through
 * PReplaceKit.replaceQuote and is quoted as the last argument.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;
import com.printer.psdk.tspl.mark.Font;
import com.printer.psdk.tspl.mark.Rotation;

import base.BaseTSPLArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class TText extends BaseTSPLArg<TText> {
    private int x;
    private int y;
    /**
     * @see {@link Font#TSS16}
     */
    @Builder.Default
    private Font font = defaultFont();
    /**
     * @see {@link Rotation#ROTATION_0}
     */
    @Builder.Default
    private Rotation rotation = defaultRotation();
    private int xmulti;
    private int ymulti;
    private boolean isBold;
    private String content;

    private static Font defaultFont() {
        return Font.TSS16;
    }

    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header()).append(x).append(y)
                .append(TextAppendat.create(font.getFont()).quote())
                .append(rotation.getRotation())
                .append(xmulti)
                .append(ymulti)
                .append(TextAppendat.create("B1",isBold))
                .append(TextAppendat.create(content, new IAppendCallback<String>() {
                    @Override
                    public String callback(String s) {
                        return PReplaceKit.replaceQuote(s);
                    }
                }).quote())
                .clause();
    }

    @Override
    public String header() {
        return "TEXT";
    }
}
