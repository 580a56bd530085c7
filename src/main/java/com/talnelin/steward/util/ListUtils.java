package com.talnelin.steward.util;

import android.text.TextUtils;

import com.talnelin.steward.entity.bean.ToolItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * List helpers of the menu code.
 */
public class ListUtils {

    /** The tools without repeats: the first of each item id stays, in order. */
    public static List<ToolItem> Repetition(List<ToolItem> list) {
        List<ToolItem> result = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (ToolItem item : list) {
            if (item != null && ids.add(item.getItemId())) {
                result.add(item);
            }
        }
        return result;
    }

    /** The rows grouped by key, groups in the order their first row comes. */
    public static <K, T> Map<K, List<T>> groupBy(List<T> list, Function<T, K> key) {
        Map<K, List<T>> groups = new LinkedHashMap<>();
        for (T row : list) {
            groups.computeIfAbsent(key.apply(row), k -> new ArrayList<>()).add(row);
        }
        return groups;
    }

    /** True when the list is null or empty, or one of its items is null or empty text. */
    public static boolean isEmptyListOrItemEmpty(List<String> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (String item : list) {
            if (TextUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }
}
