package com.selmetix.base.event;

/**
 * 点击底部tab双击刷新主页
 */

public class DoubleClickHomeEvent {
}
