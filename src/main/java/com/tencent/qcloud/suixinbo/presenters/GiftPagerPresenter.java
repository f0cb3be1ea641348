package com.tencent.qcloud.suixinbo.presenters;

// SKELETON
public class GiftPagerPresenter {
}
