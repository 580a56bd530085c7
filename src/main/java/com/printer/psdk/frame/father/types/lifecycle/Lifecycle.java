/*
 * Holds the immutable settings for a printing session (auto line wrapping, the connected device
 * and the queue configuration) and checks itself against Checker rules. Instances come only from
 * builder(). Its builder records which options were set, so the constructor can fall back to the
 * PsdkConst and QueueConfig defaults for the rest. check runs the given checkers in order and
 * gives a single pass or fail.
 */
package com.printer.psdk.frame.father.types.lifecycle;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.types.QueueConfig;
import com.printer.psdk.frame.father.types.PsdkConst;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class Lifecycle {

    /**
     * @desc:是否自动换行
     */
    private final boolean enableAutoNewLine;

    /**
     * @desc:已连接的设备
     */
    private final ConnectedDevice connectedDevice;

    /**
     * @desc:队列配置
     */
    private final QueueConfig queueConfig;

    public Lifecycle(LifecycleBuilder<?, ?> b) {
        // The Set flags tell an explicit value apart from an untouched option, so
        // enableAutoNewLine(false) stays false, and queueConfig(null) keeps null rather than
        // taking the default.
        this.enableAutoNewLine = b.enableAutoNewLineSet ? b.enableAutoNewLine : defaultEnableAutoNewLine();
        // The device has no default and stays null unless set; a checker that reads it then
        // throws, which check reports as false.
        this.connectedDevice = b.connectedDevice;
        this.queueConfig = b.queueConfigSet ? b.queueConfig : defaultQueueConfig();
    }

    private static boolean defaultEnableAutoNewLine() {
        return PsdkConst.DEF_ENABLED_NEWLINE;
    }

    private static QueueConfig defaultQueueConfig() {
        return QueueConfig.def();
    }


    public static LifecycleBuilder<?, ?> builder() {
        return new DefaultLifecycleBuilder();
    }

    public boolean check(Checker checker) {
        return check(new Checker[]{checker});
    }

    /**
     * Stops at the first checker that returns false or throws, so later checkers never run. Any
     * exception, including one from a null element, counts as failure, and an empty list passes.
     */
    public boolean check(Checker... checkers) {
        for (Checker checker : checkers) {
            boolean result = false;
            try {
                result = checker.check(this);
            } catch (Exception e) {
                return false;
            }
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * self() lets the setters declared here return the concrete subclass type, so chained calls on
     * a subclass builder keep that subclass's own methods.
     */
    public static abstract class LifecycleBuilder<C extends Lifecycle, B extends LifecycleBuilder<C, B>> {
        private boolean enableAutoNewLine;
        private boolean enableAutoNewLineSet;
        private ConnectedDevice connectedDevice;
        private QueueConfig queueConfig;
        private boolean queueConfigSet;

        public LifecycleBuilder() {
        }

        public B connectedDevice(ConnectedDevice connectedDevice) {
            this.connectedDevice = connectedDevice;
            return self();
        }

        public B enableAutoNewLine(boolean enableAutoNewLine) {
            this.enableAutoNewLine = enableAutoNewLine;
            this.enableAutoNewLineSet = true;
            return self();
        }

        public B queueConfig(QueueConfig queueConfig) {
            this.queueConfig = queueConfig;
            this.queueConfigSet = true;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "Lifecycle.LifecycleBuilder(enableAutoNewLine$value=" + this.enableAutoNewLine + ", connectedDevice=" + this.connectedDevice + ", queueConfig$value=" + this.queueConfig + ")";
        }
    }

    public static final class DefaultLifecycleBuilder extends LifecycleBuilder<Lifecycle, DefaultLifecycleBuilder> {
        /**
         * Private, so callers get it only through Lifecycle.builder().
         */
        private DefaultLifecycleBuilder() {
        }

        @Override
        public DefaultLifecycleBuilder self() {
            return this;
        }

        @Override
        public Lifecycle build() {
            return new Lifecycle(this);
        }
    }
}
