package com.selmetix.base.event;

/**
 *完善认证信息成功
 */

public class CompleteSuccessEvent {
}
