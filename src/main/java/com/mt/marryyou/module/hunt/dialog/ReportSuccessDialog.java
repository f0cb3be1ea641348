package com.mt.marryyou.module.hunt.dialog;

// SKELETON
public class ReportSuccessDialog {
}
