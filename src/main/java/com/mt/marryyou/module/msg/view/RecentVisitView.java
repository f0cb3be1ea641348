package com.mt.marryyou.module.msg.view;

// SKELETON
public interface RecentVisitView {
}
