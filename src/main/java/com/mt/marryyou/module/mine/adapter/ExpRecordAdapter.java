package com.mt.marryyou.module.mine.adapter;

// SKELETON
public class ExpRecordAdapter {
}
