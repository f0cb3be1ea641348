package com.mt.marryyou.module.live.presenter;

// SKELETON
public class QuestionSupportPresenter {
}
