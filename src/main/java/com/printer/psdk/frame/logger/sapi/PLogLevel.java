/*
 * Lists log severities, and DefaultPSDKLogger sends ERROR to standard error and the rest to
 * standard out.
 */
package com.printer.psdk.frame.logger.sapi;

public enum PLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
