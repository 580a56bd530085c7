package com.talnelin.nim.entity.event;

/**
 * Posted when a subscription or push message arrives or a subscription is added: the message
 * lists reload.
 */
public class SubscriptionMsgEvent {
}
