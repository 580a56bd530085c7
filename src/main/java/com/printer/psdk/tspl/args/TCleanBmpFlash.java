/*
 * Holds the slot index of a BMPDELETE command, which clause() renders as header "BMPDELETE"
 * followed by that index. Unlike the other args classes here it has no Lombok @Data, so the index
 * is final and has no setter. The builder defaults the index to 0.
 */
package com.printer.psdk.tspl.args;

import base.CommandArg;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

/**
 * Data class for command BMPDELETE, Deleting flash image
 */
public class TCleanBmpFlash extends CommandArg<TCleanBmpFlash> {
    private final int index;

    public TCleanBmpFlash(int index) {
        this.index = index;
    }

    public static TCleanBmpFlashBuilder builder() {
        return new TCleanBmpFlashBuilder();
    }

    @Override
    public CommandClause clause() {
        TSPLCommand command = TSPLCommand.with(header())
                .append(index);
        return command.clause();
    }

    @Override
    public String header() {
        return "BMPDELETE";
    }

    public static class TCleanBmpFlashBuilder {
        private int index;

        /**
         * If index() was never called, the built command uses index 0.
         */
        public TCleanBmpFlash build() {
            return new TCleanBmpFlash(this.index);
        }

        public TCleanBmpFlashBuilder index(int index) {
            this.index = index;
            return this;
        }

        public String toString() {
            return "TCleanBmpFlash.TCleanBmpFlashBuilder(index=" + this.index + ")";
        }
    }
}
