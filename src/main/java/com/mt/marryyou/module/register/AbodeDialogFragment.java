package com.mt.marryyou.module.register;

// SKELETON
public class AbodeDialogFragment {
}
