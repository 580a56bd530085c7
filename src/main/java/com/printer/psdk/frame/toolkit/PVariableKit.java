package com.printer.psdk.frame.toolkit;

import java.util.Map;

public class PVariableKit {

    /**
     * Puts each variable's value in place of its ${key} marks; unknown marks stay as written.
     */
    public static String replace(String text, Map<String, Object> variables) {
        if (text == null || variables == null || variables.isEmpty()) {
            return text;
        }
        String result = text;
        for (Map.Entry<String, Object> variable : variables.entrySet()) {
            result = result.replace("${" + variable.getKey() + "}", String.valueOf(variable.getValue()));
        }
        return result;
    }
}
