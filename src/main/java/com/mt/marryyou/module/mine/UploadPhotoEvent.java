package com.mt.marryyou.module.mine;

// SKELETON
public class UploadPhotoEvent {
}
