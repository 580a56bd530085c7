/*
 * Static logging facade: every level method forwards to one shared IPSDKLogger, which starts as a
 * DefaultPSDKLogger and can be swapped for all callers with setLogger.
 */
package com.printer.psdk.frame.logger;

import com.printer.psdk.frame.logger.impl.DefaultPSDKLogger;
import com.printer.psdk.frame.logger.sapi.IPSDKLogger;
import com.printer.psdk.frame.logger.sapi.PLogLevel;

public class PLog {

    private static IPSDKLogger logger = new DefaultPSDKLogger();

    /**
     * Replaces the logger for every caller at once; passing null makes later log calls throw
     * NullPointerException.
     */
    public static void setLogger(IPSDKLogger logger) {
        PLog.logger = logger;
    }

    public static void log(PLogLevel level, String message, Throwable e, Object... args) {
        logger.log(level, message, e, args);
    }

    public static void info(String message) {
        // The overloads without args pass an empty varargs array.
        log(PLogLevel.INFO, message, null);
    }

    public static void info(String message, Object... args) {
        log(PLogLevel.INFO, message, null, args);
    }

    public static void debug(String message) {
        log(PLogLevel.DEBUG, message, null);
    }

    public static void debug(String message, Object... args) {
        log(PLogLevel.DEBUG, message, null, args);
    }

    public static void warn(String message) {
        log(PLogLevel.WARN, message, null);
    }

    public static void warn(String message, Object... args) {
        log(PLogLevel.WARN, message, null, args);
    }

    public static void error(String message) {
        log(PLogLevel.ERROR, message, null);
    }

    public static void error(String message, Object... args) {
        log(PLogLevel.ERROR, message, null, args);
    }


    /**
     * A call like error(msg, ex) binds here rather than to the varargs overload, so the exception
     * reaches the logger as the throwable and not as a format argument.
     */
    public static void error(String message, Throwable e) {
        log(PLogLevel.ERROR, message, e);
    }

    public static void error(String message, Throwable e, Object... args) {
        log(PLogLevel.ERROR, message, e, args);
    }


}
