package com.selmetix.base.event;

/**
 *完善认证信息成功 返回首页刷新
 */

public class EditInfoEvent {


}
