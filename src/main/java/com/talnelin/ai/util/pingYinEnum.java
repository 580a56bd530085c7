package com.talnelin.ai.util;

/**
 * Single-constant enum holding the one pingYinUtil. Call PINGING.getInstance() to get it.
 */
public enum pingYinEnum {
        PINGING;

        private pingYinUtil pingYinUtil;

        private pingYinEnum() {
            pingYinUtil = new pingYinUtil();
        }

        public pingYinUtil getInstance() {
            return pingYinUtil;
        }
}
