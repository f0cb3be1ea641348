package com.mt.marryyou.module.main.adapter;

// SKELETON
public interface HuntUsersAdapter {
    public interface OnLikeUnlikeClickListener {
    }
}
