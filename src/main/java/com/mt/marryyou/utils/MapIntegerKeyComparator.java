/*
 * Orders Integer values ascending by natural order; a null argument throws NullPointerException.
 */
package com.mt.marryyou.utils;

import java.util.Comparator;

public class MapIntegerKeyComparator implements Comparator<Integer> {

    @Override
    public int compare(Integer lhs, Integer rhs) {
        return lhs.compareTo(rhs);
    }
}
