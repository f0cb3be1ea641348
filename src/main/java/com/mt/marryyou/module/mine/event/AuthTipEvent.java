package com.mt.marryyou.module.mine.event;

public class AuthTipEvent {
}
