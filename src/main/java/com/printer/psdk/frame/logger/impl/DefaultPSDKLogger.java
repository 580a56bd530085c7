/*
 * Writes each log line as "[PSDK LEVEL] message", with each {} replaced by the next argument.
 * ERROR lines and their stack trace go to standard error, and other levels go to standard out.
 */
package com.printer.psdk.frame.logger.impl;

import com.printer.psdk.frame.logger.sapi.IPSDKLogger;
import com.printer.psdk.frame.logger.sapi.PLogLevel;

/**
 * Writes to standard out, errors to standard error.
 */
public class DefaultPSDKLogger implements IPSDKLogger {

    @Override
    public void log(PLogLevel level, String message, Throwable e, Object... args) {
        StringBuilder line = new StringBuilder("[PSDK ").append(level).append("] ");
        int from = 0;
        int argIndex = 0;
        // String.valueOf turns a null message into the text "null" instead of failing.
        String text = String.valueOf(message);
        int at;
        // For example, "a {} b {}" with the single argument 7 gives "a 7 b {}". Extra arguments
        // beyond the {} marks are dropped.
        while (args != null && argIndex < args.length && (at = text.indexOf("{}", from)) >= 0) {
            line.append(text, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        line.append(text.substring(from));
        if (level == PLogLevel.ERROR) {
            System.err.println(line);
            if (e != null) {
                e.printStackTrace();
            }
        } else {
            System.out.println(line);
        }
    }
}
