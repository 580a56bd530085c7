package com.printer.psdk.frame.toolkit;

public class PReplaceKit {

    /**
     * TSPL writes a double quote inside quoted content as \["].
     */
    public static String replaceQuote(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\"", "\\[\"]");
    }
}
