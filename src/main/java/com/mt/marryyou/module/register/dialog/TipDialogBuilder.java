package com.mt.marryyou.module.register.dialog;

// SKELETON
public class TipDialogBuilder {
}
