/*
 * Produces a CPCL line command from two end points and a line width. The header is chosen per
 * instance from isSolidLine: L when true and LP otherwise. clause follows the header with the
 * start point, the end point and the width, in that order. The builder defaults isSolidLine to
 * true only when its setter was never called; the public constructor takes every value explicitly.
 * Fields stay mutable through setters, so header and arguments reflect the values at the moment
 * clause is called.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.basic.BasicLineArg;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

/**
 * 线条指令：isSolidLine 为 true 时使用 L，否则使用 LP；输出的线宽为 lineWidth。
 */
public class CLine extends BasicCPCLArg<CLine> implements BasicLineArg<String> {
    /**
     * Emitted last by clause, after both end points, although it comes first in the constructor
     * and the builder.
     */
    private int lineWidth;

    private int startX;

    private int startY;

    private int endX;

    private int endY;

    private boolean isSolidLine;

    public CLine(int lineWidth, int startX, int startY, int endX, int endY, boolean isSolidLine) {
        this.lineWidth = lineWidth;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.isSolidLine = isSolidLine;
    }

    public static CLineBuilder builder() {
        return new CLineBuilder();
    }

    @Override
    public String header() {
        // Read on every call, so setSolidLine after construction changes the header of later
        // clauses.
        return isSolidLine ? "L" : "LP";
    }

    @Override
    public CommandClause clause() {
        // The argument order differs from the constructor order: lineWidth moves from first to
        // last. Example: new CLine(2, 0, 0, 100, 0, true) yields L followed by 0, 0, 100, 0, 2.
        return CPCLCommand.with(header())
                .append(startX)
                .append(startY)
                .append(endX)
                .append(endY)
                .append(lineWidth)
                .clause();
    }

    /**
     * Applied only in build, and only when isSolidLine was never called on the builder.
     */
    private static boolean defaultSolidLine() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // All six fields are compared; canEqual lets a subclass that overrides it refuse equality
        // with this class.
        if (o == this) return true;
        if (!(o instanceof CLine)) return false;
        CLine other = (CLine) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getLineWidth() != other.getLineWidth()) return false;
        if (this.getStartX() != other.getStartX()) return false;
        if (this.getStartY() != other.getStartY()) return false;
        if (this.getEndX() != other.getEndX()) return false;
        if (this.getEndY() != other.getEndY()) return false;
        if (this.isSolidLine() != other.isSolidLine()) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CLine;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getLineWidth();
        result = result * PRIME + this.getStartX();
        result = result * PRIME + this.getStartY();
        result = result * PRIME + this.getEndX();
        result = result * PRIME + this.getEndY();
        // The boolean adds 79 when true and 97 when false, so the two line styles hash
        // differently.
        result = result * PRIME + (this.isSolidLine() ? 79 : 97);
        return result;
    }

    public String toString() {
        return "CLine(lineWidth=" + this.getLineWidth() + ", startX=" + this.getStartX() + ", startY=" + this.getStartY() + ", endX=" + this.getEndX() + ", endY=" + this.getEndY() + ", isSolidLine=" + this.isSolidLine() + ")";
    }

    public int getLineWidth() {
        return this.lineWidth;
    }

    public int getStartX() {
        return this.startX;
    }

    public int getStartY() {
        return this.startY;
    }

    public int getEndX() {
        return this.endX;
    }

    public int getEndY() {
        return this.endY;
    }

    public boolean isSolidLine() {
        return this.isSolidLine;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setSolidLine(boolean isSolidLine) {
        this.isSolidLine = isSolidLine;
    }

    public static class CLineBuilder {
        private int lineWidth;
        private int startX;
        private int startY;
        private int endX;
        private int endY;
        private boolean solidLine$value;
        /**
         * Separates "not set" from an explicit false; without it the builder could not default to
         * true and still allow false.
         */
        private boolean solidLine$set;

        public CLineBuilder lineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public CLineBuilder startX(int startX) {
            this.startX = startX;
            return this;
        }

        public CLineBuilder startY(int startY) {
            this.startY = startY;
            return this;
        }

        public CLineBuilder endX(int endX) {
            this.endX = endX;
            return this;
        }

        public CLineBuilder endY(int endY) {
            this.endY = endY;
            return this;
        }

        public CLineBuilder isSolidLine(boolean isSolidLine) {
            this.solidLine$value = isSolidLine;
            this.solidLine$set = true;
            return this;
        }

        /**
         * Unset coordinates and lineWidth stay 0.
         */
        public CLine build() {
            boolean solidLine$value = this.solidLine$value;
            if (!this.solidLine$set)
                solidLine$value = CLine.defaultSolidLine();
            return new CLine(lineWidth, startX, startY, endX, endY, solidLine$value);
        }

        public String toString() {
            return "CLine.CLineBuilder(lineWidth=" + this.lineWidth + ", startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX + ", endY=" + this.endY + ", isSolidLine$value=" + this.solidLine$value + ")";
        }
    }
}
