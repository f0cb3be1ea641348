package com.mt.marryyou.module.club.bean;

/**
 * Desc: 占位符
 */

// 用来占位，无任何含义
public class PlaceholderBean {
}
