/*
 * Groups builder-created payloads for write callbacks: DataWrite carries the written bytes with
 * current and total counts, and DataWrote reuses those fields unchanged.
 */
package com.printer.psdk.frame.father.types.callback;

import lombok.Data;
import lombok.experimental.SuperBuilder;

public class CallbackData {
    @Data
    @SuperBuilder
    public static class DataWrite {
        private byte[] binary;
        private int currentTimes;
        private int totalTimes;
    }
    @SuperBuilder
    public static class DataWrote extends DataWrite {
        public DataWrote(DataWroteBuilder<?, ?> b) {
            super(b);
        }
    }
}
