package com.tencent.qcloud.suixinbo.model;

import java.io.Serializable;

public class MySelfInfo implements Serializable {
    private Instance instance;

    public Instance getInstance() {
        return instance;
    }

    public static class Instance implements java.io.Serializable {
    }
}
