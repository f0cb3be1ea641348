package com.mt.marryyou.module.square.dialog;

// SKELETON
public class VideoInviteDialog {
}
