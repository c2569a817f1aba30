package com.garsalix.drivertransport.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep copies of bean lists, so a filtered view can change rows without touching the originals.
 */
public class CloneObjectUtils {

    /**
     * Copies every row through its JSON form (getters and setters, nested lists included). The
     * rows must share the first row's class.
     */
    public static <T> List<T> customerClone(List<T> list) {
        List<T> copy = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return copy;
        }
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) list.get(0).getClass();
        copy.addAll(JSON.parseArray(JSON.toJSONString(list), type));
        return copy;
    }
}
