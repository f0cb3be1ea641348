/*
 * Data-free event signalling that the login page should close.
 */
package com.selmetix.component.login.event;

/**
 * 关闭登录页 事件
 */
public class CloseLoginPageEvent
{
    public CloseLoginPageEvent()
    {
    }

}
