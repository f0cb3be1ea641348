/*
 * MVP view typed to MarkReadResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.MarkReadResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface MarkReadView extends PureMvpView<MarkReadResponse> {

}
