package com.selmetix.component.msg.event;

/**
 * 群创建成功
 */
public class CroupCreatEvent {
}
