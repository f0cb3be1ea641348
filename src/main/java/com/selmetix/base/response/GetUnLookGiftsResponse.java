/*
 * Holds the list of received gifts not yet viewed, as flat Item beans. Every field is read
 * straight from the JSON, and nothing is derived or checked here.
 */
package com.selmetix.base.response;

import java.util.List;

/**
 * Gifts the user received and has not looked at yet; those with a special effect (special_url) are played.
 */
public class GetUnLookGiftsResponse extends BaseResponse {
    /**
     * Null when absent; an empty list means there is nothing new to show.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One received gift, as the gift animation page reads it.
     */
    public static class Item implements java.io.Serializable {
        /**
         * A text id, separate from the int g_id; the two are not interchangeable.
         */
        private String id;
        private int g_id;
        private String title;
        private String pic;
        private String special_url;
        /**
         * An int count that reads as 0 when absent.
         */
        private int num;
        /**
         * desc, user_desc and gift_desc are three separate texts; none of them is derived from
         * another here.
         */
        private String desc;
        private String user_desc;
        private String gift_desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSpecial_url() {
            return special_url;
        }

        public void setSpecial_url(String special_url) {
            this.special_url = special_url;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public void setGift_desc(String gift_desc) {
            this.gift_desc = gift_desc;
        }
    }
}
