/*
 * Response whose single items object pairs a live room with the broadcaster user, both typed by
 * nested classes of LiveRoomParam.
 */
package com.selmetix.base.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.LiveRoomParam;

public class GetBroadcasterResponse extends BaseResponse {
    private Item items;

    public Item getItems() {
        return items;
    }

    public void setItems(Item items) {
        this.items = items;
    }

    /**
     * Implements DisplayItem, so the room-and-user pair can be passed wherever a DisplayItem is
     * expected.
     */
    public static class Item implements DisplayItem{
        private LiveRoomParam.Room room;
        /**
         * Its accessors call it user, although its type is LiveRoomParam.Broadcaster.
         */
        private LiveRoomParam.Broadcaster user;

        public LiveRoomParam.Broadcaster getUser() {
            return user;
        }

        public void setUser(LiveRoomParam.Broadcaster user) {
            this.user = user;
        }

        public LiveRoomParam.Room getRoom() {
            return room;
        }

        public void setRoom(LiveRoomParam.Room room) {
            this.room = room;
        }
    }
}
