package com.mt.marryyou.common.webclient;

// SKELETON
public interface ReWebChomeClient {
    public interface OpenFileChooserCallBack {
    }
}
