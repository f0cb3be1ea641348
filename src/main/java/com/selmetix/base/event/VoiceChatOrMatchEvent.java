/*
 * Carries an int doType; the zero initializer is always overwritten by the constructor argument,
 * and setDoType can change it later.
 */
package com.selmetix.base.event;

public class VoiceChatOrMatchEvent {
    private int doType = 0;//0:什么都不做  1:主动打断  2:主动打断+开始匹配

    public VoiceChatOrMatchEvent(int doType) {
        this.doType = doType;
    }

    public int getDoType() {
        return doType;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }
}
