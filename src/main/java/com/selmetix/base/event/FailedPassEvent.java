package com.selmetix.base.event;

/**
 * 失败跳转传递到身份验证界面
 */

public class FailedPassEvent {
}
