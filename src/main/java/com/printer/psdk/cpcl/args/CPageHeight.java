/*
 * Produces the page header line: a fixed header string followed by the page height and num, in
 * that order. The builder applies a default num of 1 when num is never set, while pageHeight
 * defaults to 0. CPage builds one of these from its own height and num.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

public class CPageHeight extends BasicCPCLArg<CPageHeight> {
    /**
     * Fallback used only by the builder; the constructor takes num as given.
     */
    private static final int DEFAULT_NUM = 1;

    private int pageHeight;

    private int num;

    public CPageHeight(int pageHeight, int num) {
        this.pageHeight = pageHeight;
        this.num = num;
    }

    public static CPageHeightBuilder builder() {
        return new CPageHeightBuilder();
    }

    @Override
    public String header() {
        // Fixed string with no parts taken from fields, so only pageHeight and num vary between
        // instances.
        return "! 0 200 200";
    }

    @Override
    public CommandClause clause() {
        // Height is appended before num. Example: pageHeight 400 with num unset gives the
        // arguments 400 and 1 after the header.
        return CPCLCommand.with(header())
                .append(pageHeight)
                .append(num)
                .clause();
    }

    private static int defaultNum() {
        return DEFAULT_NUM;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CPageHeight)) return false;
        CPageHeight other = (CPageHeight) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getPageHeight() != other.getPageHeight()) return false;
        if (this.getNum() != other.getNum()) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CPageHeight;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPageHeight();
        result = result * PRIME + this.getNum();
        return result;
    }

    public String toString() {
        return "CPageHeight(pageHeight=" + this.getPageHeight() + ", num=" + this.getNum() + ")";
    }

    public int getPageHeight() {
        return this.pageHeight;
    }

    public int getNum() {
        return this.num;
    }

    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class CPageHeightBuilder {
        private int pageHeight;
        private int num$value;
        /**
         * Set by num so that an explicit 0 is kept instead of being replaced by the default 1.
         */
        private boolean num$set;

        public CPageHeightBuilder pageHeight(int pageHeight) {
            this.pageHeight = pageHeight;
            return this;
        }

        public CPageHeightBuilder num(int num) {
            this.num$value = num;
            this.num$set = true;
            return this;
        }

        public CPageHeight build() {
            int num$value = this.num$value;
            if (!this.num$set)
                num$value = CPageHeight.defaultNum();
            return new CPageHeight(pageHeight, num$value);
        }

        public String toString() {
            return "CPageHeight.CPageHeightBuilder(pageHeight=" + this.pageHeight + ", num$value=" + this.num$value + ")";
        }
    }
}
