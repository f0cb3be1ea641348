package com.mt.marryyou.module.live.view;

// SKELETON
public interface FocusListView {
}
