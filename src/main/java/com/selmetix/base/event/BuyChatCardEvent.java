package com.selmetix.base.event;

/**
 * 购买一次后，重新请求接口
 */

public class BuyChatCardEvent {
}
