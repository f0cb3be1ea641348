/*
 * Pages EmotionalInfo entries; getItems and setItems are overridden to use a list field declared
 * here, which is null until set.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.trends.bean.EmotionalInfo;

import java.util.List;

public class QgktResponse extends PageResponse<EmotionalInfo> {

    private List<EmotionalInfo> items;

    @Override
    public List<EmotionalInfo> getItems() {
        return items;
    }

    @Override
    public void setItems(List<EmotionalInfo> items) {
        this.items = items;
    }

}
