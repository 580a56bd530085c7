/*
 * A command argument that sends either text in a charset or raw bytes unchanged. The Builder fixes
 * the mode on the first command(...) call and refuses a switch to the other mode. clause() turns
 * the argument into a single CommandClause of the matching type. header() is always empty, and
 * newline() reports the builder's flag, which defaults to PsdkConst.DEF_ENABLED_NEWLINE.
 */
package com.printer.psdk.frame.father.args.common;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.types.PsdkConst;

import java.nio.charset.Charset;

/**
 * 直接输出字符串
 */
public class Raw extends EasyArg<byte[]> {

    /**
     * The mode comes from whichever command(...) overload of the Builder is called first.
     */
    public enum Mode {
        BINARY,//二进制数据
        TEXT//字符串数据
    }

    public static Builder builder() {
        return new Builder();
    }

    private final com.printer.psdk.frame.father.args.common.Raw.Mode mode;
    private final Charset charset;
    private final String string;
    private final byte[] binary;
    private final boolean newline;

    /**
     * When build() is called without any command(...) call, mode, string and binary all stay null.
     */
    private Raw(com.printer.psdk.frame.father.args.common.Raw.Builder builder) {
        this.string = builder.text;
        this.charset = builder.charset;
        this.binary = builder.binary;
        this.newline = builder.newline;
        this.mode = builder.mode;
    }

    public byte[] getBinary() {
        return binary;
    }

    public Charset getCharset() {
        return charset;
    }

    public com.printer.psdk.frame.father.args.common.Raw.Mode getMode() {
        return mode;
    }

    public String getString() {
        return string;
    }

    @Override
    public CommandClause clause() {
        // A null mode, which happens when no command(...) was called, makes this switch throw
        // NullPointerException before it can reach default.
        switch (this.mode){

            case BINARY:
                return CommandClause.binary(this.binary);
            case TEXT:
                return CommandClause.text(this.string, this.charset);
            default:
                return CommandClause.none();
        }
    }

    /**
     * 是否换行
     *
     * @return boolean
     */
    public boolean isNewline() {
        return newline;
    }

    @Override
    public byte[] header() {
        return PsdkConst.EMPTY_BYTES;
    }

    @Override
    public boolean newline() {
        return isNewline();
    }

    public static class Builder {
        private String text;
        private Charset charset;
        private byte[] binary;
        private boolean newline = PsdkConst.DEF_ENABLED_NEWLINE;
        private com.printer.psdk.frame.father.args.common.Raw.Mode mode;

        /**
         * The first call records the mode and later calls with the same mode pass. For example,
         * command("A") followed by command("B") stays TEXT and keeps "B", while command("A")
         * followed by command(bytes) throws IllegalArgumentException.
         */
        private void ensureMode(com.printer.psdk.frame.father.args.common.Raw.Mode mode) {
            if (this.mode == null) {
                this.mode = mode;
                return;
            }
            if (this.mode != mode) {
                throw new IllegalArgumentException(
                        "Raw command only support one mode. text or binary, can not change");
            }
        }

        public com.printer.psdk.frame.father.args.common.Raw build() {
            return new com.printer.psdk.frame.father.args.common.Raw(this);
        }

        public com.printer.psdk.frame.father.args.common.Raw.Builder command(String text) {
            // Uses PsdkConst.DEF_CHARSET when no charset is given.
            return command(text, PsdkConst.DEF_CHARSET);
        }

        /**
         * 增加一个环换行
         *
         * @return this
         */
        public com.printer.psdk.frame.father.args.common.Raw.Builder newline() {
            return newline(true);
        }

        public com.printer.psdk.frame.father.args.common.Raw.Builder command(String text, Charset charset) {
            ensureMode(com.printer.psdk.frame.father.args.common.Raw.Mode.TEXT);
            // A repeated text command replaces both the earlier text and its charset.
            this.text = text;
            this.charset = charset;
            return this;
        }

        public com.printer.psdk.frame.father.args.common.Raw.Builder newline(boolean newline) {
            this.newline = newline;
            return this;
        }

        public com.printer.psdk.frame.father.args.common.Raw.Builder command(byte[] binary) {
            ensureMode(com.printer.psdk.frame.father.args.common.Raw.Mode.BINARY);
            // A repeated binary command replaces the earlier bytes.
            this.binary = binary;
            return this;
        }
    }
}
