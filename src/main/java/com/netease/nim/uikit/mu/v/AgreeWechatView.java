/*
 * MVP view typed to AgreeWechatResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.AgreeWechatResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface AgreeWechatView extends PureMvpView<AgreeWechatResponse> {

}
