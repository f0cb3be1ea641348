/*
 * A read-only VIP right with a title and a model URL string.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class VipRights implements Serializable {
    private String title;
    private String model_url;

    public String getTitle() {
        return title;
    }

    public String getModel_url() {
        return model_url;
    }
}
