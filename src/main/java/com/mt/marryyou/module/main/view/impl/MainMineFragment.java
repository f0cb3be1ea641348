package com.mt.marryyou.module.main.view.impl;

// SKELETON
public class MainMineFragment {
}
