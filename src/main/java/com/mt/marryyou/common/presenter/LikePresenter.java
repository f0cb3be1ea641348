/*
 * Toggles the like on a user and reports the outcome to the view. The current liked flag chooses
 * the request, and the server's err code chooses the callback. The item's status is updated in
 * place before the view is told.
 */
package com.mt.marryyou.common.presenter;

import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.main.api.LikeApi;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.baselib.utils.LogUtils;

import org.json.JSONObject;

public class LikePresenter<V extends LikeView> extends PermissionPersenter<V> {
    public LikePresenter() {
    }

    public void onLikeUnlike(final UserInfo item) {
        // This runs without an attachment check, so a view must be attached when onLikeUnlike is
        // called.
        getView().showLoading(true);
        //like
        final boolean isLike = 0 == item.getStatus().getLiked();
        LikeApi.getInstance().likeUnlike(isLike,
                item.getBaseUserInfo().getUid(), new LikeApi.OnLikeUnLikeListener() {
                    @Override
                    public void onlikeUnlickSuccess(boolean isLike, String response) {
                        if (isViewAttached()) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("err");
                                LogUtils.e("LikeApi", "code" + code);

                                if (0 == code) {
                                    // Stores 1 after a like and 0 after an unlike, so the next
                                    // call toggles the other way.
                                    item.getStatus().setLiked(isLike ? 1 : 0);
                                    getView().likeUnLikeSuccess(item, isLike);
                                } else if (code == -20004) {
                                    item.getStatus().setLiked(isLike ? 1 : 0);
                                    getView().likeUnLikeSuccess(item, isLike);
                                    getView().likeEachOther(item);
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    getView().likeUnLikeFailed(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showError();
                    }
                });
    }
}
