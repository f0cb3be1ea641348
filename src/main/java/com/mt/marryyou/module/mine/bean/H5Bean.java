package com.mt.marryyou.module.mine.bean;

// SKELETON
public class H5Bean {
}
