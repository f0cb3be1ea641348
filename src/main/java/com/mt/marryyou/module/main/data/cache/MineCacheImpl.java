package com.mt.marryyou.module.main.data.cache;

// SKELETON
public class MineCacheImpl {
}
