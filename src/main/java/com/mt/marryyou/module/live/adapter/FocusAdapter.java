package com.mt.marryyou.module.live.adapter;

// SKELETON
public interface FocusAdapter {
    public interface OnFocusActionListener {
    }
}
