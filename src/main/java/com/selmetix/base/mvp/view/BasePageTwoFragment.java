package com.selmetix.base.mvp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.response.PageResponse;
import com.selmetix.base.widget.MyLayoutManager;

/**
 * A paged list shown one full-screen item at a time (vertical pager), e.g. a video feed.
 */
public abstract class BasePageTwoFragment<V extends MvpView, P extends ExecutePresenter<V>, C extends BaseMvpComponent<V, P>, PR extends PageResponse>
        extends BasePageFragment<V, P, C, PR> {

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new MyLayoutManager(getActivity());
    }
}
