/*
 * Builds one TSPL TEXTBOX command from position, font, scale, box width, line spacing, bold and
 * rotation settings held on a mutable object. The nested builder gathers the values and falls back
 * to a default font and rotation when those were never set. clause() writes the header and then
 * the arguments in a fixed order, adding some tokens only when a flag or value asks for them.
 * equals, hashCode and toString each cover all eleven fields.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.IAppendCallback;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.command.single.TextAppendat;
import com.printer.psdk.frame.toolkit.PReplaceKit;
import com.printer.psdk.tspl.mark.Font;
import com.printer.psdk.tspl.mark.Rotation;

import base.CommandHeader;

/**
 * header() supplies the command keyword that clause() places in front of the arguments.
 */
public class TTextBox extends CommandHeader<TTextBox> {
    /**
     * the display origin x coordinate
     */
    private int x;

    /**
     * the display origin y coordinate
     */
    private int y;

    /**
     * font
     */
    private Font font;

    /**
     * rotation of Text
     */
    private Rotation rotation;

    /**
     * whether the rotation option is appended to the command
     */
    private boolean rotationType;

    /**
     * the magnification of the character in X-axis
     */
    private int mulX;

    /**
     * the magnification of the character in Y-axis
     */
    private int mulY;

    /**
     * {@link TTextBox} width
     */
    private int width;

    /**
     * inter line spacing(dots)
     */
    private int lineSpace;

    /**
     * If the font is printed with bold
     */
    private boolean isBold;

    /**
     * the content of the TextBox
     */
    private String content;

    /**
     * Stores every value as given, with no defaults or checks, so callers that skip the builder
     * must pass a non-null font and rotation, because clause() dereferences both.
     */
    public TTextBox(int x, int y, Font font, Rotation rotation, boolean rotationType, int mulX, int mulY, int width,
            int lineSpace, boolean isBold, String content) {
        this.x = x;
        this.y = y;
        this.font = font;
        this.rotation = rotation;
        this.rotationType = rotationType;
        this.mulX = mulX;
        this.mulY = mulY;
        this.width = width;
        this.lineSpace = lineSpace;
        this.isBold = isBold;
        this.content = content;
    }

    /**
     * Used only by the builder when font() was never called.
     */
    private static Font defaultFont() {
        return Font.TSS16;
    }
    /**
     * Used only by the builder when rotation() was never called.
     */
    private static Rotation defaultRotation() {
        return Rotation.ROTATION_0;
    }
    @Override
    public CommandClause clause() {
        // The fixed argument order is x, y, the quoted font name, the rotation value, mulX, mulY,
        // width, then the optional tokens, then the quoted content. The boolean given with each
        // optional token decides whether it is written, as the rotationType field notes. With
        // lineSpace 4 the token "L4" is added, and with lineSpace 0 or below it is left out.
        // isBold true adds "B1". rotationType true adds "D" plus the same rotation value already
        // sent as the fourth argument.
        return TSPLCommand
                .<TSPLCommand>with(header())
                .append(x)
                .append(y)
                .append(TextAppendat.create(font.getFont()).quote())
                .append(rotation.getRotation())
                .append(mulX)
                .append(mulY)
                .append(width)
                .append(TextAppendat.create("L" + lineSpace, lineSpace > 0))
                .append(TextAppendat.create("B1", isBold))
                .append(TextAppendat.create("D" + rotation.getRotation(), rotationType))
                .append(TextAppendat.create(content, new IAppendCallback<String>() {
                    // Runs the content through PReplaceKit.replaceQuote before it is wrapped in
                    // quotes, so the raw field value is never written as-is.
                    @Override
                    public String callback(String content) {
                        return PReplaceKit.replaceQuote(content);
                    }
                }).quote())
                .clause();
    }

    @Override
    public String header() {
        return "TEXTBOX";
    }

    public static TTextBoxBuilder builder() {
        return new TTextBoxBuilder();
    }

    /**
     * equals calls this on the other object so that a subclass overriding it can refuse equality
     * in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof TTextBox;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TTextBox)) {
            return false;
        }
        TTextBox other = (TTextBox) o;
        // Asks the other object rather than this one, which keeps equals symmetric when only one
        // side is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getX() != other.getX()) {
            return false;
        }
        if (getY() != other.getY()) {
            return false;
        }
        if (isRotationType() != other.isRotationType()) {
            return false;
        }
        if (getMulX() != other.getMulX()) {
            return false;
        }
        if (getMulY() != other.getMulY()) {
            return false;
        }
        if (getWidth() != other.getWidth()) {
            return false;
        }
        if (getLineSpace() != other.getLineSpace()) {
            return false;
        }
        if (isBold() != other.isBold()) {
            return false;
        }
        Font thisFont = getFont();
        Font otherFont = other.getFont();
        // Font, rotation and content are compared null-safely: two nulls count as equal, and one
        // null against a value does not.
        if (thisFont == null ? otherFont != null : !thisFont.equals(otherFont)) {
            return false;
        }
        Rotation thisRotation = getRotation();
        Rotation otherRotation = other.getRotation();
        if (thisRotation == null ? otherRotation != null : !thisRotation.equals(otherRotation)) {
            return false;
        }
        String thisContent = getContent();
        String otherContent = other.getContent();
        if (thisContent == null ? otherContent != null : !thisContent.equals(otherContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in with multiplier 59 and int arithmetic, which wraps on overflow.
        // Both booleans map true to 79 and false to 97. The isBold term writes the test negated,
        // but it yields the same mapping.
        int result = (((((((getX() + 59) * 59 + getY()) * 59 + (isRotationType() ? 79 : 97)) * 59 + getMulX()) * 59
                + getMulY()) * 59 + getWidth()) * 59 + getLineSpace()) * 59 + (!isBold() ? 97 : 79);
        Font font = getFont();
        // A null reference field adds 43, matching the null case that equals accepts.
        result = result * 59 + (font == null ? 43 : font.hashCode());
        Rotation rotation = getRotation();
        result = result * 59 + (rotation == null ? 43 : rotation.hashCode());
        String content = getContent();
        return result * 59 + (content != null ? content.hashCode() : 43);
    }

    @Override
    public String toString() {
        return "TTextBox(x=" + getX() + ", y=" + getY() + ", font=" + getFont() + ", rotation=" + getRotation()
                + ", rotationType=" + isRotationType() + ", mulX=" + getMulX() + ", mulY=" + getMulY() + ", width="
                + getWidth() + ", lineSpace=" + getLineSpace() + ", isBold=" + isBold() + ", content=" + getContent()
                + ")";
    }

    /**
     * Getters return fields directly, and equals, hashCode and toString read through them.
     */
    public String getContent() {
        return content;
    }

    public Font getFont() {
        return font;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public int getMulX() {
        return mulX;
    }

    public int getMulY() {
        return mulY;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isRotationType() {
        return rotationType;
    }

    /**
     * Every setter changes a field used by hashCode, so an instance should not be changed while it
     * sits in a hash-based collection.
     */
    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public void setMulX(int mulX) {
        this.mulX = mulX;
    }

    public void setMulY(int mulY) {
        this.mulY = mulY;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setRotationType(boolean rotationType) {
        this.rotationType = rotationType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * The fontSet and rotationSet flags tell "never called" apart from "called with null". Every
     * other field starts at the Java default: zero, false or null.
     */
    public static class TTextBoxBuilder {
        private int x;
        private int y;
        private Font font;
        private boolean fontSet;
        private Rotation rotation;
        private boolean rotationSet;
        private boolean rotationType;
        private int mulX;
        private int mulY;
        private int width;
        private int lineSpace;
        private boolean isBold;
        private String content;

        /**
         * Example: builder().x(10).content("A").build() gives font TSS16 and ROTATION_0 from the
         * defaults, while width, mulX, mulY and lineSpace stay 0. A lineSpace of 0 means no L
         * token is written.
         */
        public TTextBox build() {
            Font font = this.font;
            if (!this.fontSet) {
                font = TTextBox.defaultFont();
            }
            Rotation rotation = this.rotation;
            if (!this.rotationSet) {
                rotation = TTextBox.defaultRotation();
            }
            // content is passed through unchecked and may be null here, unlike font and rotation,
            // which get defaults.
            return new TTextBox(this.x, this.y, font, rotation, this.rotationType, this.mulX, this.mulY, this.width, this.lineSpace, this.isBold, this.content);
        }

        public TTextBoxBuilder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Marks the font as set even when the argument is null, so build() keeps that null instead
         * of using the default.
         */
        public TTextBoxBuilder font(Font font) {
            this.font = font;
            this.fontSet = true;
            return this;
        }

        public TTextBoxBuilder isBold(boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        /**
         * A value of 0 or below makes clause() omit the line spacing token.
         */
        public TTextBoxBuilder lineSpace(int lineSpace) {
            this.lineSpace = lineSpace;
            return this;
        }

        public TTextBoxBuilder mulX(int mulX) {
            this.mulX = mulX;
            return this;
        }

        public TTextBoxBuilder mulY(int mulY) {
            this.mulY = mulY;
            return this;
        }

        /**
         * Like font(), this marks rotation as set even for null, which bypasses the default.
         */
        public TTextBoxBuilder rotation(Rotation rotation) {
            this.rotation = rotation;
            this.rotationSet = true;
            return this;
        }

        /**
         * Controls only the extra D token; the rotation value itself is always written as the
         * fourth argument.
         */
        public TTextBoxBuilder rotationType(boolean rotationType) {
            this.rotationType = rotationType;
            return this;
        }

        @Override
        public String toString() {
            // Prints the stored font and rotation, which may still be null when build() would use
            // the defaults instead.
            return "TTextBox.TTextBoxBuilder(x=" + this.x + ", y=" + this.y + ", font$value=" + this.font + ", rotation$value=" + this.rotation + ", rotationType=" + this.rotationType + ", mulX=" + this.mulX + ", mulY=" + this.mulY + ", width=" + this.width + ", lineSpace=" + this.lineSpace + ", isBold=" + this.isBold + ", content=" + this.content + ")";
        }

        /**
         * Written unconditionally by clause() right after mulY, so an unset width is sent as 0.
         */
        public TTextBoxBuilder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * Like y, this defaults to 0 if never set, placing the box at that edge of the label.
         */
        public TTextBoxBuilder x(int x) {
            this.x = x;
            return this;
        }

        public TTextBoxBuilder y(int y) {
            this.y = y;
            return this;
        }
    }
}
