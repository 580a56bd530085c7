/*
 * Chooses the header of a print command from a mode: POPRINT for HORIZONTAL and PRINT for anything
 * else. It extends OnlyTextHeaderArg rather than BasicCPCLArg and overrides only header, so it
 * appends no arguments. The builder uses NORMAL only when mode was never set.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

/**
 * 打印指令：HORIZONTAL 模式输出 POPRINT，其他模式输出 PRINT。
 */
public class CPrint extends OnlyTextHeaderArg<CPrint> {
    private static final Mode DEFAULT_MODE = Mode.NORMAL;

    private Mode mode;

    public CPrint(Mode mode) {
        this.mode = mode;
    }

    public static CPrintBuilder builder() {
        return new CPrintBuilder();
    }

    @Override
    public String header() {
        // Compared by identity; NORMAL and a null mode both yield PRINT, so a null mode does not
        // fail here.
        return mode == Mode.HORIZONTAL ? "POPRINT" : "PRINT";
    }

    private static Mode defaultMode() {
        return DEFAULT_MODE;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CPrint)) return false;
        CPrint other = (CPrint) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mode = this.getMode();
        final Object other$mode = other.getMode();
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CPrint;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mode = this.getMode();
        result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
        return result;
    }

    public String toString() {
        return "CPrint(mode=" + this.getMode() + ")";
    }

    public Mode getMode() {
        return this.mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public static class CPrintBuilder {
        private Mode mode$value;
        /**
         * Distinguishes an unset mode from an explicit null; with null, header still yields PRINT.
         */
        private boolean mode$set;

        public CPrintBuilder mode(Mode mode) {
            this.mode$value = mode;
            this.mode$set = true;
            return this;
        }

        public CPrint build() {
            Mode mode$value = this.mode$value;
            if (!this.mode$set)
                mode$value = CPrint.defaultMode();
            return new CPrint(mode$value);
        }

        public String toString() {
            return "CPrint.CPrintBuilder(mode$value=" + this.mode$value + ")";
        }
    }

    /**
     * The numeric values are stored and exposed by getMode, but header compares the constant
     * itself, not its number.
     */
    public enum Mode {
        NORMAL(0),
        HORIZONTAL(1);

        private final int mode;

        Mode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }
}
