package com.selmetix.base.event;

/**
 * 头像上传成功
 */

public class UploadHeaderImgEvent {
}
