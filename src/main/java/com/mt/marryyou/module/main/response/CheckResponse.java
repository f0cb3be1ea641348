/*
 * Response whose items object carries three values, is_chat, chat_uid and chat_content, in
 * addition to the shared BaseResponse fields. MsgView.onCheckMsgPopupReturn receives it.
 */
package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class CheckResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Plain bean held in the items field. Until set, is_chat stays 0 and the two strings stay
     * null.
     */
    public static class Items{
        private int is_chat;
        private String chat_uid;
        private String chat_content;

        public int getIs_chat() {
            return is_chat;
        }

        public void setIs_chat(int is_chat) {
            this.is_chat = is_chat;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public void setChat_uid(String chat_uid) {
            this.chat_uid = chat_uid;
        }

        public String getChat_content() {
            return chat_content;
        }

        public void setChat_content(String chat_content) {
            this.chat_content = chat_content;
        }
    }

}
