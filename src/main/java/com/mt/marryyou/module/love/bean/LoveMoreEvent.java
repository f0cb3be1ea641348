package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class LoveMoreEvent implements Serializable {
    private String toUid;
    private String did;

    public String getToUid() {
        return toUid;
    }

    public String getDid() {
        return did;
    }
}
