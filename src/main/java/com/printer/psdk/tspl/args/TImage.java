/*
 * Builds a TSPL BITMAP command as raw bytes: the text part (position, row width in bytes, height,
 * then the mode or the compression marker 3 with a size) is followed by a comma, the processed
 * bitmap bytes and a newline. The whole is wrapped in a Raw clause so the binary data travels
 * inside the clause.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.extension.PsdkExtJ;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.tspl.mark.ImageMode;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 打印图片
 * <p>
 * BITMAP x,y,width,height,mode,bitmap data
 * BITMAP x,y,width,height,3,size,compressed data
 */
@Builder
@Data
@AllArgsConstructor
public class TImage extends BaseArg<TImage> {

    private int x;
    private int y;
    private byte[] image;
    private int width;
    private int height;
    private boolean compress;
    @Builder.Default
    private ImageMode mode = ImageMode.OVERWRITE;

    @Override
    public CommandClause clause() {
        // Row width is rounded up to whole bytes: width 100 gives 100 / 8 + 1 = 13.
        int bw = width % 8 == 0 ? width / 8 : width / 8 + 1;
        Commander commander;
        TSPLCommand tspl;
        Command command;

        // Whatever PsdkExtJ.processImage returns for the compress flag is what gets sent and, when
        // compressed, what gets measured.
        byte[] bitmap = PsdkExtJ.processImage(image, compress);
        commander = Commander.make();
        tspl = TSPLCommand.with(header())
                .append(x)
                .append(y)
                .append(bw)
                .append(height);
        // Compressed output puts 3 plus the byte count where the mode would go, so mode has no
        // effect in this branch.
        if (compress) {
            tspl.append("3")
                    .append(bitmap.length);
            commander.push(tspl.clause(), false)
                    .push(",", false)
                    .push(bitmap, false);
        } else {
            tspl.append(mode.getMode());
            commander.push(tspl.clause(), false)
                    .push(",", false)
                    .push(bitmap, false);
        }
        command = commander.newline().command();
        return Raw.builder().command(command.binary()).build().clause();
    }

    @Override
    public String header() {
        return "BITMAP";
    }
}
