/*
 * Produces a PAGE-WIDTH command with one argument, the page width; CPage builds one from its own
 * width and passes it to append. Unlike the other builders in this package, CPageWidthBuilder
 * keeps no default tracking, so an unset width builds as 0.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

public class CPageWidth extends BasicCPCLArg<CPageWidth> {
    private int pageWidth;

    public CPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public static CPageWidthBuilder builder() {
        return new CPageWidthBuilder();
    }

    @Override
    public String header() {
        return "PAGE-WIDTH";
    }

    @Override
    public CommandClause clause() {
        // The width is read at call time, so setPageWidth changes later output.
        return CPCLCommand.with(header())
                .append(pageWidth)
                .clause();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CPageWidth)) return false;
        CPageWidth other = (CPageWidth) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getPageWidth() != other.getPageWidth()) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CPageWidth;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPageWidth();
        return result;
    }

    public String toString() {
        return "CPageWidth(pageWidth=" + this.getPageWidth() + ")";
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }


    public static class CPageWidthBuilder {
        private int pageWidth;

        public CPageWidthBuilder pageWidth(int pageWidth) {
            this.pageWidth = pageWidth;
            return this;
        }

        /**
         * No default is applied; a width that was never set reaches the command as 0.
         */
        public CPageWidth build() {
            return new CPageWidth(pageWidth);
        }

        public String toString() {
            return "CPageWidth.CPageWidthBuilder(pageWidth=" + this.pageWidth + ")";
        }
    }
}
