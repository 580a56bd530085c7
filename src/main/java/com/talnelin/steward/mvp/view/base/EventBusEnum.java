package com.talnelin.steward.mvp.view.base;

/**
 * EventBus 线程通信定义事件key
 */

public enum EventBusEnum {

    /**
     * Keys stored in MessageEvent.eventId to tell posted events apart.
     */
    BARCODE_SCAN,

    DOWNLOAD_PROGRESS, // 下载进度

    //扫描枪事件

    KEY_EVENT_DOWN,

    KEY_EVENT_UP
}
