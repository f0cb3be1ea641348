package com.mt.marryyou.widget;

// SKELETON
public class SlideInLeftAnimator {
}
