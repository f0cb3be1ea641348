/*
 * Per-contact state keyed by a String uid: two tip flags, an anon flag with an integer progress, a
 * chat flag and a draft text. Unlike the other beans here, it is neither a DisplayItem nor
 * Serializable.
 */
package com.selmetix.base.bean;

public class Contact {

    private String uid;
    private boolean forceTip;
    private boolean forceTipNotice;
    private boolean anon;
    private int anonProgress;
    private boolean chat;
    private String draft;

    /**
     * Leaves uid and draft null, every flag false and anonProgress 0.
     */
    public Contact() {
    }

    /**
     * Sets only uid; the other fields keep the same defaults as the no-argument constructor.
     */
    public Contact(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isForceTip() {
        return forceTip;
    }

    public void setForceTip(boolean forceTip) {
        this.forceTip = forceTip;
    }

    public boolean isForceTipNotice() {
        return forceTipNotice;
    }

    public void setForceTipNotice(boolean forceTipNotice) {
        this.forceTipNotice = forceTipNotice;
    }

    public boolean isAnon() {
        return anon;
    }

    public void setAnon(boolean anon) {
        this.anon = anon;
    }

    public int getAnonProgress() {
        return anonProgress;
    }

    public void setAnonProgress(int anonProgress) {
        this.anonProgress = anonProgress;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
