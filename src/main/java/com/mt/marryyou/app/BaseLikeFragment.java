package com.mt.marryyou.app;

import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;

/**
 * Base of the fragments where the user likes others: a failed like shows its message, and a
 * mutual like opens the like-each-other screen.
 */
public abstract class BaseLikeFragment<V extends LikeView, P extends LikePresenter<V>> extends BasePermissionFragment<V, P>
        implements LikeView {

    @Override
    public void likeEachOther(UserInfo userInfo) {
        dismissWaitingDialog();
        Navigetor.navigateToLikeEachOther(getActivity(), userInfo, null);
    }

    @Override
    public void likeUnLikeFailed(String msg) {
        showError(msg);
    }
}
