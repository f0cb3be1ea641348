package com.mt.marryyou.module.club.adapter;

// SKELETON
public class CoffeeClubAdapter {
}
