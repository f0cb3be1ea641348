package com.mt.marryyou.widget;

// SKELETON
public interface CollapsibleTextView {
}
