package com.mt.marryyou.module.msg.event;

public class ActiveStateEvent {
}
