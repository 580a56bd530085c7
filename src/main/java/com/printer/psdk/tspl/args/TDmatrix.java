/*
 * Builds the TSPL DMATRIX clause for a DataMatrix code: position and size are appended as numbers,
 * then the content, run through PReplaceKit.replaceQuote and wrapped as a quoted text argument.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 打印 DataMatrix 二维码
 * <p>
 * DMATRIX x,y,width,height,content
 */
@Builder
@Data
@AllArgsConstructor
public class TDmatrix extends BaseArg<TDmatrix> {

    private int x;
    private int y;
    private int width;
    private int height;
    private String content;

    @Override
    public CommandClause clause() {
        // Null or empty content is rejected with IllegalArgumentException before any command text
        // is built, so no clause is produced without data.
        if (null == content || content.isEmpty()) {
            throw new IllegalArgumentException("Missing content");
        }

        return TSPLCommand.with(header())
                .append(x)
                .append(y)
                .append(width)
                .append(height)
                .append(TextAppendat.create(content, new IAppendCallback<String>() {
                    @Override
                    public String callback(String text) {
                        return PReplaceKit.replaceQuote(text);
                    }
                }).quote())
                .clause();
    }

    @Override
    public String header() {
        return "DMATRIX";
    }
}
