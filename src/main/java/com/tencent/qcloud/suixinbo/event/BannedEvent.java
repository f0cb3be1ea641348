package com.tencent.qcloud.suixinbo.event;

public class BannedEvent {
}
