/*
 * Defines the contract between the audience list view and its presenter. The view starts
 * first-page and next-page loads with a parameter map, and each page comes back through the
 * matching success callback.
 */
package com.tencent.qcloud.suixinbo.views;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.tencent.qcloud.suixinbo.response.AudienceListResponse;

import java.util.Map;

/**
 * Module:  AudienceListView 接口类
 *
 * 看直播页面的观众列表View的接口
 */
public interface AudienceListView extends MvpView {
    void loadFirstPage(Map<String, String> params);

    void onLoadFirstPageSuccess(AudienceListResponse data);

    void loadNextPage(Map<String, String> params);

    void onLoadNextPageSuccess(AudienceListResponse data);

}
