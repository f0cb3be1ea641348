/*
 * Carries one read-only int flag, is_select, which reads as 0 when unset.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class PkgDesc implements Serializable {
    private int is_select;

    public int getIs_select() {
        return is_select;
    }
}
