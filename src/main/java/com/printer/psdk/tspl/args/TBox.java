/*
 * Holds the operands of a TSPL BOX command. clause() renders them as header "BOX" followed by
 * startX, startY, endX, endY, width and radius, in that order. Every field is a plain int with no
 * default logic, so the builder passes 0 for anything not set and performs no range or ordering
 * checks.
 */
package com.printer.psdk.tspl.args;

import base.CommandArg;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Data;

/**
 * Data class for command BOX, Draw a rectangle
 */
@Data
public class TBox extends CommandArg<TBox> {
    /**
     * The two corners are written exactly as given. Nothing requires startX to be below endX or
     * startY below endY.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * Fifth operand, written directly after endY.
     */
    private int width;
    /**
     * Last operand. It stays 0 when the builder's radius() is never called.
     */
    private int radius;

    public TBox(int startX, int startY, int endX, int endY, int width, int radius) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.radius = radius;
    }

    public static TBoxBuilder builder() {
        return new TBoxBuilder();
    }

    /**
     * Lombok's generated equals calls this hook to check that the other object is a compatible
     * TBox.
     */
    public boolean canEqual(Object o) {
        return o instanceof TBox;
    }

    @Override
    public CommandClause clause() {
        TSPLCommand command;
        command = TSPLCommand.with(header())
                .append(startX)
                .append(startY)
                .append(endX)
                .append(endY)
                .append(width)
                .append(radius);
        return command.clause();
    }

    @Override
    public String header() {
        return "BOX";
    }

    public static class TBoxBuilder {
        private int startX;
        private int startY;
        private int endX;
        private int endY;
        private int width;
        private int radius;

        /**
         * For example, startX(10).startY(10).endX(200).endY(100).width(3).build() renders BOX with
         * 10, 10, 200, 100, 3, 0.
         */
        public TBox build() {
            return new TBox(this.startX, this.startY, this.endX, this.endY, this.width, this.radius);
        }

        public TBoxBuilder endX(int endX) {
            this.endX = endX;
            return this;
        }

        public TBoxBuilder endY(int endY) {
            this.endY = endY;
            return this;
        }

        public TBoxBuilder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public TBoxBuilder startX(int startX) {
            this.startX = startX;
            return this;
        }

        public TBoxBuilder startY(int startY) {
            this.startY = startY;
            return this;
        }

        public String toString() {
            return "TBox.TBoxBuilder(startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX + ", endY=" + this.endY + ", width=" + this.width + ", radius=" + this.radius + ")";
        }

        public TBoxBuilder width(int width) {
            this.width = width;
            return this;
        }
    }
}
