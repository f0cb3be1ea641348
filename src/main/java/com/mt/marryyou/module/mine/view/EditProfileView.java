/*
 * Callbacks for profile editing, reporting an uploaded avatar's URL and id or a committed URL.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface EditProfileView extends LoadingErrorView{
    void showLoading();
    void onUploadAvatarSuccess(String mAvatarUrl, String mAvatarId);
    void commitUrlDataSuccess(String url);
}
