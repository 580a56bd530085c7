/*
 * Holds the operands of a TSPL CIRCLE command. clause() renders them as header "CIRCLE" followed
 * by x, y, radius and width. The constructor and builder take width before radius, but clause()
 * writes radius first, so the output order differs from the field order.
 */
package com.printer.psdk.tspl.args;

import base.CommandArg;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Data;

/**
 * Data class for command CIRCLE, Draw a circle
 */
@Data
public class TCircle extends CommandArg<TCircle> {
    private int x;
    private int y;
    private int width;
    private int radius;

    public TCircle(int x, int y, int width, int radius) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.radius = radius;
    }

    public static TCircleBuilder builder() {
        return new TCircleBuilder();
    }

    public boolean canEqual(Object o) {
        return o instanceof TCircle;
    }

    @Override
    public CommandClause clause() {
        // For example, new TCircle(5, 6, 2, 40) appends 5, 6, 40, 2, putting radius 40 ahead of
        // width 2.
        TSPLCommand command = TSPLCommand.with(header())
                .append(x)
                .append(y)
                .append(radius)
                .append(width);
        return command.clause();
    }

    @Override
    public String header() {
        return "CIRCLE";
    }

    public static class TCircleBuilder {
        private int x;
        private int y;
        private int width;
        private int radius;

        /**
         * Unset fields are passed as 0.
         */
        public TCircle build() {
            return new TCircle(this.x, this.y, this.width, this.radius);
        }

        public TCircleBuilder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public String toString() {
            return "TCircle.TCircleBuilder(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", radius=" + this.radius + ")";
        }

        public TCircleBuilder width(int width) {
            this.width = width;
            return this;
        }

        public TCircleBuilder x(int x) {
            this.x = x;
            return this;
        }

        public TCircleBuilder y(int y) {
            this.y = y;
            return this;
        }
    }
}
