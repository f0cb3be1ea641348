/*
 * Server reply that carries one Recommend batch on top of the base response fields, with no
 * setter.
 */
package com.mt.marryyou.module.register.bean;

import com.selmetix.base.response.BaseResponse;
import java.io.Serializable;

public class TodayRecommendResponse extends BaseResponse implements Serializable {
    private Recommend recommend;

    public Recommend getRecommend() {
        return recommend;
    }
}
