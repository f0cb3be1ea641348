package com.mt.marryyou.module.register.event;

public class ContentEvent {
}
