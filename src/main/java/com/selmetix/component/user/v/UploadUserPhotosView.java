/*
 * View contract for UploadUserPhotosResponse results, declaring nothing beyond PureMvpView.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UploadUserPhotosResponse;

public interface UploadUserPhotosView extends PureMvpView<UploadUserPhotosResponse> {
}
