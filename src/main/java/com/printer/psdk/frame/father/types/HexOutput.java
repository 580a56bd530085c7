/*
 * Holds settings for rendering bytes as hex text and applies them in format(). Instances come from
 * the builder or from the def, simple and formatWithMaxLength factories. The constructor copies
 * the builder fields and falls back to 32 bytes per line when no line length was set. With format
 * off the plain hex string is returned; with it on, bytes are separated by spaces and wrapped into
 * lines.
 */
package com.printer.psdk.frame.father.types;

import com.printer.psdk.frame.toolkit.PHexKit;

import lombok.Data;

@Data
public class HexOutput {
    private boolean format;
    private boolean spacing;
    private int     maxLengthOfLine;

    public static HexOutputBuilder<?, ?> builder() {
        return new HexOutputBuilderImpl();
    }

    public static final class HexOutputBuilderImpl extends
                                                 HexOutput.HexOutputBuilder<HexOutput, HexOutputBuilderImpl> {
        private HexOutputBuilderImpl() {
        }

        @Override
        public HexOutputBuilderImpl self() {
            return this;
        }

        @Override
        public HexOutput build() {
            return new HexOutput(this);
        }
    }
    public static HexOutput def() {
        return builder().format(false).spacing(false).build();
    }

    public static HexOutput formatWithMaxLength(int maxLengthOfLine) {
        // Values below 1 become 1, which puts each byte on its own line, so bytes 01 02 03 come
        // out as 01, 02 and 03 on separate lines.
        if (maxLengthOfLine < 1) {
            maxLengthOfLine = 1;
        }
        return builder().format(true)
                .spacing(true)
                .maxLengthOfLine(maxLengthOfLine)
                .build();
    }

    public static HexOutput simple() {
        return simple(true);
    }

    public static HexOutput simple(boolean format) {
        return builder().format(format).spacing(true).build();
    }

    public String format(byte[] binary) {
        String src = PHexKit.toHex(binary);
        if (!format) { // 不格式化，直接返回
            return src;
        }
        int count = 0, index = 0, total = src.length();
        StringBuilder sb = new StringBuilder();
        while (index < total) {
            sb.append(src.charAt(index++));
            // Every second character closes a byte; if spacing is on and more bytes follow, that
            // byte is counted and gets a trailing space unless it fills the line. For a line
            // length of 2 and bytes 01 02 03 the result is "01 02", a line break, then "03".
            if (index % 2 == 0 && spacing && index < total) {
                if (++count < maxLengthOfLine) {
                    sb.append(' ');
                }
            }
            // Because count only grows when spacing is on, turning spacing off with a line length
            // of at least 1 yields the unbroken hex string even when format is true.
            if (count >= maxLengthOfLine) {
                sb.append('\n');
                count = 0;
            }
        }
        return sb.toString();
    }
    @SuppressWarnings("all")
    public abstract static class HexOutputBuilder<C extends HexOutput, B extends HexOutput.HexOutputBuilder<C, B>> {
        @java.lang.SuppressWarnings("java:S125")//增加java:S125注释禁用sonar检查
        private boolean format;
        @java.lang.SuppressWarnings("java:S125")
        private boolean spacing;
        @java.lang.SuppressWarnings("java:S125")
        private boolean maxLengthSet;
        @java.lang.SuppressWarnings("java:S125")
        private int     maxLengthOfLine;

        public B format(boolean format) {
            this.format = format;
            return self();
        }

        public B maxLengthOfLine(int maxLengthOfLine) {
            this.maxLengthOfLine = maxLengthOfLine;
            maxLengthSet = true;
            return self();
        }

        public B spacing(boolean spacing) {
            this.spacing = spacing;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public java.lang.String toString() {
            return "HexOutput.HexOutputBuilder(format=" + this.format + ", spacing="
                    + this.spacing + ", maxLengthOfLine$value=" + this.maxLengthOfLine + ")";
        }
    }

    public HexOutput(HexOutputBuilder<?, ?> b) {
        this.format = b.format;
        this.spacing = b.spacing;
        if (b.maxLengthSet) {
            this.maxLengthOfLine = b.maxLengthOfLine;
        } else {
            this.maxLengthOfLine = defaultMaxLength();
        }
    }
    private static int defaultMaxLength() {
        return 32;
    }
}
