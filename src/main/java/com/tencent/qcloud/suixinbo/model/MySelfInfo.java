package com.tencent.qcloud.suixinbo.model;

/**
 * The signed-in user of the live module (suixinbo demo): IM id and signature, name, avatar, own
 * room number and whether the user is an anchor (idStatus 1).
 */
public class MySelfInfo {
    private static final MySelfInfo INSTANCE = new MySelfInfo();

    private String id;
    private String userSig;
    private String nickName;
    private String avatar;
    private int myRoomNum;
    private int idStatus;

    public static MySelfInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMyRoomNum() {
        return myRoomNum;
    }

    public void setMyRoomNum(int myRoomNum) {
        this.myRoomNum = myRoomNum;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }
}
