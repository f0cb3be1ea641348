package com.selmetix.base.response;

/**
 * The answer to buying top days: user_top 1 = the user is on top now.
 */
public class PostTopDayResponse extends BaseResponse {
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
        private int user_top;

        public int getUser_top() {
            return user_top;
        }

        public void setUser_top(int user_top) {
            this.user_top = user_top;
        }
    }
}
