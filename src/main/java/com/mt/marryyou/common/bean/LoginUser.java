/*
 * Holds the logged-in user's account data; its uid and token are the values MYApi and UserSession
 * read to identify the user in requests and live screens.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class LoginUser implements Serializable {
    private int id;
    /**
     * UserSession.getUid returns this value, or an empty string when there is no logged-in user.
     */
    private String uid;
    private int gender;
    /**
     * MYApi.addCommonParams adds it as "token" only when it is not null, so a null token sends no
     * token field at all.
     */
    private String token;
    private int oldMember;
    /**
     * A plain string here, while BaseUserInfo holds the avatar as a Photo.
     */
    private String avatar;
    private String name;
    private int avatar_verify_status;
    private long createTime;
    /**
     * A string here, unlike BaseUserInfo's int photoCount, so converting between them needs
     * parsing.
     */
    private String photoCount;

    public String getUid() {
        return uid;
    }

    public int getGender() {
        return gender;
    }

    public String getToken() {
        return token;
    }

    public void setOldMember(int oldMember) {
        this.oldMember = oldMember;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public int getAvatar_verify_status() {
        return avatar_verify_status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public void setAvatar_verify_status(int avatar_verify_status) {
        this.avatar_verify_status = avatar_verify_status;
    }
}
