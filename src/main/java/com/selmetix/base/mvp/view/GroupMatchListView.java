package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GroupMatchListResponse;

/**
 * 约球 团 的列表信息
 */
public interface GroupMatchListView extends PureMvpView<GroupMatchListResponse> {
}
