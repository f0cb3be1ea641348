/*
 * Wraps a single Items value through BaseResponseT; Items holds an avatar string and an unread
 * count as plain fields with accessors.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponseT;

public class DynamicUnReadResponse extends BaseResponseT<DynamicUnReadResponse.Items>{
    public static class Items{
        private String un_read_avatar;
        /**
         * Defaults to 0 when never set, and the setter accepts any int, negatives included.
         */
        private int un_read_count;

        public String getUn_read_avatar() {
            return un_read_avatar;
        }

        public void setUn_read_avatar(String un_read_avatar) {
            this.un_read_avatar = un_read_avatar;
        }

        public int getUn_read_count() {
            return un_read_count;
        }

        public void setUn_read_count(int un_read_count) {
            this.un_read_count = un_read_count;
        }
    }
}
