/*
 * Deep-copies a list with Java serialization: the list is written to an in-memory byte array and
 * read back as a new object graph.
 */
package com.netease.nim.uikit.business.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CloneUtils {
    /**
     * The list and every element it reaches must be Serializable; any failure is printed and
     * rethrown as an unchecked RuntimeException. A null list is written and read back as null.
     */
    public static <T> List<T> deepClone(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("deepClone failed", e);
        }
    }
}
