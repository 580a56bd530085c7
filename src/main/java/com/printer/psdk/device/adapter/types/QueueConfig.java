package com.printer.psdk.device.adapter.types;

import java.io.Serializable;

import lombok.Data;
import lombok.Generated;

@Data
public class QueueConfig implements Serializable {
    private boolean enable;
    private int interval;

    @SuppressWarnings({"all"})
    public QueueConfig(QueueConfig.QueueConfigBuilder<?, ?> b) {
        if (b.enableSet) {
            this.enable = b.enableValue;
        } else {
            this.enable = QueueConfig.defaultEnable();
        }
        if (b.intervalSet) {
            this.interval = b.intervalValue;
        } else {
            this.interval = QueueConfig.defaultInterval();
        }
    }

    public static QueueConfig.QueueConfigBuilder<?, ?> builder() {
        return new QueueConfig.QueueConfigBuilderImpl();
    }

    private static boolean defaultEnable() {
        return false;
    }

    private static int defaultInterval() {
        return 2;
    }

    public static QueueConfig def() {
        return QueueConfig.builder().build();
    }

    public static abstract class QueueConfigBuilder<C extends QueueConfig, B extends QueueConfig.QueueConfigBuilder<C, B>> {
        @Generated
        private boolean enableSet;
        @Generated
        private boolean enableValue;
        @Generated
        private boolean intervalSet;
        @Generated
        private int intervalValue;

        @Generated
        public abstract B self();

        @Generated
        public abstract C build();

        @Generated
        public B enable(boolean enableValue) {
            this.enableValue = enableValue;
            this.enableSet = true;
            return self();
        }

        @Generated
        public B interval(int intervalValue) {
            this.intervalValue = intervalValue;
            this.intervalSet = true;
            return self();
        }

        @Generated
        @Override
        public String toString() {
            return "QueueConfig.QueueConfigBuilder(enable$value=" + this.enableValue + ", interval$value=" + this.intervalValue + ")";
        }
    }

    @Generated
    public static final class QueueConfigBuilderImpl extends QueueConfig.QueueConfigBuilder<QueueConfig, QueueConfig.QueueConfigBuilderImpl> {

        @Generated
        private QueueConfigBuilderImpl() {
        }

        @Override
        @Generated
        public QueueConfig.QueueConfigBuilderImpl self() {
            return this;
        }

        @Override
        @Generated
        public QueueConfig build() {
            return new QueueConfig(this);
        }
    }
}
