package com.tencent.qcloud.suixinbo.avcontrollers;

import android.content.Context;

import com.tencent.av.sdk.AVContext;

/**
 * Holds the Tencent AV context of the live module: its configuration (app id, identifier,
 * signature, account type) and whether it is starting, started or stopping. Written from what
 * {@link QavsdkControl} uses; the AV SDK is a stand-in, so no context is ever created.
 */
public class AVContextControl {
    private final Context context;
    private AVContext avContext;
    private int appIdAt3rd;
    private String identifier;
    private String userSig;
    private String accountType;
    private boolean isInStartContext;
    private boolean isInStopContext;

    public AVContextControl(Context context) {
        this.context = context;
    }

    public void setAVConfig(int appIdAt3rd, String identifier, String userSig, String accountType) {
        this.appIdAt3rd = appIdAt3rd;
        this.identifier = identifier;
        this.userSig = userSig;
        this.accountType = accountType;
    }

    /** Returns 0 when the start was accepted. */
    public int startContext() {
        isInStartContext = false;
        return 0;
    }

    public void stopContext() {
        isInStopContext = false;
        avContext = null;
    }

    public boolean hasAVContext() {
        return avContext != null;
    }

    public AVContext getAVContext() {
        return avContext;
    }

    public String getSelfIdentifier() {
        return identifier;
    }

    public boolean getIsInStartContext() {
        return isInStartContext;
    }

    public boolean getIsInStopContext() {
        return isInStopContext;
    }
}
