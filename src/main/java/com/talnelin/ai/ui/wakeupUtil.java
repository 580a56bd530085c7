package com.talnelin.ai.ui;

/**
 * The application's handle on voice wake-up.
 */
public class wakeupUtil {
}
