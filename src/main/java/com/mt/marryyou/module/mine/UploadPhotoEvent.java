package com.mt.marryyou.module.mine;

/**
 * Posted when the user's photos were uploaded, so the photo lists reload.
 */
public class UploadPhotoEvent {
}
