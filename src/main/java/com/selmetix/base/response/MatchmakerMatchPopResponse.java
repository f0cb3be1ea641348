/*
 * Holds, in a nested Items bean, whether to show the matchmaker pop-up and its content, reusing
 * WxDrainageParams for that content.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.WxDrainageParams;

/**
 * Whether the matchmaker pop-up should show (is_pop) and what it shows (pop).
 */
public class MatchmakerMatchPopResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The answer.
     */
    public static class Items implements java.io.Serializable {
        /**
         * Reads as false when absent, so a missing flag means no pop-up.
         */
        private boolean is_pop;
        /**
         * Independent of is_pop here; nothing in this class links the two fields.
         */
        private WxDrainageParams pop;

        public boolean isIs_pop() {
            return is_pop;
        }

        public void setIs_pop(boolean is_pop) {
            this.is_pop = is_pop;
        }

        public WxDrainageParams getPop() {
            return pop;
        }

        public void setPop(WxDrainageParams pop) {
            this.pop = pop;
        }
    }
}
