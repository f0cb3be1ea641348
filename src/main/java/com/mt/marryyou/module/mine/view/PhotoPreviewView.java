/*
 * PermisionView extension for previewing a photo: delete, download, cover setting, like and unlike
 * results, plus a mutual-like case carrying UserInfo.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;

public interface PhotoPreviewView extends PermisionView{
    /**
     * The override compiles only because PermisionView already declares showError(String);
     * redeclaring it adds no new contract.
     */
    @Override
    void showError(String msg);
    void deletePhotoSuccess();
    void downloadImageSuccess();
    void setToCoverSuccess(String coverUrl, String photoId);
    void onUploadCoverSuccess(String coverUrl, String ossCoverId, String src);
    void showLoading();
    void likeUnLikeSuccess();
    void likeEachOther(UserInfo userInfo);
    /**
     * Failure path for like and unlike only, separate from showError.
     */
    void likeUnLikeFailed(String msg);
}
