package com.netease.nim.uikit.api;

/**
 * UIKit settings given to NimUIKit.init: the bubble drawables of received and sent messages and
 * the folder for cached files.
 */
public class UIKitOptions {

    public int messageLeftBackground;

    public int messageRightBackground;

    public String appCacheDir;
}
