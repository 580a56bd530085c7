/*
 * Options for writing data to a device: whether to send it in chunks, the chunk size and a data
 * write callback. They are built through builder(), whose builder tracks which values were set so
 * the constructor can supply defaults (chunking enabled, size 1024) for the rest. Unlike
 * Lifecycle, Lombok @Data leaves these fields changeable through setters after construction.
 */
package com.printer.psdk.frame.father.types.write;

import com.printer.psdk.frame.father.types.callback.IDataWriteCallback;

import lombok.Data;

@Data
public class WriteOptions {

    /**
     * @desc:是否启用分块写入
     */
    private boolean enableChunkWrite;

    /**
     * @desc:分块大小
     */
    private int chunkSize;

    /**
     * @desc:写入回调
     */
    private IDataWriteCallback callback;

    public WriteOptions(WriteOptionsBuilder<?, ?> b) {
        // An explicit enableChunkWrite(false) or chunkSize(0) is kept as given, because the Set
        // flags, not the values, decide whether a default applies; the size is not range-checked
        // here.
        this.enableChunkWrite = b.enableChunkWriteSet ? b.enableChunkWrite : defaultEnableChunkWrite();
        this.chunkSize = b.chunkSizeSet ? b.chunkSize : defaultChunkSize();
        // The callback has no default and stays null if it is never set.
        this.callback = b.callback;
    }

    private static boolean defaultEnableChunkWrite() {
        return true;
    }

    private static int defaultChunkSize() {
        return 1024;
    }


    public static WriteOptionsBuilder<?, ?> builder() {
        return new DefaultWriteOptionsBuilder();
    }

    public static abstract class WriteOptionsBuilder<C extends WriteOptions, B extends WriteOptionsBuilder<C, B>> {
        private boolean enableChunkWrite;
        private boolean enableChunkWriteSet;
        private int chunkSize;
        private boolean chunkSizeSet;
        private IDataWriteCallback callback;

        public WriteOptionsBuilder() {
        }

        public B callback(IDataWriteCallback callback) {
            this.callback = callback;
            return this.self();
        }

        public B chunkSize(int chunkSize) {
            this.chunkSize = chunkSize;
            this.chunkSizeSet = true;
            return this.self();
        }

        public B enableChunkWrite(boolean enableChunkWrite) {
            this.enableChunkWrite = enableChunkWrite;
            this.enableChunkWriteSet = true;
            return this.self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "WriteOptions.WriteOptionsBuilder(enableChunkWrite$value=" + this.enableChunkWrite + ", chunkSize$value=" + this.chunkSize + ", callback=" + this.callback + ")";
        }
    }

    /**
     * The private constructor means the only way to get one is WriteOptions.builder().
     */
    public static final class DefaultWriteOptionsBuilder extends WriteOptionsBuilder<WriteOptions, DefaultWriteOptionsBuilder> {
        private DefaultWriteOptionsBuilder() {
        }

        @Override
        public DefaultWriteOptionsBuilder self() {
            return this;
        }

        @Override
        public WriteOptions build() {
            return new WriteOptions(this);
        }
    }
}
