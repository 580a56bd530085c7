package com.printer.psdk.device.adapter.types;

import java.util.Arrays;

import lombok.Data;
import lombok.Generated;

@Data
public class WroteReporter {
    private boolean ok;
    private byte[] binary;
    private Exception exception;
    private boolean controlExit;

    @SuppressWarnings({"all"})
    public WroteReporter(WroteReporterBuilder<?, ?> b) {
        this.ok = b.ok;
        this.binary = b.binary;
        this.exception = b.exception;
        this.controlExit = b.controlExit;
    }

    public static WroteReporterBuilder<?, ?> builder() {
        return new WroteReporterBuilderImpl();
    }

    public static abstract class WroteReporterBuilder<C extends WroteReporter, B extends WroteReporterBuilder<C, B>> {
        @Generated
        private boolean ok;
        @Generated
        private byte[] binary;
        @Generated
        private Exception exception;
        @Generated
        private boolean controlExit;

        @Generated
        public abstract B self();

        @Generated
        public abstract C build();

        @Generated
        public B ok(boolean ok) {
            this.ok = ok;
            return self();
        }

        @Generated
        public B binary(byte[] binary) {
            this.binary = binary;
            return self();
        }

        @Generated
        public B exception(Exception exception) {
            this.exception = exception;
            return self();
        }

        @Generated
        public B controlExit(boolean controlExit) {
            this.controlExit = controlExit;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "WroteReporter.WroteReporterBuilder(ok=" + this.ok + ", binary=" + Arrays.toString(this.binary) + ", exception=" + this.exception + ", controlExit=" + this.controlExit + ")";
        }
    }

    @Generated
    public static final class WroteReporterBuilderImpl extends WroteReporterBuilder<WroteReporter, WroteReporterBuilderImpl> {

        @Generated
        private WroteReporterBuilderImpl() {
        }

        @Override
        @Generated
        public WroteReporterBuilderImpl self() {
            return this;
        }

        @Override
        @Generated
        public WroteReporter build() {
            return new WroteReporter(this);
        }
    }
}
