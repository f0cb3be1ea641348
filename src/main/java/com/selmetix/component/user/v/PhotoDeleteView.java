/*
 * PureMvpView typed to PhotoDeleteResponse; declares no members of its own.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.PhotoDeleteResponse;

public interface PhotoDeleteView extends PureMvpView<PhotoDeleteResponse> {
}
