package com.mt.marryyou.module.love.bean;

// SKELETON
public class AroundAdressModle {
}
