package com.printer.psdk.device.adapter;

import lombok.Data;
import lombok.Generated;

@Data
public class ReadOptions {
    private long timeout;

    @SuppressWarnings({"all"})
    public ReadOptions(ReadOptionsBuilder<?, ?> b) {
        this.timeout = b.timeout;
    }

    public static ReadOptions.ReadOptionsBuilder<?, ?> builder() {
        return new ReadOptions.ReadOptionsBuilderImpl();
    }

    public static ReadOptions def() {
        return ReadOptions.builder().timeout(10000L).build();
    }

    public static abstract class ReadOptionsBuilder<C extends ReadOptions, B extends ReadOptions.ReadOptionsBuilder<C, B>> {
        @Generated
        private long timeout;

        @Generated
        public abstract B self();

        @Generated
        public abstract C build();

        @Generated
        public B timeout(long timeout) {
            this.timeout = timeout;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "ReadOptions.ReadOptionsBuilder(timeout=" + this.timeout + ")";
        }
    }

    @Generated
    public static final class ReadOptionsBuilderImpl extends ReadOptions.ReadOptionsBuilder<ReadOptions, ReadOptions.ReadOptionsBuilderImpl> {

        @Generated
        private ReadOptionsBuilderImpl() {
        }

        @Override
        @Generated
        public ReadOptions.ReadOptionsBuilderImpl self() {
            return this;
        }

        @Override
        @Generated
        public ReadOptions build() {
            return new ReadOptions(this);
        }
    }
}
