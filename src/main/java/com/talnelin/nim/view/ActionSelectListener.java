package com.talnelin.nim.view;

/**
 * A choice the page of a CustomBridgeWebView reports: its title and value.
 */
public interface ActionSelectListener {
    void onClick(String title, String value);
}
