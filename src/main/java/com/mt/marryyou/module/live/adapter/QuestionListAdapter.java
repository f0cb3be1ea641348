package com.mt.marryyou.module.live.adapter;

// SKELETON
public interface QuestionListAdapter {
    public interface QuestionAdapterListener {
    }
}
