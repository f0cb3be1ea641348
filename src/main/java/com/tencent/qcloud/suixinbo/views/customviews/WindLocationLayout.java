package com.tencent.qcloud.suixinbo.views.customviews;

// SKELETON
public class WindLocationLayout {
}
