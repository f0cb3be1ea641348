/*
 * Carries a page of notification entries, each pairing a BaseUser, a DynamicsInfo and a Msg with
 * an anonymous flag. The nested Items type implements DisplayItem, so entries can go to code
 * written against that interface. The outer class keeps its own items list and overrides both
 * inherited accessors to use it.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.Msg;
import com.selmetix.base.response.PageResponse;
import com.selmetix.base.bean.BaseUser;

import java.util.List;

public class DynamicNotifycationResponse extends PageResponse<DynamicNotifycationResponse.Items>{
    public static class Items implements DisplayItem {
        private BaseUser user;
        private DynamicsInfo dynamics;
        private Msg msg;
        /**
         * Defaults to false until setAnonymous is called.
         */
        private boolean anonymous;

        public BaseUser getUser() {
            return user;
        }

        public void setUser(BaseUser user) {
            this.user = user;
        }

        public DynamicsInfo getDynamics() {
            return dynamics;
        }

        public void setDynamics(DynamicsInfo dynamics) {
            this.dynamics = dynamics;
        }

        public Msg getMsg() {
            return msg;
        }

        public void setMsg(Msg msg) {
            this.msg = msg;
        }

        public boolean isAnonymous() {
            return anonymous;
        }

        public void setAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
        }
    }

    private List<Items> items;

    /**
     * Reads this class's own field rather than any inherited storage, so it returns null until
     * setItems runs.
     */
    @Override
    public List<Items> getItems() {
        return items;
    }

    @Override
    public void setItems(List<Items> items) {
        this.items = items;
    }
}
