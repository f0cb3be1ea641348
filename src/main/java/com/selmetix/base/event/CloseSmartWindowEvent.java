package com.selmetix.base.event;

/**
 * 关闭智能推荐动画
 */

public class CloseSmartWindowEvent {
}
