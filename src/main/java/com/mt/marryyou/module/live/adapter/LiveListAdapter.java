package com.mt.marryyou.module.live.adapter;

// SKELETON
public class LiveListAdapter {
}
