/*
 * MVP view typed to GetInfoProgressResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface GetInfoProgressView extends PureMvpView<GetInfoProgressResponse> {

}
