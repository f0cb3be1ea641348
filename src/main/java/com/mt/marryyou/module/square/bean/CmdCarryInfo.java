/*
 * Serializable holder of one content string; it has a getter but no setter.
 */
package com.mt.marryyou.module.square.bean;

import java.io.Serializable;

public class CmdCarryInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
