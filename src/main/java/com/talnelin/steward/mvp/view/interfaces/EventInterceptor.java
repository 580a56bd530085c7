/*
 * Single-method contract returning a boolean from event(), with no arguments.
 */
package com.talnelin.steward.mvp.view.interfaces;

public interface EventInterceptor {
    boolean event();
}
