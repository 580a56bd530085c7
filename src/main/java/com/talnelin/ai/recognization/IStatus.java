package com.talnelin.ai.recognization;

/**
 * Marks a listener of the speech engines' status events.
 */
public interface IStatus {
}
