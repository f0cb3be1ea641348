package com.mt.marryyou.module.love.custom;

// SKELETON
public class ViewpointInputDialog {
}
