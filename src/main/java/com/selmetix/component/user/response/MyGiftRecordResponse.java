/*
 * Paged response for gift records: each entry is an Items object carrying the gift, its sender as
 * a BaseUser, a count and a timestamp, and the class overrides the accessors of PageResponse so
 * the list is reached through the generic paging type.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.PageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 用户-同城社区-我的礼物记录接口 Response
 *
 */
public class MyGiftRecordResponse extends PageResponse<MyGiftRecordResponse.Items> {

    private List<Items> items;

    @Override
    public List<Items> getItems() {
        return items;
    }

    @Override
    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Serializable lets entries be written with Java serialization, which also needs BaseUser to
     * be serializable for a whole entry to serialize; DisplayItem lets entries be handed to code
     * that takes that interface.
     */
    public static class Items implements Serializable, DisplayItem {
        private int g_id;              //礼物id
        private String pic;            //礼物图片地址
        private String title;          //礼物名称
        /**
         * A long, so values past the int range fit without overflow.
         */
        private long created;              //礼物创建时间
        private int id;                //主键ID
        /**
         * An int flag rather than a boolean; like the other int fields here, including num, it is
         * 0 when never set.
         */
        private int unlock_voice_avatar;   //解锁音效
        private BaseUser user;             //礼物赠送用户信息
        private String special_url;    //专属特效图片
        private int num;               //礼物数量

        public int getUnlock_voice_avatar() {
            return unlock_voice_avatar;
        }

        public void setUnlock_voice_avatar(int unlock_voice_avatar) {
            this.unlock_voice_avatar = unlock_voice_avatar;
        }

        public BaseUser getUser() {
            return user;
        }

        public void setUser(BaseUser user) {
            this.user = user;
        }

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
