/*
 * MVP view typed to BlackResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.BlackResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface BlackView extends PureMvpView<BlackResponse> {

}
