package com.mt.marryyou.module.hunt.data.repository;

// SKELETON
public class UserRepositoryImpl {
}
