package com.selmetix.base.event;

/**
 * 脸部验证
 */

public class CompleteFaceEvent {
}
