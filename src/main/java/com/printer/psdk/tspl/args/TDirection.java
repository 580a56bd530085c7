/*
 * Builds the TSPL DIRECTION clause from two enums, appending the direction code and then the
 * mirror code after the header.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * TSPL 打印方向
 * <p>
 * 打印镜像
 */
@Builder
@Data
@AllArgsConstructor
public class TDirection extends BaseArg<TDirection> {

    /**
     * The builder defaults to UP_OUT and NO_MIRROR, so TDirection.builder().build() appends 0 then
     * 0; the all-args constructor takes whatever values are passed.
     */
    @Builder.Default
    private Direction direction = Direction.UP_OUT;
    @Builder.Default
    private Mirror mirror = Mirror.NO_MIRROR;

    @Override
    public CommandClause clause() {
        return TSPLCommand.with(header())
                .append(direction.getDirection())
                .append(mirror.getMirror())
                .clause();
    }

    @Override
    public String header() {
        return "DIRECTION";
    }

    /**
     * Each constant carries the integer written into the clause: UP_OUT gives 0 and DOWN_OUT gives
     * 1.
     */
    public enum Direction {

        UP_OUT(0),
        DOWN_OUT(1),
        ;

        private final int direction;

        Direction(int direction) {
            this.direction = direction;
        }

        public int getDirection() {
            return direction;
        }
    }

    public enum Mirror {

        NO_MIRROR(0),
        MIRROR(1),
        ;

        private final int mirror;

        Mirror(int mirror) {
            this.mirror = mirror;
        }

        public int getMirror() {
            return mirror;
        }
    }
}
