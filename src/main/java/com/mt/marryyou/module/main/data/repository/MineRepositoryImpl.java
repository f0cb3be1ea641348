package com.mt.marryyou.module.main.data.repository;

// SKELETON
public class MineRepositoryImpl {
}
