/*
 * Serializable holder for a list of message ids whose reply counts are wanted.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一批消息 id
 */
public class XZGetBatchCountRequest implements Serializable {
    private ArrayList<String> msgIds;
}
