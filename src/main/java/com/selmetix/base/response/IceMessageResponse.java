package com.selmetix.base.response;

import java.util.List;

/**
 * Whether the two users already talked (has_talk), and the ice-breaking messages to offer when not.
 */
public class IceMessageResponse extends BaseResponse {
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
        private boolean has_talk;
        private List<String> list;

        public boolean isHas_talk() {
            return has_talk;
        }

        public void setHas_talk(boolean has_talk) {
            this.has_talk = has_talk;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
