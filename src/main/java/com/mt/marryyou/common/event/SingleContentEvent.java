package com.mt.marryyou.common.event;

public class SingleContentEvent {
}
