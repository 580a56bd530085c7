/*
 * Has no fields or methods; an instance carries nothing beyond its own type.
 */
package com.talnelin.steward.entity.event;

public class ClickSubscribeEvent {
}
