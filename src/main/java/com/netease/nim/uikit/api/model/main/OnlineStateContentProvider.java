package com.netease.nim.uikit.api.model.main;

/**
 * Online-state text of an account, as the session list shows it.
 */
public interface OnlineStateContentProvider {

    String getSimpleDisplay(String account);
}
