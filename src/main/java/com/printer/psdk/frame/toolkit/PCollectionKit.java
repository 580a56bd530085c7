/*
 * Collection helpers that cut a collection into sublists in iteration order, either into a target
 * number of groups or into groups of a fixed size.
 */
package com.printer.psdk.frame.toolkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PCollectionKit {


    /**
     * 将集合拆分成parts组，多出的元素并入最后一组
     */
    public static <T> List<List<T>> parts(Collection<T> src, int parts) {
        if (src == null || src.isEmpty()) {
            return Collections.emptyList();
        }
        if (parts <= 0) {
            throw new IllegalArgumentException("The parts length must > 0");
        }

        // With no more elements than parts, everything goes into one group: 3 elements and 3 parts
        // give a single list of 3.
        if (src.size() <= parts) {
            return new ArrayList<List<T>>() {{
                add(new ArrayList<T>(src));
            }};
        }
        List<List<T>> result = new ArrayList<>();
        List<T> part = new ArrayList<>();

        int limit = src.size() / parts;
        for (T data : src) {
            part.add(data);
            if (part.size() == limit) {
                result.add(part);
                // Once the last group is stored, part is no longer replaced, so the remaining
                // elements keep landing in that same list: 10 elements in 3 parts give sizes 3, 3
                // and 4.
                if (result.size() < parts) {
                    part = new ArrayList<>();
                }
            }
        }
        return result;
    }

    /**
     * 将集合按指定大小进行拆分
     */
    public static <T> List<List<T>> split(Collection<T> src, int size) {
        // Null or empty input returns before size is checked. 7 elements with size 3 give groups
        // of 3, 3 and 1, and the trailing partial group is kept.
        if (src == null || src.isEmpty()) {
            return Collections.emptyList();
        }
        if (size <= 0) {
            throw new IllegalArgumentException("The size must > 0");
        }
        List<List<T>> result = new ArrayList<>();
        List<T> part = new ArrayList<>();
        for (T data : src) {
            part.add(data);
            if (size == part.size()) {
                result.add(part);
                part = new ArrayList<>();
            }
        }
        if (part.size() != 0) {
            result.add(part);
        }
        return result;
    }

}
