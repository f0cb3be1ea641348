/*
 * Holds one integer flag that fastjson reads from and writes to the JSON key is_true.
 */
package com.mt.marryyou.module.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckNull {

    @JSONField(name = "is_true")
    private int isNull;

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }
}
