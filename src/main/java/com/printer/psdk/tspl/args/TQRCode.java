/*
 * Builds a TSPL QRCODE clause from a position, error-correction level, cell width, rotation,
 * optional version and text content. Values follow the header in a fixed order, with constant
 * tokens between them, and the escaped, quoted content comes last.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;
import com.printer.psdk.tspl.mark.CorrectLevel;
import com.printer.psdk.tspl.mark.Rotation;

import base.BaseTSPLArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class TQRCode extends BaseTSPLArg<TQRCode> {
    private int x;
    private int y;
    /**
     * @see {@link CorrectLevel#L}
     */
    @Builder.Default
    private CorrectLevel correctLevel = defaultCorrectLevel();
    /**
     * @see {@link Rotation#ROTATION_0}
     */
    @Builder.Default
    private Rotation rotation = defaultRotation();
    private int cellWidth;
    private String content;
    private String version;

    private static CorrectLevel defaultCorrectLevel() {
        return CorrectLevel.L;
    }

    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }

    @Override
    public CommandClause clause() {
        // The tokens "A", "M2" and "S7" are constants, so no field of this class changes them.
        return TSPLCommand.with(header()).append(x).append(y)
                .append(correctLevel.getLevel())
                .append(cellWidth)
                .append("A")
                .append(rotation.getRotation())
                .append("M2")
                .append("S7")
                .append(TextAppendat.create("V" + version, version != null && !version.isEmpty()))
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
        return "QRCODE";
    }
}
