/*
 * Builds an INVERSE-LINE command whose rectangle comes from an anchor point, a font and the text
 * to be covered. The builder collects the point, font, text and rotation. It falls back to a
 * default font and rotation only when those setters were never called. clause then measures the
 * text in GB2312 bytes and turns that length into start and end points plus a width. Each byte
 * counts as half the font height, so the covered length is (height / 2) * byteLength, placed along
 * X or Y depending on the rotation. Setters let the same instance be changed and rendered again.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.cpcl.mark.Font;
import com.printer.psdk.cpcl.mark.Rotation;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import java.io.UnsupportedEncodingException;

/**
 * INVERSE-LINE 指令：根据内容的 GB2312 字节长度、字体高度和旋转方向计算反色区域。
 */
public class CInverse extends BasicCPCLArg<CInverse> {
    /**
     * Used by the builder only when font was never called; an explicit font(null) is kept as null
     * and later fails in clause.
     */
    private static final Font DEFAULT_FONT = Font.TSS16;

    private static final Rotation DEFAULT_ROTATION = Rotation.ROTATION_0;

    private int x;

    private int y;

    private Font font;

    private String content;

    private Rotation rotation;

    /**
     * No defaults are applied here; only the builder fills in font and rotation when they were not
     * set.
     */
    public CInverse(int x, int y, Font font, String content, Rotation rotation) {
        this.x = x;
        this.y = y;
        this.font = font;
        this.content = content;
        this.rotation = rotation;
    }

    public static CInverseBuilder builder() {
        return new CInverseBuilder();
    }

    @Override
    public String header() {
        return "INVERSE-LINE";
    }

    @Override
    public CommandClause clause() {
        // Stays 0 if the GB2312 charset is unavailable, which turns every text-length term below
        // into zero instead of failing the call. A null content throws NullPointerException on
        // getBytes.
        int byteLength = 0;
        try {
            byteLength = content.getBytes("GB2312").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int startX;
        int startY;
        int endX;
        int endY;
        int width;
        // In every branch startY equals endY; the branches differ in X and width. A null rotation
        // throws NullPointerException at the switch, and any rotation other than the three listed
        // cases takes the default branch.
        switch (rotation) {
            // The text length goes into the Y offset and the width, while X spans one font height;
            // this is the reverse of the default branch, where the text length goes into X and the
            // width is the font height.
            case ROTATION_90:
                startX = this.x;
                // Integer division runs before the multiply. With height 16 and "AB" (2 bytes), 16
                // / 2 * 2 = 16; with height 15 it is 7 * 2 = 14, so an odd height loses half a
                // unit per byte.
                startY = y - font.getHeight() / 2 * byteLength;
                endX = this.x + font.getHeight();
                endY = y - font.getHeight() / 2 * byteLength;
                width = font.getHeight() / 2 * byteLength;
                break;
            // Both start X and Y move back from the anchor, by the text length and by one font
            // height, and the width is the font height.
            case ROTATION_180:
                startX = this.x - font.getHeight() / 2 * byteLength;
                startY = y - font.getHeight();
                endX = this.x;
                endY = y - font.getHeight();
                width = font.getHeight();
                break;
            // X spans one font height ending at the anchor, Y stays at y, and the text length is
            // carried only by the width.
            case ROTATION_270:
                startX = this.x - font.getHeight();
                startY = y;
                endX = this.x;
                endY = y;
                width = font.getHeight() / 2 * byteLength;
                break;
            // Example with x=10, y=20, font height 16 and content "AB": startX 10, startY 20, endX
            // 10 + 8 * 2 = 26, endY 20, width 16.
            default:
                startX = this.x;
                startY = y;
                endX = this.x + font.getHeight() / 2 * byteLength;
                endY = y;
                width = font.getHeight();
        }
        // Arguments follow the header in the order startX, startY, endX, endY, width.
        return CPCLCommand.with(header())
                .append(startX).append(startY)
                .append(endX).append(endY)
                .append(width)
                .clause();
    }

    private static Font defaultFont() {
        return DEFAULT_FONT;
    }

    private static Rotation defaultRotation() {
        return DEFAULT_ROTATION;
    }

    @Override
    public boolean equals(Object o) {
        // Compares x, y, font, content and rotation with null-safe checks; canEqual lets a
        // subclass that overrides it refuse equality with this class.
        if (o == this) return true;
        if (!(o instanceof CInverse)) return false;
        CInverse other = (CInverse) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getX() != other.getX()) return false;
        if (this.getY() != other.getY()) return false;
        final Object this$font = this.getFont();
        final Object other$font = other.getFont();
        if (this$font == null ? other$font != null : !this$font.equals(other$font)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$rotation = this.getRotation();
        final Object other$rotation = other.getRotation();
        if (this$rotation == null ? other$rotation != null : !this$rotation.equals(other$rotation)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CInverse;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, using 43 for a null reference, so equal
        // instances get equal hashes.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getX();
        result = result * PRIME + this.getY();
        final Object $font = this.getFont();
        result = result * PRIME + ($font == null ? 43 : $font.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $rotation = this.getRotation();
        result = result * PRIME + ($rotation == null ? 43 : $rotation.hashCode());
        return result;
    }

    public String toString() {
        return "CInverse(x=" + this.getX() + ", y=" + this.getY() + ", font=" + this.getFont() + ", content=" + this.getContent() + ", rotation=" + this.getRotation() + ")";
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public Font getFont() {
        return this.font;
    }

    public String getContent() {
        return this.content;
    }

    public Rotation getRotation() {
        return this.rotation;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public static class CInverseBuilder {
        private int posX;
        private int posY;
        private Font font$value;
        /**
         * Records that font was called, so build can tell an unset font from an explicit null.
         */
        private boolean font$set;
        private String content;
        private Rotation rotation$value;
        private boolean rotation$set;

        public CInverseBuilder x(int posX) {
            this.posX = posX;
            return this;
        }

        public CInverseBuilder y(int posY) {
            this.posY = posY;
            return this;
        }

        public CInverseBuilder font(Font font) {
            this.font$value = font;
            this.font$set = true;
            return this;
        }

        public CInverseBuilder content(String content) {
            this.content = content;
            return this;
        }

        public CInverseBuilder rotation(Rotation rotation) {
            this.rotation$value = rotation;
            this.rotation$set = true;
            return this;
        }

        /**
         * Unset x and y stay 0 and an unset content stays null; only font and rotation receive
         * defaults.
         */
        public CInverse build() {
            Font font$value = this.font$value;
            if (!this.font$set)
                font$value = CInverse.defaultFont();
            Rotation rotation$value = this.rotation$value;
            if (!this.rotation$set)
                rotation$value = CInverse.defaultRotation();
            return new CInverse(posX, posY, font$value, content, rotation$value);
        }

        public String toString() {
            return "CInverse.CInverseBuilder(x=" + this.posX + ", y=" + this.posY + ", font$value=" + this.font$value + ", content=" + this.content + ", rotation$value=" + this.rotation$value + ")";
        }
    }
}
