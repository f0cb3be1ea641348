package com.mt.marryyou.module.hunt.adapter;

// SKELETON
public class DialogStringItemAdapter {
}
