/*
 * Response whose items wrap a live room together with a boolean role flag, both read through the
 * nested EnterLiveRoomBean.
 */
package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.bean.LiveRoomParam;

public class EnterLiveResponse extends BaseResponse{

    private EnterLiveRoomBean items;

    public EnterLiveRoomBean getItems() {
        return items;
    }

    public void setItems(EnterLiveRoomBean items) {
        this.items = items;
    }

    /**
     * Static nested, so it can be created without an enclosing EnterLiveResponse instance.
     */
    public static class EnterLiveRoomBean{
        private LiveRoomParam.Room room;
        /**
         * Fastjson maps the JSON key is_admin onto this field, so the Java name assistant and the
         * accessor isAssistant differ from the wire name.
         */
        @JSONField(name = "is_admin")
        private boolean assistant;

        public LiveRoomParam.Room getRoom() {
            return room;
        }

        public void setRoom(LiveRoomParam.Room room) {
            this.room = room;
        }

        public boolean isAssistant() {
            return assistant;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }
    }
}
