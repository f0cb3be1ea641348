package com.mt.marryyou.common.data.cache;

// SKELETON
public interface ICache {
}
