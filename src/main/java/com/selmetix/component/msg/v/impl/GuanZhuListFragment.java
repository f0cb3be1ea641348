/*
 * Shows the paged list of users the viewer likes and lets each row be removed by unliking that
 * user. The base page fragment loads pages through buildRequest. The adapter calls back into
 * onDelete with the row's uid and index, and getDeleteLabel supplies the text of its delete
 * action.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.view.View;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.LikeUserResponse;
import com.selmetix.base.task.LikeUserTask;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FansCommonAdapter;
import com.selmetix.component.msg.di.GuanZhuListComponent;
import com.selmetix.component.msg.request.GuanZhuListRequest;
import com.selmetix.component.msg.response.GuanZhuListResponse;
import com.selmetix.component.msg.v.GuanZhuListView;
import com.selmetix.component.msg.v.impl.presenter.GuanZhuListPresenter;

public class GuanZhuListFragment extends BasePageFragment<GuanZhuListView,GuanZhuListPresenter,GuanZhuListComponent,GuanZhuListResponse>
        implements GuanZhuListView,FansCommonAdapter.OnDeleteCallback{
    private LikeUserTask likeUserTask = null;
    private FansCommonAdapter adapter = null;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.msg_fragment_guanzhu;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Mode 3 with a null third argument configures the shared fans adapter, and this fragment
        // is passed as its delete callback.
        adapter = new FansCommonAdapter(getActivity(), 3, null, this);
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        GuanZhuListRequest request=new GuanZhuListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeBg();
    }

    /**
     * Greys the list background when the adapter's hide() is true and makes it white otherwise. It
     * returns early if getAdapter has not run yet.
     */
    private void changeBg() {
        if (adapter == null) {
            return;
        }
        if (adapter.hide()) {
            mPrv.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        } else {
            mPrv.setBackgroundColor(getResources().getColor(android.R.color.white));
        }
    }

    @Override
    public void onDelete(String uid, final int index) {
        // The task is created on the first delete and reused after that.
        if (likeUserTask == null) {
            likeUserTask = createApiTask(LikeUserTask.class);
        }
        LoadingDialogHelper.showOpLoading(getActivity());
        // uid must be a decimal integer string, or Integer.valueOf throws NumberFormatException.
        // The row at index is removed only after the request succeeds; on error it stays and the
        // server message is toasted.
        likeUserTask.doLikeOrUnlike(Integer.valueOf(uid), new BaseLayout.OnLoadListener<LikeUserResponse>() {
            @Override
            public void onSuccess(LikeUserResponse result) {
                LoadingDialogHelper.hideOpLoading();
                mAdapter.remove(index);
            }

            @Override
            public void onError(ErrorBean error) {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(getActivity(), error.getMsg());
            }
        });
    }

    @Override
    public String getDeleteLabel() {
        return "解除喜欢";
    }

}
