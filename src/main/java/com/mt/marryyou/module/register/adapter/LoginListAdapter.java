package com.mt.marryyou.module.register.adapter;

// SKELETON
public class LoginListAdapter {
}
