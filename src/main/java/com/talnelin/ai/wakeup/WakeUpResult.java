package com.talnelin.ai.wakeup;

/**
 * What the wake-up engine reports with an event.
 */
public class WakeUpResult {
}
