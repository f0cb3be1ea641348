package com.mt.marryyou.common.receive;

// SKELETON
public class HeadsetPlugReceiver {
}
