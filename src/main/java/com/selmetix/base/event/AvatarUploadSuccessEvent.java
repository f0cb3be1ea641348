package com.selmetix.base.event;

/**
 * 更新头像
 */

public class AvatarUploadSuccessEvent {
}
