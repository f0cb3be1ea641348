/*
 * Event carrying an envelope id and a send flag, set once in the constructor and read through
 * getters.
 */
package com.mt.marryyou.module.msg.event;

public class EnvelopeStateChangeEvent {
    private boolean mSend;
    private String mEnvelopeId;

    public EnvelopeStateChangeEvent(boolean send, String envelopeId) {
        mSend = send;
        mEnvelopeId = envelopeId;
    }

    public String getEnvelopeId() {
        return mEnvelopeId;
    }

    public boolean isSend() {
        return mSend;
    }
}
