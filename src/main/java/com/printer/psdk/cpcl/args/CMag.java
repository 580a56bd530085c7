/*
 * Produces a SETMAG command from a single font, sending the font's ex and ey values as its two
 * arguments. The builder uses the default font only when font was never called. An explicit null
 * is passed through to the instance and then fails in clause with a NullPointerException.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.Font;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

/**
 * SETMAG 指令：使用字体的 ex 和 ey 作为字符的宽度与高度放大参数。
 */
public class CMag extends BasicCPCLArg<CMag> {
    /**
     * Fallback for the builder only; the constructor stores whatever font it is given.
     */
    private static final Font DEFAULT_FONT = Font.TSS16;

    private Font font;

    public CMag(Font font) {
        this.font = font;
    }

    public static CMagBuilder builder() {
        return new CMagBuilder();
    }

    @Override
    public String header() {
        return "SETMAG";
    }

    @Override
    public CommandClause clause() {
        // Ex is written before ey; both are read from the font on each call, so setFont changes
        // later output.
        return CPCLCommand.with(header())
                .append(font.getEx())
                .append(font.getEy())
                .clause();
    }

    private static Font defaultFont() {
        return DEFAULT_FONT;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CMag)) return false;
        CMag other = (CMag) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$font = this.getFont();
        final Object other$font = other.getFont();
        if (this$font == null ? other$font != null : !this$font.equals(other$font)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CMag;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $font = this.getFont();
        result = result * PRIME + ($font == null ? 43 : $font.hashCode());
        return result;
    }

    public String toString() {
        return "CMag(font=" + this.getFont() + ")";
    }

    public Font getFont() {
        return this.font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public static class CMagBuilder {
        private Font font$value;
        /**
         * True once font has been called, even with null, so build keeps that value instead of the
         * default.
         */
        private boolean font$set;

        public CMagBuilder font(Font font) {
            this.font$value = font;
            this.font$set = true;
            return this;
        }

        public CMag build() {
            Font font$value = this.font$value;
            if (!this.font$set)
                font$value = CMag.defaultFont();
            return new CMag(font$value);
        }

        public String toString() {
            return "CMag.CMagBuilder(font$value=" + this.font$value + ")";
        }
    }
}
