package com.mt.marryyou.module.live.adapter;

// SKELETON
public interface PrepareLookAdapter {
    public interface UserClickListener {
    }
}
