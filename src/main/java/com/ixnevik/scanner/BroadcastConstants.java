/*
 * Intent action names shared by the scanner managers: an IMEI request and its response, one image
 * request action, and two image response actions.
 */
package com.ixnevik.scanner;

public class BroadcastConstants {
    public final static String ACTION_IMAGE_REQUEST = "com.ubx.barcode.broadcast_image";
    public final static String ACTION_IMAGE_YBX_RESPONSE = "scanner_capture_image_result";
    public final static String ACTION_IMAGE_ZLTD_RESPONSE = "com.talnelin.action.LAST_SCAN_IMAGE";
    public final static String ACTION_IMEI_REQUEST = "com.talnelin.action.IMEI_REQUEST";
    public final static String ACTION_IMEI_RESPONSE = "com.talnelin.action.IMEI_RESPONSE";
}
