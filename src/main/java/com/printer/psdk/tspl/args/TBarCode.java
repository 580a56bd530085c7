/*
 * Holds the operands of a TSPL BARCODE command. clause() renders them as header "BARCODE" followed
 * by x, y, the quoted code type, height, show type, rotation, cellwidth twice, and the quoted
 * content. The builder applies defaults for code type, show type and rotation (CODE_128, NO_SHOW,
 * ROTATION_0) only when their setter was never called. Numeric fields default to 0 and content to
 * null. Content is passed through PReplaceKit.replaceQuote before it is quoted.
 */
package com.printer.psdk.tspl.args;

import base.CommandArg;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;
import com.printer.psdk.tspl.mark.CodeType;
import com.printer.psdk.tspl.mark.Rotation;
import com.printer.psdk.tspl.mark.ShowType;

import lombok.Data;

@Data
public class TBarCode extends CommandArg<TBarCode> {
    private int x;
    private int y;
    /**
     * Its getCodeType() value is written quoted. clause() also dereferences showType and rotation,
     * so none of these three may be null.
     */
    private CodeType codeType;
    private int height;
    private ShowType showType;
    private Rotation rotation;
    /**
     * This one field fills two consecutive operands, so both always carry the same number.
     */
    private int cellwidth;
    private String content;

    public TBarCode(int x, int y, CodeType codeType, int height, ShowType showType, Rotation rotation, int cellwidth, String content) {
        this.x = x;
        this.y = y;
        this.codeType = codeType;
        this.height = height;
        this.showType = showType;
        this.rotation = rotation;
        this.cellwidth = cellwidth;
        this.content = content;
    }

    private static CodeType defaultCodeType() {
        return CodeType.CODE_128;
    }

    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }


    public static TBarCodeBuilder builder() {
        return new TBarCodeBuilder();
    }

    private static ShowType defaultShowType() {
        return ShowType.NO_SHOW;
    }

    public boolean canEqual(Object o) {
        return o instanceof TBarCode;
    }

    @Override
    public CommandClause clause() {
        TSPLCommand command;
        command = TSPLCommand.with(header())
                .append(x)
                .append(y)
                .append(TextAppendat.create(codeType.getCodeType()).quote())
                .append(height)
                .append(showType.getShowType())
                .append(rotation.getRotation())
                .append(cellwidth)
                .append(cellwidth)
                .append(TextAppendat.create(content, content != null, new IAppendCallback<String>() {
                    @Override
                    public String callback(String input) {
                        return PReplaceKit.replaceQuote(input);
                    }
                }).quote());
        return command.clause();
    }

    @Override
    public String header() {
        return "BARCODE";
    }

    public static class TBarCodeBuilder {
        private int x;
        private int y;
        /**
         * Each *Set flag separates an omitted setter from an explicit null. For example,
         * codeType(null) keeps null instead of becoming CODE_128.
         */
        private boolean codeTypeSet;
        private CodeType codeType;
        private int height;
        private boolean showTypeSet;
        private ShowType showType;
        private boolean rotationSet;
        private Rotation rotation;
        private int cellwidth;
        private String content;

        /**
         * For example, builder().x(10).y(20).height(50).content("A1").build() yields CODE_128,
         * NO_SHOW and ROTATION_0 with cellwidth 0.
         */
        public TBarCode build() {
            CodeType codeType = this.codeType;
            if (!this.codeTypeSet) codeType = TBarCode.defaultCodeType();

            ShowType showType = this.showType;
            if (!this.showTypeSet) showType = TBarCode.defaultShowType();

            Rotation rotation = this.rotation;
            if (!this.rotationSet) rotation = TBarCode.defaultRotation();

            return new TBarCode(this.x, this.y, codeType, this.height, showType, rotation, this.cellwidth, this.content);
        }

        public TBarCodeBuilder cellwidth(int cellwidth) {
            this.cellwidth = cellwidth;
            return this;
        }

        public TBarCodeBuilder codeType(CodeType codeType) {
            this.codeType = codeType;
            this.codeTypeSet = true;
            return this;
        }

        public TBarCodeBuilder content(String content) {
            this.content = content;
            return this;
        }

        public TBarCodeBuilder height(int height) {
            this.height = height;
            return this;
        }

        public TBarCodeBuilder rotation(Rotation rotation) {
            this.rotation = rotation;
            this.rotationSet = true;
            return this;
        }

        public TBarCodeBuilder showType(ShowType showType) {
            this.showType = showType;
            this.showTypeSet = true;
            return this;
        }

        public String toString() {
            return "TBarCode.TBarCodeBuilder(x=" + this.x + ", y=" + this.y + ", codeType$value=" + this.codeType + ", height=" + this.height + ", showType$value=" + this.showType + ", rotation$value=" + this.rotation + ", cellwidth=" + this.cellwidth + ", content=" + this.content + ")";
        }

        public TBarCodeBuilder x(int x) {
            this.x = x;
            return this;
        }

        public TBarCodeBuilder y(int y) {
            this.y = y;
            return this;
        }
    }
}
