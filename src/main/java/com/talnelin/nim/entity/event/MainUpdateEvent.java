package com.talnelin.nim.entity.event;

/**
 * Posted once the IM account is logged in or a notification came in: the IM lists load again.
 */
public class MainUpdateEvent {
}
