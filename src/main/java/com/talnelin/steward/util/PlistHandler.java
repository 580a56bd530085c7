/*
 * A SAX handler that keeps a stack of open containers and a stack of pending keys. startElement
 * opens containers and clears the text buffer, and characters collects text. endElement turns each
 * closed value element into a Java value, and add puts that value into the innermost container. A
 * dict entry takes the most recently closed key, so each key element must come just before its
 * value. When the outermost container closes, it becomes the result only if it is a dict.
 */
package com.talnelin.steward.util;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析plist：dict为Map（保持文件中的顺序），array为List，string/integer/real/true/false为对应的值；
 * getMapResult返回根dict
 */
public class PlistHandler extends DefaultHandler {

    /**
     * The top of this stack is the innermost open dict or array.
     */
    private final Deque<Object> containers = new ArrayDeque<>();
    /**
     * A key is pushed when its element closes and popped by add, one per dict entry.
     */
    private final Deque<String> keys = new ArrayDeque<>();
    /**
     * SAX may split an element's text over several characters calls, so text is appended there and
     * cleared only at each start tag.
     */
    private final StringBuilder text = new StringBuilder();
    /**
     * This stays an empty map until a root dict closes, so reading it before parsing gives no
     * entries.
     */
    private Map<String, Object> mapResult = new LinkedHashMap<>();

    public Map<String, Object> getMapResult() {
        return mapResult;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
        // plist and all other unlisted tags push nothing, so the outer plist wrapper is skipped.
        if ("dict".equals(qName)) {
            containers.push(new LinkedHashMap<String, Object>());
        } else if ("array".equals(qName)) {
            containers.push(new ArrayList<Object>());
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void endElement(String uri, String localName, String qName) {
        switch (qName) {
            case "key":
                keys.push(text.toString());
                return;
            case "dict":
            case "array":
                Object done = containers.pop();
                // An empty stack means the container just closed was the outermost one. A root
                // array is dropped and the earlier result stays.
                if (containers.isEmpty()) {
                    if (done instanceof Map) {
                        mapResult = (Map<String, Object>) done;
                    }
                } else {
                    add(done);
                }
                return;
            case "string":
            // date and data values are kept as their raw text; the Base64 of data is not decoded.
            case "date":
            case "data":
                add(text.toString());
                return;
            case "integer":
                // The text is trimmed and parsed as a Long. Text that is not a whole number throws
                // NumberFormatException out of the handler.
                add(Long.valueOf(text.toString().trim()));
                return;
            case "real":
                // For example, "3.5" becomes the Double 3.5.
                add(Double.valueOf(text.toString().trim()));
                return;
            case "true":
                add(Boolean.TRUE);
                return;
            case "false":
                add(Boolean.FALSE);
                return;
            default:
        }
    }

    @SuppressWarnings("unchecked")
    private void add(Object value) {
        // A value with no open container is not stored. Inside a dict, the value consumes the key
        // pushed just before it.
        Object parent = containers.peek();
        if (parent instanceof Map) {
            ((Map<String, Object>) parent).put(keys.pop(), value);
        } else if (parent instanceof List) {
            ((List<Object>) parent).add(value);
        }
    }
}
