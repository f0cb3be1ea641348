package com.selmetix.base.event;

/**
 *邀请好友页面 清除数据
 */

public class ZhanDuiSuccessEvent {
}
