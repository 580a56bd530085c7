package com.talnelin.ai.ui;

/**
 * The settings a voice input dialog opens with.
 */
public class DigitalDialogInput {
}
