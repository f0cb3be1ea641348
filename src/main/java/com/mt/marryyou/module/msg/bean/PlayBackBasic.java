package com.mt.marryyou.module.msg.bean;

// SKELETON
public class PlayBackBasic {
}
