package com.mt.marryyou.module.hunt.data.cache;

// SKELETON
public class UserCacheImpl {
}
