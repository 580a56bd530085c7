/*
 * Enum singleton: SKIP creates one recognitionSkipUtil when the enum initialises, and getInstance
 * hands it out.
 */
package com.talnelin.ai.util;

public enum reconSkipEnum {
        SKIP;

        private recognitionSkipUtil reSkipUtil;

        private reconSkipEnum() {
            reSkipUtil = new recognitionSkipUtil();
        }

        public recognitionSkipUtil getInstance() {
            return reSkipUtil;
        }
}
