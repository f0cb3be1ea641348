package com.mt.marryyou.utils;

// SKELETON
public class Navigator {
}
