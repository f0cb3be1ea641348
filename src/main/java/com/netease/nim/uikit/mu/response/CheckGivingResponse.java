/*
 * Response for the /u/check_giving POST, with its payload nested under items. Fastjson fills Items
 * through its setters. The annotation on status reads it from the JSON key result, so the Java
 * name and the server key differ.
 */
package com.netease.nim.uikit.mu.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.response.BaseResponse;

public class CheckGivingResponse extends BaseResponse {
    /**
     * Stays null if the reply carries no items object, so read it only after a null check.
     */
    private Items items;

    public CheckGivingResponse.Items getItems() {
        return items;
    }

    public void setItems(CheckGivingResponse.Items items) {
        this.items = items;
    }

    public static class Items {


        /**
         * result : bool
         * unlock_chat_gift  解锁的礼物
         */
        @JSONField(name = "result")
        private boolean status;

        /**
         * Null when the reply omits unlock_chat_gift, because Gift is an object type.
         */
        private ConfigRepo.Gift unlock_chat_gift;

        /**
         * Both gift counts are plain ints, so each reads 0 when the reply omits its key and can't
         * be told apart from a real zero.
         */
        private int total_chat_gift_num;







        private int surplus_chat_gift_num;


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

        public ConfigRepo.Gift getUnlock_chat_gift() {
            return unlock_chat_gift;
        }

        public void setUnlock_chat_gift(ConfigRepo.Gift unlock_chat_gift) {
            this.unlock_chat_gift = unlock_chat_gift;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
