package com.mt.marryyou.module.hunt.view;

// SKELETON
public class HuoDongDialogFragment {
}
