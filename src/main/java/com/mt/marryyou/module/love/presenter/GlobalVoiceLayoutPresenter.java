package com.mt.marryyou.module.love.presenter;

// SKELETON
public class GlobalVoiceLayoutPresenter {
}
