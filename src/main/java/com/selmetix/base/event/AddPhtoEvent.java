package com.selmetix.base.event;

/**
 * 添加后第一步 返回 从登录界面上传首次上传头像 刷新BV
 */

public class AddPhtoEvent {
}
