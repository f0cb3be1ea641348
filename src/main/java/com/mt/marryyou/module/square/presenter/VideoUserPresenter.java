package com.mt.marryyou.module.square.presenter;

// SKELETON
public class VideoUserPresenter {
}
