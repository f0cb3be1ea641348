/*
 * Typed PureMvpView for CheckPopupsResponse; declares nothing beyond the inherited contract.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.CheckPopupsResponse;

public interface CheckPopupsView extends PureMvpView<CheckPopupsResponse> {
}
