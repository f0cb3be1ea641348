package com.mt.marryyou.module.love.adapter;

// SKELETON
public class RvPhotoAdapter {
}
