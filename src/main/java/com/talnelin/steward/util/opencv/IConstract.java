/*
 * Callback types; ICommon receives the result that DetectionTemplate.detecting produces.
 */
package com.talnelin.steward.util.opencv;

public interface IConstract {
    interface ICommon {
        /**
         * @param detectResult 检测结果
         */
        void onDetected(DetectResult detectResult);
    }
}
