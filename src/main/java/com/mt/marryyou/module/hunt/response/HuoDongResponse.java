/*
 * Response holding an ArrayList of HuoDong and a maxTime string inside Items, with setters at both
 * levels.
 */
package com.mt.marryyou.module.hunt.response;

import java.util.ArrayList;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class HuoDongResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements java.io.Serializable {
        /**
         * Concrete ArrayList, which is Serializable, so the list can be put in a Bundle the way
         * HuoDongDialogFragment reads it.
         */
        private ArrayList<HuoDong> huoDongList;
        /**
         * String kept as given and not parsed.
         */
        private String maxTime;

        public ArrayList<HuoDong> getHuoDongList() {
            return huoDongList;
        }

        public void setHuoDongList(ArrayList<HuoDong> huoDongList) {
            this.huoDongList = huoDongList;
        }

        public String getMaxTime() {
            return maxTime;
        }

        public void setMaxTime(String maxTime) {
            this.maxTime = maxTime;
        }
    }
}
