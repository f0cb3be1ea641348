package com.mt.marryyou.module.hunt.dao;

// SKELETON
public class ProvinceDao {
}
