/*
 * Turns a location setting into optional setup commands. When the location's number is above zero,
 * clause builds a CGap and a CForm with their own defaults and passes them to prepend. The CForm
 * call is chained on the value that the first prepend returns. Otherwise nothing is passed. In
 * both cases its own clause carries only the empty header. The builder defaults to NO_LOCATION, so
 * a builder with no location set adds no commands.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

/**
 * 页面模式：当 location 大于 0 时，在自身之前插入 gap 与 form 指令；自身不输出内容。
 */
public class CPageMode extends BasicCPCLArg<CPageMode> {

    private static final Location DEFAULT_LOCATION = Location.NO_LOCATION;

    private Location location;

    public CPageMode(Location location) {
        this.location = location;
    }

    public static CPageModeBuilder builder() {
        return new CPageModeBuilder();
    }

    @Override
    public String header() {
        return "";
    }

    @Override
    public CommandClause clause() {
        // Of the two constants shown, only SKIP (1) passes this test. A null location throws
        // NullPointerException here, because getLocation is called on it.
        if (location.getLocation() > 0) {
            // CGap is passed first and CForm second; the second prepend is called on whatever the
            // first one returns, not on this instance directly.
            super.prepend(CGap.builder().build())
                    .prepend(CForm.builder().build());
        }
        return CPCLCommand.with(header()).clause();
    }

    private static Location defaultLocation() {
        return DEFAULT_LOCATION;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CPageMode)) return false;
        CPageMode other = (CPageMode) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CPageMode;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        return result;
    }

    public String toString() {
        return "CPageMode(location=" + this.getLocation() + ")";
    }

    public Location getLocation() {
        return this.location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public static class CPageModeBuilder {
        /**
         * location$set lets an explicit null reach the instance, where clause would then throw.
         */
        private Location location$value;
        private boolean location$set;

        public CPageModeBuilder location(Location location) {
            this.location$value = location;
            this.location$set = true;
            return this;
        }

        public CPageMode build() {
            Location location$value = this.location$value;
            if (!this.location$set)
                location$value = CPageMode.defaultLocation();
            return new CPageMode(location$value);
        }

        public String toString() {
            return "CPageMode.CPageModeBuilder(location$value=" + this.location$value + ")";
        }
    }

    /**
     * clause compares only the numeric value, so any constant whose number is above 0 triggers the
     * extra commands, not only SKIP.
     */
    public enum Location {
        NO_LOCATION(0),
        SKIP(1);

        private final int location;

        Location(int location) {
            this.location = location;
        }

        public int getLocation() {
            return location;
        }
    }
}
