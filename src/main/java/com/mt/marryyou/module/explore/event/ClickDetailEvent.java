package com.mt.marryyou.module.explore.event;

/*
点专区人详情事件
 */
public class ClickDetailEvent {
}
