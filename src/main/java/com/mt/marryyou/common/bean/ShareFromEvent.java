/*
 * Five string constants tag where a share comes from; the class has no state or methods.
 */
package com.mt.marryyou.common.bean;

public class ShareFromEvent {
    public static final String SHARE_APP = "app";
    public static final String SHARE_USER = "user";
    public static final String SHARE_PHOTO = "photo";
    public static final String SHARE_EVENT = "event";
    public static final String SHARE_REGISTER = "reg";
}
