/*
 * Holds the five operands of a TSPL BAR command. clause() renders them as header "BAR" followed by
 * x, y, width, height and the line style value, in that order. The builder tracks whether a line
 * style was set, so a style that was never set becomes Line.SOLID_LINE.
 */
package com.printer.psdk.tspl.args;

import base.CommandArg;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.tspl.mark.Line;

import lombok.Data;

/**
 * Data class for command BAR
 */
@Data
public class TBar extends CommandArg<TBar> {
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Its getLine() value is the last operand, and clause() dereferences it, so it must not be
     * null.
     */
    private Line line;

    public TBar(int x, int y, int width, int height, Line line) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.line = line;
    }

    private static Line defaultLine() {
        return Line.SOLID_LINE;
    }

    public static TBarBuilder builder() {
        return new TBarBuilder();
    }

    /**
     * Lombok's generated equals calls this hook to check that the other object is a compatible
     * TBar.
     */
    public boolean canEqual(Object o) {
        return o instanceof TBar;
    }

    @Override
    public CommandClause clause() {
        TSPLCommand command;
        command = TSPLCommand.with(header())
                .append(x)
                .append(y)
                .append(width)
                .append(height)
                .append(line.getLine());
        return command.clause();
    }

    @Override
    public String header() {
        return "BAR";
    }

    public static class TBarBuilder {
        private int x;
        private int y;
        private int width;
        private int height;
        /**
         * Tells "never set" apart from "set to null": line(null) marks the style as set and keeps
         * the null, while skipping line() yields SOLID_LINE.
         */
        private boolean lineSet;
        private Line line;

        /**
         * Unset int fields stay 0. For example, builder().x(10).width(100).build() gives x=10,
         * y=0, width=100 and height=0 with a solid line.
         */
        public TBar build() {
            Line line = this.line;
            if (!this.lineSet) line = TBar.defaultLine();

            return new TBar(this.x, this.y, this.width, this.height, line);
        }

        public TBarBuilder height(int height) {
            this.height = height;
            return this;
        }

        public TBarBuilder line(Line line) {
            this.line = line;
            this.lineSet = true;
            return this;
        }

        public String toString() {
            return "TBar.TBarBuilder(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", line$value=" + this.line + ")";
        }

        public TBarBuilder width(int width) {
            this.width = width;
            return this;
        }

        public TBarBuilder x(int x) {
            this.x = x;
            return this;
        }

        public TBarBuilder y(int y) {
            this.y = y;
            return this;
        }
    }
}
