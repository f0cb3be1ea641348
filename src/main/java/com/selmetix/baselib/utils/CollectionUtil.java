/*
 * Null-safe emptiness check for lists, in which a null list counts as empty.
 */
package com.selmetix.baselib.utils;

import java.util.List;

public class CollectionUtil {

    /**
     * 判空
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
