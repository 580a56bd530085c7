package com.printer.psdk.frame.logger.sapi;

/**
 * Receives every SDK log line; "{}" in the message stands for the next arg.
 */
public interface IPSDKLogger {
    void log(PLogLevel level, String message, Throwable e, Object... args);
}
