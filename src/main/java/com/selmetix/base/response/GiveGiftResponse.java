/*
 * Holds the answer to giving a gift in a nested Items bean. The chat-gift fields matter only for
 * gifts that unlock chat, and each int reads as 0 when absent.
 */
package com.selmetix.base.response;

/**
 * A gift given: the id of the giving, and for chat-unlocking gifts whether the chat is open now and how many such gifts are left.
 */
public class GiveGiftResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The giving.
     */
    public static class Items implements java.io.Serializable {
        private String id;
        /**
         * An int, not a boolean; it reads as 0 when absent.
         */
        private int unlock_chat_gift;
        /**
         * False both when chat is still closed and when the field is absent.
         */
        private boolean status;
        /**
         * Read together with total_chat_gift_num. For example, a surplus of 1 with a total of 3
         * leaves one such gift.
         */
        private int surplus_chat_gift_num;
        private int total_chat_gift_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUnlock_chat_gift() {
            return unlock_chat_gift;
        }

        public void setUnlock_chat_gift(int unlock_chat_gift) {
            this.unlock_chat_gift = unlock_chat_gift;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getSurplus_chat_gift_num() {
            return surplus_chat_gift_num;
        }

        public void setSurplus_chat_gift_num(int surplus_chat_gift_num) {
            this.surplus_chat_gift_num = surplus_chat_gift_num;
        }

        public int getTotal_chat_gift_num() {
            return total_chat_gift_num;
        }

        public void setTotal_chat_gift_num(int total_chat_gift_num) {
            this.total_chat_gift_num = total_chat_gift_num;
        }
    }
}
