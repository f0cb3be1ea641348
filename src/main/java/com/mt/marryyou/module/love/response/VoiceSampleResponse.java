/*
 * Adds a list of VoiceSample, named items, to BaseResponse, with a getter and setter that store
 * the list reference as given.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.VoiceSample;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class VoiceSampleResponse extends BaseResponse {
    private List<VoiceSample> items;

    public List<VoiceSample> getItems() {
        return items;
    }

    public void setItems(List<VoiceSample> items) {
        this.items = items;
    }
}
