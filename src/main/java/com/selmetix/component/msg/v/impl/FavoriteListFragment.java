/*
 * Shows a paged list through FansCommonAdapter and registers itself as the adapter's delete
 * callback. onDelete sends an unfavorite call through a lazily created UnstarTask and shows a
 * loading dialog while it runs. The row is removed only after the server reports success; on error
 * the row stays and the error message is toasted. The background colour is chosen once when the
 * view is created.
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
import com.selmetix.base.response.UnstarResponse;
import com.selmetix.base.task.UnstarTask;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FansCommonAdapter;
import com.selmetix.component.msg.di.FavoriteListComponent;
import com.selmetix.component.msg.request.FavoriteListRequest;
import com.selmetix.component.msg.response.FavoriteListResponse;
import com.selmetix.component.msg.v.FavoriteListView;
import com.selmetix.component.msg.v.impl.presenter.FavoriteListPresenter;

public class FavoriteListFragment extends BasePageFragment<FavoriteListView, FavoriteListPresenter,
        FavoriteListComponent, FavoriteListResponse> implements FavoriteListView, FansCommonAdapter.OnDeleteCallback {
    private FansCommonAdapter adapter = null;
    /**
     * Created on the first delete and reused for later ones, so repeated deletes share one task
     * instance.
     */
    private UnstarTask unstarTask;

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
        // Passing this as the last argument makes the fragment the adapter's OnDeleteCallback,
        // which routes deletes into onDelete.
        adapter = new FansCommonAdapter(getActivity(), 4, null, this);
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        FavoriteListRequest request = new FavoriteListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeBg();
    }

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
    public void onDelete(String fid, int index) {
        if (unstarTask == null) {
            unstarTask = createApiTask(UnstarTask.class);
        }
        LoadingDialogHelper.showOpLoading(getActivity());
        // fid must parse as a decimal int, because Integer.valueOf is applied to it before the
        // call is made.
        unstarTask.unFavorite(Integer.valueOf(fid), new BaseLayout.OnLoadListener<UnstarResponse>() {
            @Override
            public void onSuccess(UnstarResponse result) {
                LoadingDialogHelper.hideOpLoading();
                // Removes the row at the index the adapter reported when the delete started,
                // through the base class's mAdapter rather than the local adapter field.
                mAdapter.remove(index);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // Both callbacks hide the loading dialog, so it goes away whichever way the call
                // ends.
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
            }
        });
    }

    @Override
    public String getDeleteLabel() {
        return null;
    }
}
