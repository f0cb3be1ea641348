package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GroupListResponse;

/**
 * 约球 团 list底部item图片加载(征兆，跳波)
 */
public interface GroupListView extends PureMvpView<GroupListResponse> {
}
